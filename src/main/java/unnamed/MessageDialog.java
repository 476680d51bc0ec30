/*
 * A modal dialog with a message, an okay button that closes it, and a check box that is hidden
 * until setCheckBoxVisible(true) is called. show packs the dialog, centres it on its owner, and
 * blocks until the dialog closes, after which isCheckBoxSelected gives the user's choice.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A modal message with an okay button and an optional check box.
 */
public class MessageDialog extends JDialog {

    protected final JLabel messageLabel;
    private final JCheckBox checkBox = new JCheckBox();

    public MessageDialog(Frame owner, String title, String message, String okayButton) {
        // true makes the dialog modal, so show does not return until the dialog is disposed.
        super(owner, title, true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        messageLabel = new JLabel(message);
        messageLabel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        JButton okay = new JButton(okayButton);
        okay.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        // Hidden by default, so a plain message shows only the okay button.
        checkBox.setVisible(false);
        JPanel buttons = new JPanel();
        buttons.add(checkBox);
        buttons.add(okay);
        add(messageLabel, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // Enter presses okay.
        getRootPane().setDefaultButton(okay);
    }

    public void setCheckBoxVisible(boolean visible) {
        checkBox.setVisible(visible);
    }

    public void setCheckBoxLabel(String label) {
        checkBox.setText(label);
    }

    public boolean isCheckBoxSelected() {
        return checkBox.isSelected();
    }

    public void show() {
        // The size is computed at each show, so text or check box changes made after construction
        // are taken into account.
        pack();
        setLocationRelativeTo(getOwner());
        super.show();
    }
}
