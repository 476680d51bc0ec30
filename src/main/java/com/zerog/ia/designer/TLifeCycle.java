/*
 * Builds a tabbed editor for the install and uninstall stages: six child task customizers are
 * created, each with its own tab button, and registered as cards under their button labels in a
 * card panel beside a vertical button bar. A shared tab listener cleans up every child, runs setup
 * on some of them, shows the clicked card and records the new label in selectedTaskLabel, which
 * getCurrentTask maps back to a child. createUI must run before any other method, since the others
 * read the child fields it fills, and disposeTasks nulls those fields again. Other methods push an
 * Installer into the children or rebuild the files task's inner tab set.
 */
package com.zerog.ia.designer;

import com.zerog.ia.designer.customizers.RRunningModeChk;
import com.zerog.ia.designer.customizers.TActions;
import com.zerog.ia.designer.customizers.TPostActions;
import com.zerog.ia.designer.customizers.TPostUninstaller;
import com.zerog.ia.designer.customizers.TPreActions;
import com.zerog.ia.designer.customizers.TPreUninstaller;
import com.zerog.ia.designer.customizers.TUninstaller;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;
import com.zerog.ia.designer.update.UpdateFacade;
import com.zerog.ia.installer.Installer;
import com.zerog.util.IAResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

import unnamed.DesignerColors;
import unnamed.TabButtonBar;
import unnamed.TabButtonPainter;
import unnamed.TabButtonImages;
import unnamed.FeatureLicense;
import unnamed.PanelCardLayout;
import unnamed.DesignerPanel;
import unnamed.GridBagPanel;

public class TLifeCycle extends TaskCustomizer implements ActionListener, ComponentListener {

    private DesignerPanel buttonPanel;
    private DesignerPanel cardPanel;
    private PanelCardLayout cardLayout;
    private TPreActions preActions;
    private TActions actions;
    private TPostActions postActions;
    private TPreUninstaller preUninstaller;
    private TUninstaller uninstaller;
    private TPostUninstaller postUninstaller;
    /**
     * Label of the shown tab and also its card name in cardPanel; set to the pre-install label in
     * createUI, then replaced with each click's action command, and compared against the child
     * button labels by getCurrentTask.
     */
    private String selectedTaskLabel = null;

    public TLifeCycle(ZGTaskButton taskButton, DesignerHost projectFrame) {
        super(taskButton, projectFrame);
    }

    @Override
    public void createUI() {
        // The selected color backs every child panel and each button's active state; the
        // unselected color backs the card panel and the inactive buttons.
        Color selectColor = DesignerColors.getSelectedColor();
        Color unselectColor = DesignerColors.getUnselectedColor();
        setBackground(Dashboard.backgroundColor);
        cardPanel = new DesignerPanel();
        cardLayout = new PanelCardLayout();
        cardPanel.setLayout(cardLayout);
        Border cardPanelBorder = BorderFactory.createEmptyBorder();
        cardPanel.setBorder(cardPanelBorder);
        cardPanel.setBackground(unselectColor);
        buttonPanel = new TabButtonBar();
        buttonPanel.setBorder(cardPanelBorder);
        // One image set and one painter are shared by all six tab buttons, so every tab is drawn
        // the same way.
        TabButtonImages tabBarIcons = new TabButtonImages(getImagePath() + "tabOverMid.png", getImagePath() + "tabDownMid.png", getImagePath() + "tabUpMid.png", getImagePath() + "tabDownMid.png", getImagePath() + "tabOverMid.png");
        TabButtonPainter tabPainter = new TabButtonPainter();
        ZGTaskButton preInstallButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.preinstall"), tabBarIcons, tabPainter);
        preInstallButton.setActiveBackgroundColor(selectColor);
        preInstallButton.setInactiveBackgroundColor(unselectColor);
        preActions = new TPreActions(preInstallButton, super.designerHost);
        preActions.createUI();
        preActions.setBackground(selectColor);
        // Pre-install starts as the pressed tab, and its label seeds selectedTaskLabel so
        // getCurrentTask has something to match before any click.
        preActions.getTaskBttn().setState(true);
        selectedTaskLabel = preActions.getTaskBttn().getLabel();
        ZGTaskButton filesButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.files"), tabBarIcons, tabPainter);
        filesButton.setActiveBackgroundColor(selectColor);
        filesButton.setInactiveBackgroundColor(unselectColor);
        actions = new TActions(filesButton, super.designerHost);
        actions.createUI();
        actions.setBackground(selectColor);
        // The files and uninstall buttons also get this object as a listener, but its
        // actionPerformed is empty; tab switching comes from the listener added in layoutTabs.
        filesButton.addActionListener(this);
        ZGTaskButton postInstallButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.postInstall"), tabBarIcons, tabPainter);
        postInstallButton.setActiveBackgroundColor(selectColor);
        postInstallButton.setInactiveBackgroundColor(unselectColor);
        postActions = new TPostActions(postInstallButton, super.designerHost);
        postActions.createUI();
        postActions.setBackground(selectColor);
        ZGTaskButton preUninstallButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.preuninstall"), tabBarIcons, tabPainter);
        preUninstallButton.setActiveBackgroundColor(selectColor);
        preUninstallButton.setInactiveBackgroundColor(unselectColor);
        preUninstaller = new TPreUninstaller(preUninstallButton, super.designerHost);
        preUninstaller.createUI();
        preUninstaller.setBackground(selectColor);
        ZGTaskButton uninstallButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.uninstall"), tabBarIcons, tabPainter);
        uninstallButton.setActiveBackgroundColor(selectColor);
        uninstallButton.setInactiveBackgroundColor(unselectColor);
        uninstaller = new TUninstaller(uninstallButton, super.designerHost);
        uninstaller.createUI();
        uninstallButton.addActionListener(this);
        uninstaller.setBackground(selectColor);
        ZGTaskButton postUninstallButton = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.postuninstall"), tabBarIcons, tabPainter);
        postUninstallButton.setActiveBackgroundColor(selectColor);
        postUninstallButton.setInactiveBackgroundColor(unselectColor);
        postUninstaller = new TPostUninstaller(postUninstallButton, super.designerHost);
        postUninstaller.createUI();
        postUninstaller.setBackground(selectColor);
        // Wiring runs only after all six children exist, because layoutTabs reads every child
        // field.
        layoutTabs();
    }

    public void layoutTabs() {
        // One listener serves every tab, and its order matters: all children are cleaned up first,
        // then the clicked child is set up, the card is switched, and only then is the label
        // updated.
        ActionListener tabListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cleanUpTasks();
                Object source = e.getSource();
                // Only pre-install, post-install, pre-uninstall and post-uninstall get setup here
                // and a selectedTabInDesigner value (1, 3, 4 and 6 respectively); a click on files
                // or uninstall leaves that value unchanged and calls no setup.
                if (source == getPreActions(TLifeCycle.this).getTaskBttn()) {
                    RRunningModeChk.selectedTabInDesigner = 1;
                    getPreActions(TLifeCycle.this).setup();
                } else if (source == getPreUninstaller(TLifeCycle.this).getTaskBttn()) {
                    RRunningModeChk.selectedTabInDesigner = 4;
                    getPreUninstaller(TLifeCycle.this).setup();
                } else if (source == getPostActions(TLifeCycle.this).getTaskBttn()) {
                    RRunningModeChk.selectedTabInDesigner = 3;
                    getPostActions(TLifeCycle.this).setup();
                } else if (source == getPostUninstaller(TLifeCycle.this).getTaskBttn()) {
                    RRunningModeChk.selectedTabInDesigner = 6;
                    getPostUninstaller(TLifeCycle.this).setup();
                }
                // Runs before the label changes, so getCurrentTask still names the tab being left;
                // for example, going from pre-install to files logs the pre-install customizer's
                // class with the value 3.
                if (getSelectedTaskLabel(TLifeCycle.this) != null) {
                    UpdateFacade.getInstance().logTransactionIfCEIP_enabled("Task Customizer", "Set Visible", new Integer(3), getCurrentTask().getClass().getName());
                }
                // The card is looked up by the event's action command, while cards were added
                // under button labels, so the two must agree for the clicked card to be shown.
                getCardLayout(TLifeCycle.this).show(getCardPanel(TLifeCycle.this), e.getActionCommand());
                TLifeCycle.super.designerHost.disableEditMenu();
                // From here getCurrentTask resolves the newly shown tab, which is the class the
                // second log call below reports.
                setSelectedTaskLabel(TLifeCycle.this, e.getActionCommand());
                if (UpdateFacade.isLogFileCorrupt()) {
                    UpdateFacade.getInstance().logTransactionIfCEIP_enabled("Task Customizer", "Set Visible", new Integer(1), getCurrentTask().getClass().getName());
                }
            }
        };
        // Each child is added to the card panel keyed by its button label, gets the shared
        // listener, and has its button added to the bar; the order of these blocks is the tab
        // order.
        cardPanel.add(preActions.getTaskBttn().getLabel(), preActions);
        preActions.getTaskBttn().addActionListener(tabListener);
        buttonPanel.add(preActions.getTaskBttn());
        cardPanel.add(actions.getTaskBttn().getLabel(), actions);
        actions.getTaskBttn().addActionListener(tabListener);
        buttonPanel.add(actions.getTaskBttn());
        cardPanel.add(postActions.getTaskBttn().getLabel(), postActions);
        postActions.getTaskBttn().addActionListener(tabListener);
        buttonPanel.add(postActions.getTaskBttn());
        cardPanel.add(preUninstaller.getTaskBttn().getLabel(), preUninstaller);
        preUninstaller.getTaskBttn().addActionListener(tabListener);
        buttonPanel.add(preUninstaller.getTaskBttn());
        // The uninstall tab appears only when feature 20 or 25 is enabled; otherwise the
        // uninstaller still exists and still receives cleanUp, setObject and setupTaskFully calls,
        // but has no button or card.
        if (FeatureLicense.isFeatureEnabled(20) || FeatureLicense.isFeatureEnabled(25)) {
            cardPanel.add(uninstaller.getTaskBttn().getLabel(), uninstaller);
            uninstaller.getTaskBttn().addActionListener(tabListener);
            buttonPanel.add(uninstaller.getTaskBttn());
        }
        cardPanel.add(postUninstaller.getTaskBttn().getLabel(), postUninstaller);
        postUninstaller.getTaskBttn().addActionListener(tabListener);
        buttonPanel.add(postUninstaller.getTaskBttn());
        GridBagPanel bagWrapper = new GridBagPanel();
        bagWrapper.setBorder(BorderFactory.createEmptyBorder());
        bagWrapper.setLayout(new GridBagLayout());
        // The button bar sits at the top of the left column, and the empty label below it carries
        // the vertical weight, which pushes the buttons up.
        bagWrapper.add(buttonPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), GridBagConstraints.NORTH, 0.0, 0.0);
        bagWrapper.add(new JLabel(""), 0, 1, 1, 1, GridBagConstraints.VERTICAL, new Insets(2, 2, 0, 2), GridBagConstraints.SOUTH, 0.0, 1.0);
        bagWrapper.setBackground(DesignerColors.getUnselectedColor());
        add(bagWrapper, 0, 0, 1, 1, GridBagConstraints.VERTICAL, new Insets(2, 0, 8, 0), GridBagConstraints.NORTH, 0.0, 1.0);
        // The card panel spans two rows to the right of the bar and takes all spare width and
        // height.
        add(cardPanel, 1, 0, 1, 2, GridBagConstraints.BOTH, new Insets(2, 0, 8, 8), GridBagConstraints.CENTER, 1.0, 1.0);
        setBackground(DesignerColors.getUnselectedColor());
        revalidate();
        repaint();
    }

    @Override
    public void setup() {
        // Only refreshes layout and painting; no child's setup is called here.
        revalidate();
        repaint();
    }

    /**
     * Calls cleanUp on all six children, the hidden uninstaller included, so the active tab
     * releases its state before another is set up; this throws once disposeTasks has nulled the
     * fields.
     */
    public void cleanUpTasks() {
        preActions.cleanUp();
        actions.cleanUp();
        postActions.cleanUp();
        preUninstaller.cleanUp();
        uninstaller.cleanUp();
        postUninstaller.cleanUp();
    }

    /**
     * Compares selectedTaskLabel with each child's button label in turn, and the first match wins;
     * returns null when none matches. createUI must have run, since the label is null before that.
     */
    public TaskCustomizer getCurrentTask() {
        if (selectedTaskLabel.equals(preActions.getTaskBttn().getLabel())) {
            return preActions;
        } else if (selectedTaskLabel.equals(actions.getTaskBttn().getLabel())) {
            return actions;
        } else if (selectedTaskLabel.equals(postActions.getTaskBttn().getLabel())) {
            return postActions;
        } else if (selectedTaskLabel.equals(preUninstaller.getTaskBttn().getLabel())) {
            return preUninstaller;
        } else if (selectedTaskLabel.equals(uninstaller.getTaskBttn().getLabel())) {
            return uninstaller;
        } else if (selectedTaskLabel.equals(postUninstaller.getTaskBttn().getLabel())) {
            return postUninstaller;
        }
        return null;
    }

    /**
     * These static accessors let the anonymous tab listener reach fields through TLifeCycle.this;
     * each one only returns or sets a single field.
     */
    public static TPreActions getPreActions(TLifeCycle tLifeCycle) {
        return tLifeCycle.preActions;
    }

    public static TPreUninstaller getPreUninstaller(TLifeCycle tLifeCycle) {
        return tLifeCycle.preUninstaller;
    }

    public static TPostActions getPostActions(TLifeCycle tLifeCycle) {
        return tLifeCycle.postActions;
    }

    public static TPostUninstaller getPostUninstaller(TLifeCycle tLifeCycle) {
        return tLifeCycle.postUninstaller;
    }

    public static String getSelectedTaskLabel(TLifeCycle tLifeCycle) {
        return tLifeCycle.selectedTaskLabel;
    }

    public static DesignerPanel getCardPanel(TLifeCycle tLifeCycle) {
        return tLifeCycle.cardPanel;
    }

    public static PanelCardLayout getCardLayout(TLifeCycle tLifeCycle) {
        return tLifeCycle.cardLayout;
    }

    /**
     * Returns the value it stores, so a caller can use the assignment as an expression.
     */
    public static String setSelectedTaskLabel(TLifeCycle tLifeCycle, String string) {
        tLifeCycle.selectedTaskLabel = string;
        return string;
    }

    /**
     * Gives the same Installer to all six children, including the uninstaller even when its tab is
     * hidden.
     */
    public void setInstaller(Installer installer) {
        preActions.setObject(installer);
        actions.setObject(installer);
        postActions.setObject(installer);
        preUninstaller.setObject(installer);
        uninstaller.setObject(installer);
        postUninstaller.setObject(installer);
    }

    /**
     * Calls removeNotify on each child and nulls its field; the null checks let a second call
     * pass. Most other methods dereference these fields without checks, so they must not run
     * afterwards.
     */
    public void disposeTasks() {
        if (preActions != null) {
            preActions.removeNotify();
            preActions = null;
        }
        if (actions != null) {
            actions.removeNotify();
            actions = null;
        }
        if (postActions != null) {
            postActions.removeNotify();
            postActions = null;
        }
        if (preUninstaller != null) {
            preUninstaller.removeNotify();
            preUninstaller = null;
        }
        if (uninstaller != null) {
            uninstaller.removeNotify();
            uninstaller = null;
        }
        if (postUninstaller != null) {
            postUninstaller.removeNotify();
            postUninstaller = null;
        }
    }

    /**
     * The files task is set up first, then the others in tab order, including the uninstaller even
     * when its tab is hidden.
     */
    public void setupAllTasksFully() {
        actions.setupTaskFully();
        preActions.setupTaskFully();
        postActions.setupTaskFully();
        preUninstaller.setupTaskFully();
        uninstaller.setupTaskFully();
        postUninstaller.setupTaskFully();
    }

    public void setupActionsFully() {
        actions.setupTaskFully();
    }

    /**
     * Rebuilds the files task's inner tabs: properties and rules, plus the tag tab when feature 20
     * or 25 is enabled. Names and panels are parallel arrays, where index i names panel i, so both
     * are replaced together.
     */
    public void setupFileTabs() {
        String[] tabNames = {IAResourceBundle.getValue("Designer.Customizer.properties"), IAResourceBundle.getValue("Designer.Customizer.rules")};
        Component[] tabPanels = {actions.propertiesPanel, actions.rulesPanel};
        if (FeatureLicense.isFeatureEnabled(20) || FeatureLicense.isFeatureEnabled(25)) {
            tabNames = new String[]{IAResourceBundle.getValue("Designer.Customizer.properties"), IAResourceBundle.getValue("Designer.Customizer.rules"), IAResourceBundle.getValue("Designer.Customizer.BuildConfiguration.BuildView.TagTab.title")};
            tabPanels = new Component[]{actions.propertiesPanel, actions.rulesPanel, actions.tagPanel};
        }
        // validate, updateUI and repaint make the swapped tab set lay out and show at once.
        actions.tabP.setTabs(tabNames, tabPanels, DesignerColors.getTabSelectedColor(), DesignerColors.getTabUnselectedColor());
        actions.tabP.validate();
        actions.tabP.updateUI();
        actions.tabP.repaint();
    }

    /**
     * Same as setupFileTabs with a rollback tab appended last, which gives three tabs, or four
     * with the tag tab placed before rollback.
     */
    public void setupFileTabsWithRollback() {
        String[] tabNames = {IAResourceBundle.getValue("Designer.Customizer.properties"), IAResourceBundle.getValue("Designer.Customizer.rules"), IAResourceBundle.getValue("Designer.Customizer.rollback")};
        Component[] tabPanels = {actions.propertiesPanel, actions.rulesPanel, actions.rollbackContainer};
        if (FeatureLicense.isFeatureEnabled(20) || FeatureLicense.isFeatureEnabled(25)) {
            tabNames = new String[]{IAResourceBundle.getValue("Designer.Customizer.properties"), IAResourceBundle.getValue("Designer.Customizer.rules"), IAResourceBundle.getValue("Designer.Customizer.BuildConfiguration.BuildView.TagTab.title"), IAResourceBundle.getValue("Designer.Customizer.rollback")};
            tabPanels = new Component[]{actions.propertiesPanel, actions.rulesPanel, actions.tagPanel, actions.rollbackContainer};
        }
        actions.tabP.setTabs(tabNames, tabPanels, DesignerColors.getTabSelectedColor(), DesignerColors.getTabUnselectedColor());
        actions.tabP.validate();
        actions.tabP.updateUI();
        actions.tabP.repaint();
    }

    public RollbackContainer getRollbackContainer() {
        return actions.getRollbackContainer();
    }

    /**
     * Only pre-install, files and pre-uninstall get the Installer; post-install, uninstall and
     * post-uninstall keep whatever object they had before.
     */
    public void setInstallerForInstallTasks(Installer installer) {
        preActions.setObject(installer);
        actions.setObject(installer);
        preUninstaller.setObject(installer);
    }

    /**
     * Runs full setup for the two pre-stage children only.
     */
    public void setupPreTasksFully() {
        preActions.setupTaskFully();
        preUninstaller.setupTaskFully();
    }

    /**
     * The ComponentListener callbacks do nothing here.
     */
    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    /**
     * Empty, but it still runs for clicks on the files and uninstall buttons, because createUI
     * registered this object as their listener.
     */
    public void actionPerformed(ActionEvent e) {
    }
}
