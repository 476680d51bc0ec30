/*
 * A text field that reports edits to a TextActionListener. The static helper, which
 * ZGPasswordField also uses, installs a listener on the document's insert and remove events that
 * passes the field to the listener inside a new TextActionEvent.
 */
package com.zerog.ui.gui.liteweight;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import unnamed.TextActionEvent;
import unnamed.TextActionListener;
import unnamed.TextInputField;

public class ZGTextField extends JTextField implements TextInputField {

    public void addTextActionListener(TextActionListener listener) {
        addTextActionListener(this, listener);
    }

    /** Tells the listener of each edit of the field's text. */
    static void addTextActionListener(final JTextComponent field, final TextActionListener listener) {
        // The listener is attached to the document current at this call, so a document set later
        // with setDocument does not report.
        field.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                // Fires for every insertion, so typing one character gives one event, and a
                // setText that replaces text may give a removal and an insertion event.
                listener.textActionPerformed(new TextActionEvent(field));
            }

            public void removeUpdate(DocumentEvent e) {
                listener.textActionPerformed(new TextActionEvent(field));
            }

            // Attribute changes do not count as edits.
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }
}
