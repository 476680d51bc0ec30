/*
 * Gives the current look and feel's panel background, which is null if the look and feel does not
 * define Panel.background.
 */
package unnamed;

import java.awt.Color;

import javax.swing.UIManager;

public class DefaultColors {

    public static Color getBackground() {
        return UIManager.getColor("Panel.background");
    }
}
