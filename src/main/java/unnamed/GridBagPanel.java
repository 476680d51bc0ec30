/*
 * A grid-bag container with no members of its own.
 */
package unnamed;

import com.zerog.ui.gui.liteweight.ZGGridBagContainer;

public class GridBagPanel extends ZGGridBagContainer {
}
