package unnamed;

/**
 * A text field whose listeners hear each edit.
 */
public interface TextInputField {

    String getText();

    void setText(String text);

    void addTextActionListener(TextActionListener listener);

    void requestFocus();
}
