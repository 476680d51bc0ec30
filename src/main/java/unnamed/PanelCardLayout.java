/*
 * A CardLayout subclass that adds nothing, so it behaves exactly as CardLayout.
 */
package unnamed;

import java.awt.CardLayout;

public class PanelCardLayout extends CardLayout {
}
