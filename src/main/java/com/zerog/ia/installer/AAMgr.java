/*
 * Runs the installer's wizard. main reads the arguments into a new Installer, puts a database
 * connection action in sequence 1, and starts the single AAMgr on the event thread. start collects
 * a panel for each panel action found in sequence 1, in tree order, and shows them one after
 * another. Next advances only when the current panel's okToContinueProxy returns true. Going past
 * the last panel disposes the frame.
 */
package com.zerog.ia.installer;

import com.zerog.ia.api.priv.ZGInstallPanelProxy;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.installer.actions.ChooseDBConnectionAction;
import com.zerog.ia.installer.actions.InstallPanelAction;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The installer's wizard: shows the panels of the pre-install sequence in turn, and closes after the last.
 */
public class AAMgr {

    /**
     * Created lazily by the synchronized getInstance, so racing first calls still share one
     * manager.
     */
    private static AAMgr instance;
    private AAFrame aaFrame;
    private CustomCodePanelProxy customCodePanel;
    private final List panels = new ArrayList();
    /**
     * Index into panels of the panel on show; a value equal to panels.size() means the wizard has
     * finished.
     */
    private int current;

    public static synchronized AAMgr getInstance() {
        if (instance == null) {
            instance = new AAMgr();
        }
        return instance;
    }

    public AAFrame getAAFrame() {
        return aaFrame;
    }

    /** Arguments: the driver type (postgresql or mariadb) and NAME=value pairs that preset installer variables. */
    public static void main(String[] args) {
        final Installer installer = new Installer();
        ChooseDBConnectionAction action = new ChooseDBConnectionAction();
        for (int i = 0; i < args.length; i++) {
            // An argument is split at its first '=': "DB_NAME=app" sets DB_NAME to "app", "A=b=c"
            // sets A to "b=c", and "mariadb" becomes the driver type. If several arguments have no
            // '=', the last one wins.
            int equals = args[i].indexOf('=');
            if (equals < 0) {
                action.setDbDriverType(args[i]);
            } else {
                installer.setVariable(args[i].substring(0, equals), args[i].substring(equals + 1));
            }
        }
        // Sequence 1 is pre-install, the only sequence that start reads panels from.
        installer.getSequence(1).addVisualChild(action);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getInstance().start(installer);
            }
        });
    }

    public void start(Installer installer) {
        customCodePanel = new CustomCodePanelProxy(installer);
        aaFrame = new AAFrame();
        aaFrame.getButtonPanel().getNextButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // When okToContinueProxy returns false, the current panel stays on show.
                if (((ZGInstallPanelProxy) panels.get(current)).okToContinueProxy()) {
                    current++;
                    showCurrentPanel();
                }
            }
        });
        panels.clear();
        // Panels are built afresh for each start, and current is reset after the list is filled.
        addPanels(installer.getSequence(1));
        current = 0;
        aaFrame.setVisible(true);
        showCurrentPanel();
    }

    /**
     * Depth-first search: each panel action adds its panel, and only pieces that are not panel
     * actions are searched further, so children of a panel action are never reached.
     */
    private void addPanels(InstallPiece piece) {
        for (Iterator i = piece.getVisualChildren().iterator(); i.hasNext(); ) {
            InstallPiece child = (InstallPiece) i.next();
            if (child instanceof InstallPanelAction) {
                panels.add(((InstallPanelAction) child).createInstallPanel());
            } else {
                addPanels(child);
            }
        }
    }

    private void showCurrentPanel() {
        // This also covers an empty sequence, in which case the frame is disposed as soon as it is
        // first shown.
        if (current == panels.size()) {
            aaFrame.dispose();
            return;
        }
        ZGInstallPanelProxy panel = (ZGInstallPanelProxy) panels.get(current);
        // The panel is set up each time it is shown, before it is added to the frame; it is told
        // it is displayed only afterwards.
        panel.setupUIProxy(customCodePanel);
        aaFrame.showPanel(panel.getTitleProxy(), (Component) panel.panelContainer);
        panel.panelIsDisplayedProxy();
    }
}
