/*
 * Event carrying only its source, with no extra text-action data.
 */
package unnamed;

import java.util.EventObject;

public class TextActionEvent extends EventObject {

    public TextActionEvent(Object source) {
        super(source);
    }
}
