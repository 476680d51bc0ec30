/*
 * A toggle button used as a task tab. All of its drawing is handed to a TabButtonPainter, which
 * receives an optional image for the button's current model state and the active or inactive
 * background colour, depending on whether the button is selected.
 */
package com.zerog.ia.designer.gui.zgbutton;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;

import unnamed.TabButtonImages;
import unnamed.TabButtonPainter;

/**
 * A task's tab button; its action command is its label.
 */
public class ZGTaskButton extends JToggleButton {

    /**
     * May be null, in which case the painter receives a null image.
     */
    private final TabButtonImages images;
    private final TabButtonPainter painter;
    /**
     * Both colours stay null until their setters are called, and a null colour is passed straight
     * to the painter.
     */
    private Color activeBackgroundColor;
    private Color inactiveBackgroundColor;

    public ZGTaskButton(String label, TabButtonImages images, TabButtonPainter painter) {
        super(label);
        this.images = images;
        this.painter = painter;
        setRolloverEnabled(true);
        setBorder(BorderFactory.createEmptyBorder(6, 14, 6, 14));
    }

    public void setState(boolean selected) {
        setSelected(selected);
    }

    public void setActiveBackgroundColor(Color color) {
        activeBackgroundColor = color;
    }

    public void setInactiveBackgroundColor(Color color) {
        inactiveBackgroundColor = color;
    }

    /**
     * super.paintComponent is not called, so everything the button shows comes from the painter.
     */
    protected void paintComponent(Graphics g) {
        painter.paint(g, this, images == null ? null : images.getImage(getModel()),
                isSelected() ? activeBackgroundColor : inactiveBackgroundColor);
    }
}
