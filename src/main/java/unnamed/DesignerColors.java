/*
 * Gives the Designer's selected and unselected colours as new Color objects on each call; the tab
 * colours reuse them, so one edit changes both.
 */
package unnamed;

import java.awt.Color;

public class DesignerColors {

    public static Color getSelectedColor() {
        return new Color(0xF5F7FA);
    }

    public static Color getUnselectedColor() {
        return new Color(0xD5DCE6);
    }

    public static Color getTabSelectedColor() {
        return getSelectedColor();
    }

    public static Color getTabUnselectedColor() {
        return getUnselectedColor();
    }
}
