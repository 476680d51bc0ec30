/*
 * A password field whose echo character is chosen at construction and which reports each text edit
 * to a TextActionListener.
 */
package com.zerog.ui.gui.liteweight;

import javax.swing.JPasswordField;

import unnamed.TextActionListener;
import unnamed.TextInputField;

public class ZGPasswordField extends JPasswordField implements TextInputField {

    public ZGPasswordField(char echoChar) {
        setEchoChar(echoChar);
    }

    public void addTextActionListener(TextActionListener listener) {
        // Uses the same document-listener helper as ZGTextField.
        ZGTextField.addTextActionListener(this, listener);
    }
}
