/*
 * A Swing button that also serves as the installer's ActionButton.
 */
package com.zerog.ui.gui.liteweight;

import javax.swing.JButton;

import unnamed.ActionButton;

public class ZGButton extends JButton implements ActionButton {

    public ZGButton(String text) {
        super(text);
    }
}
