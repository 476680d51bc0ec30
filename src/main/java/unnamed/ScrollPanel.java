/*
 * Scroll container operations: background colour, viewport contents and whether its border shows.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

public interface ScrollPanel {

    void setBackground(Color color);

    void setViewportView(Component view);

    void setBorderVisible(boolean visible);
}
