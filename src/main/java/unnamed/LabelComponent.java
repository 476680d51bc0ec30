/*
 * The label operations the installer needs: text, font, the field it labels, and its mnemonic.
 */
package unnamed;

import java.awt.Font;

public interface LabelComponent {

    void setText(String text);

    void setFont(Font font);

    void setLabelFor(TextInputField field);

    void setDisplayedMnemonic(char mnemonic);
}
