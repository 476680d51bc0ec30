/*
 * An empty JPanel subclass that adds nothing.
 */
package unnamed;

import javax.swing.JPanel;

public class DesignerPanel extends JPanel {
}
