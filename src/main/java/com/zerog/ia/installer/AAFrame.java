/*
 * The wizard window: the current panel sits in the centre and a button bar with a Next button sits
 * at the bottom. showPanel swaps the centre panel, retitles the window, and lays it out again.
 */
package com.zerog.ia.installer;

import com.zerog.util.IAResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The installer's wizard window: one panel at a time above the button panel.
 */
public class AAFrame extends JFrame {

    private final ButtonPanel buttonPanel = new ButtonPanel();
    /**
     * The panel shown now, or null before the first showPanel.
     */
    private Component panel;

    public AAFrame() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        add(buttonPanel, BorderLayout.SOUTH);
        setSize(560, 540);
        setLocationRelativeTo(null);
    }

    public ButtonPanel getButtonPanel() {
        return buttonPanel;
    }

    public void showPanel(String title, Component newPanel) {
        if (panel != null) {
            // The old panel is removed first; otherwise it would stay a child of the frame beside
            // the new one.
            remove(panel);
        }
        panel = newPanel;
        setTitle(title);
        add(panel, BorderLayout.CENTER);
        // validate is needed because the frame is usually visible when components are added or
        // removed.
        validate();
        repaint();
    }

    public static class ButtonPanel extends JPanel {

        private final JButton nextButton = new JButton(IAResourceBundle.getValue("AAFrame.next"));

        public ButtonPanel() {
            super(new FlowLayout(FlowLayout.RIGHT));
            add(nextButton);
        }

        public JButton getNextButton() {
            return nextButton;
        }
    }
}
