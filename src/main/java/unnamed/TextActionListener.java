/*
 * Listener for text action events, registered through TextInputField.addTextActionListener.
 */
package unnamed;

import java.util.EventListener;

public interface TextActionListener extends EventListener {

    void textActionPerformed(TextActionEvent event);
}
