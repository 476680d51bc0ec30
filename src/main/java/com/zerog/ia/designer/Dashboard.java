package com.zerog.ia.designer;

import java.awt.Color;

import unnamed.DesignerColors;
import unnamed.GridBagPanel;

/**
 * The base of the Designer's task panels: a grid-bag panel that customizes one object.
 */
public class Dashboard extends GridBagPanel {

    public static Color backgroundColor = DesignerColors.getUnselectedColor();
    protected Object object;

    public String getImagePath() {
        return "/com/zerog/ia/designer/images/";
    }

    public void setup() {
        revalidate();
        repaint();
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
