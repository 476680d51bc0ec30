/*
 * Shared Dialog fonts for descriptions, headings and labels; fields are public and reassignable.
 */
package unnamed;

import java.awt.Font;

public class UIFonts {

    public static Font descriptionFont = new Font(Font.DIALOG, Font.PLAIN, 12);
    public static Font headingFont = new Font(Font.DIALOG, Font.BOLD, 13);
    public static Font labelFont = new Font(Font.DIALOG, Font.PLAIN, 12);
}
