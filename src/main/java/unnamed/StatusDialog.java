/*
 * Builds a message dialog showing a bold HTML heading over the message, with a bundle-supplied OK
 * label and a type-chosen icon.
 */
package unnamed;

import com.zerog.util.IAResourceBundle;

import java.awt.Frame;

import javax.swing.UIManager;

/**
 * A modal status message under a heading: type 2 success, 1 failure.
 */
public class StatusDialog extends MessageDialog {

    private StatusDialog(Frame owner, String title, String heading, String message, int type) {
        super(owner, title, "<html><b>" + heading + "</b><br>" + message, IAResourceBundle.getValue("StatusDialog.ok"));
        // Only type 2 gets the information icon; any other value shows the error icon.
        messageLabel.setIcon(UIManager.getIcon(type == 2 ? "OptionPane.informationIcon" : "OptionPane.errorIcon"));
    }

    public static StatusDialog create(Frame owner, String title, String heading, String message, int type) {
        return new StatusDialog(owner, title, heading, message, type);
    }
}
