/*
 * Scroll pane whose border toggles between the current look and feel's ScrollPane.border and an
 * empty border.
 */
package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class ScrollPaneComponent extends JScrollPane implements ScrollPanel {

    public void setBorderVisible(boolean visible) {
        setBorder(visible ? UIManager.getBorder("ScrollPane.border") : BorderFactory.createEmptyBorder());
    }
}
