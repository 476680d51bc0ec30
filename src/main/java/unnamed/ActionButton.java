/*
 * The button operations the installer needs: showing or hiding it and registering click listeners.
 */
package unnamed;

import java.awt.event.ActionListener;

public interface ActionButton {

    void setVisible(boolean visible);

    void addActionListener(ActionListener listener);
}
