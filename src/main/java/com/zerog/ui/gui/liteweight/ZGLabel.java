/*
 * A Swing label that can be tied to one of the installer's text fields.
 */
package com.zerog.ui.gui.liteweight;

import java.awt.Component;

import javax.swing.JLabel;

import unnamed.LabelComponent;
import unnamed.TextInputField;

public class ZGLabel extends JLabel implements LabelComponent {

    public ZGLabel(String text) {
        super(text);
    }

    public void setLabelFor(TextInputField field) {
        // The field must also be a Component, or the cast fails.
        setLabelFor((Component) field);
    }
}
