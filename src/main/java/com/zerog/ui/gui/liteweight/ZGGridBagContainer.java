/*
 * A panel with a GridBagLayout. Its ten-argument add turns the values into GridBagConstraints and
 * skips null components.
 */
package com.zerog.ui.gui.liteweight;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import unnamed.GridBagContainer;

public class ZGGridBagContainer extends JPanel implements GridBagContainer {

    public ZGGridBagContainer() {
        super(new GridBagLayout());
    }

    public void add(Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, Insets insets,
            int anchor, double weightx, double weighty) {
        // A null component adds nothing and does not fail.
        if (component != null) {
            // GridBagConstraints takes the weights before anchor and fill, so the order differs
            // from this method's; internal padding is always 0.
            add(component, new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
                    insets, 0, 0));
        }
    }
}
