/*
 * A read-write text area with a given background and font that wraps long lines at word
 * boundaries.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextArea;

/**
 * The wrapped description above a panel's fields.
 */
public class DescriptionArea extends JTextArea {

    public DescriptionArea(Color background, Font font) {
        setBackground(background);
        setFont(font);
        // Without line wrap, long descriptions would run off to one side.
        setLineWrap(true);
        setWrapStyleWord(true);
    }

    public void setDescriptionText(String text) {
        setText(text);
    }
}
