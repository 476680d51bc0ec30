/*
 * Builds and shows the Designer window. The static start method assembles it: a host frame with an
 * Edit menu, a single task button in a column on the west side, and the life cycle task in the
 * centre, bound to a new empty Installer project. main runs start on the Swing event thread and
 * then makes the window visible.
 */
package com.zerog.ia.designer;

import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;
import com.zerog.ia.installer.Installer;
import com.zerog.util.IAResourceBundle;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import unnamed.DesignerColors;
import unnamed.TabButtonBar;
import unnamed.TabButtonPainter;

/**
 * The Designer's main window, showing the install life cycle task of a new project.
 */
public class DesignerHost extends JFrame {

    private final JMenu editMenu = new JMenu(IAResourceBundle.getValue("Designer.Menu.edit"));

    public DesignerHost() {
        super(IAResourceBundle.getValue("Designer.title"));
        // Closing disposes only this window, so the process ends once no other window or
        // non-daemon thread remains.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(editMenu);
        setJMenuBar(menuBar);
    }

    public void disableEditMenu() {
        editMenu.setEnabled(false);
    }

    public static void main(String[] args) {
        // Swing components must be built and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                start().getDesignerHost().setVisible(true);
            }
        });
    }

    /** Builds the Designer window with its life cycle task, as main shows it. */
    public static TLifeCycle start() {
        DesignerHost host = new DesignerHost();
        ZGTaskButton button = new ZGTaskButton(IAResourceBundle.getValue("Designer.Customizer.DesignerGUI.lifeCycle"),
                null, new TabButtonPainter());
        button.setActiveBackgroundColor(DesignerColors.getSelectedColor());
        button.setInactiveBackgroundColor(DesignerColors.getUnselectedColor());
        // The order of the next calls matters: the task's UI exists before a project is attached,
        // and its tasks are set up only after the project is in place, because
        // TSequence.setupTaskFully reads that project.
        TLifeCycle lifeCycle = (TLifeCycle) TaskCustomizer.create("com.zerog.ia.designer.TLifeCycle", button, host);
        lifeCycle.createUI();
        lifeCycle.setInstaller(new Installer());
        lifeCycle.setupAllTasksFully();
        lifeCycle.setupFileTabs();
        TabButtonBar tasks = new TabButtonBar();
        tasks.add(button);
        // Selecting the button makes it paint with the active colour set above.
        button.setState(true);
        JPanel taskColumn = new JPanel(new BorderLayout());
        taskColumn.setBackground(DesignerColors.getUnselectedColor());
        taskColumn.add(tasks, BorderLayout.NORTH);
        host.add(taskColumn, BorderLayout.WEST);
        host.add(lifeCycle, BorderLayout.CENTER);
        // The window size is fixed at 900 by 600 pixels and centred on the screen.
        host.setSize(900, 600);
        host.setLocationRelativeTo(null);
        return lifeCycle;
    }
}
