/*
 * Implements the Install task: the tree of sequence 2 in grid row 0 and a tabbed panel in row 1
 * under it. The tabbed panel colours its selected tab with one colour and every other tab with a
 * second colour. It recolours the tabs on each change of selection and after every rebuild done by
 * setTabs.
 */
package com.zerog.ia.designer.customizers;

import com.zerog.ia.designer.DesignerHost;
import com.zerog.ia.designer.RollbackContainer;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Install task: the install sequence above the tabs that show the selected piece.
 */
public class TActions extends TSequence {

    /**
     * These panels are created empty here and are public, so callers can fill them and pass them
     * to setTabs.
     */
    public TabPanel tabP = new TabPanel();
    public JPanel propertiesPanel = new JPanel();
    public JPanel rulesPanel = new JPanel();
    public JPanel tagPanel = new JPanel();
    public RollbackContainer rollbackContainer = new RollbackContainer();

    public TActions(ZGTaskButton taskButton, DesignerHost designerHost) {
        // Phase 2 is the install sequence in Installer's numbering.
        super(taskButton, designerHost, 2);
    }

    public void createUI() {
        super.createUI();
        // Row 1 sits below the tree that super.createUI put in row 0, and it has no top inset
        // because the tree already leaves an 8-pixel margin underneath.
        add(tabP, 0, 1, 1, 1, GridBagConstraints.BOTH, new Insets(0, 8, 8, 8), GridBagConstraints.NORTHWEST, 1.0, 1.0);
    }

    public RollbackContainer getRollbackContainer() {
        return rollbackContainer;
    }

    public static class TabPanel extends JTabbedPane {

        private Color selectedColor;
        private Color unselectedColor;

        public TabPanel() {
            // Any change of selected tab recolours all the tabs.
            addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    colorTabs();
                }
            });
        }

        /**
         * names and panels are parallel arrays, and panels must have at least as many entries as
         * names.
         */
        public void setTabs(String[] names, Component[] panels, Color selected, Color unselected) {
            selectedColor = selected;
            unselectedColor = unselected;
            removeAll();
            for (int i = 0; i < names.length; i++) {
                addTab(names[i], panels[i]);
            }
            // Adding the first tab to an empty pane changes the selection and colours only that
            // tab, while later additions leave the selection alone; with three names, this call is
            // what gives tabs 1 and 2 their unselected colour.
            colorTabs();
        }

        private void colorTabs() {
            for (int i = 0; i < getTabCount(); i++) {
                // With no tab selected, getSelectedIndex returns -1, so every tab gets the
                // unselected colour.
                setBackgroundAt(i, i == getSelectedIndex() ? selectedColor : unselectedColor);
            }
        }
    }
}
