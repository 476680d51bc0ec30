/*
 * Paints a tab button in three layers over its full bounds: a solid background fill, an optional
 * image scaled to the button size, then the text.
 */
package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;

/**
 * Draws a tab button: its background, its image stretched over it, and its label centred.
 */
public class TabButtonPainter {

    public void paint(Graphics g, AbstractButton button, Image image, Color background) {
        int width = button.getWidth();
        int height = button.getHeight();
        g.setColor(background);
        g.fillRect(0, 0, width, height);
        if (image != null) {
            g.drawImage(image, 0, 0, width, height, button);
        }
        g.setColor(button.getForeground());
        g.setFont(button.getFont());
        FontMetrics metrics = g.getFontMetrics();
        // Centres the text: width 100 and text width 40 give x 30; height 20, ascent 12 and
        // descent 3 give baseline 14.
        g.drawString(button.getText(), (width - metrics.stringWidth(button.getText())) / 2,
                (height + metrics.getAscent() - metrics.getDescent()) / 2);
    }
}
