/*
 * Base for the designer's task panels; each one holds the tab button that selects it and the
 * designer host it works in. Static helpers find the nearest enclosing customizer of a component
 * and build a subclass by reflection from its class name. paintComponent paints the panel's left
 * edge level with its button so the two look joined. The edit, rule, paste and build-configuration
 * hooks do nothing, return false or return null by default, for subclasses to override, and the
 * dialog helpers wrap MessageDialog.
 */
package com.zerog.ia.designer;

import com.zerog.ia.designer.build.ApplianceBuildConfiguration;
import com.zerog.ia.designer.build.BuildConfiguration;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;
import com.zerog.ia.installer.InstallPiece;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.IllegalComponentStateException;
import java.awt.Point;
import java.beans.Customizer;
import java.lang.reflect.Constructor;

import unnamed.DesignerTree;
import unnamed.DesignerTreeModel;
import unnamed.WindowUtil;
import unnamed.MessageDialog;

public abstract class TaskCustomizer extends Dashboard implements Customizer {

    public ZGTaskButton taskButton;
    public DesignerHost designerHost;

    /**
     * Starts at the component's parent, so the component itself is never returned; walks up until
     * a TaskCustomizer is found and returns null if no ancestor is one.
     */
    public synchronized static TaskCustomizer find(Component component) {
        Component parent = component.getParent();
        while (parent != null && !(parent instanceof TaskCustomizer)) {
            parent = parent.getParent();
        }
        return (TaskCustomizer) parent;
    }

    /**
     * className must name a subclass with a public (ZGTaskButton, DesignerHost) constructor. Any
     * failure, from the class lookup to the cast, is rethrown as a RuntimeException that carries
     * only the message text, not the cause.
     */
    public static TaskCustomizer create(String className, ZGTaskButton taskButton, DesignerHost designerHost) {
        TaskCustomizer customizer = null;
        try {
            Class reflectClass = Class.forName(className);
            Constructor c = reflectClass.getConstructor(new Class[]{ZGTaskButton.class, DesignerHost.class});
            customizer = (TaskCustomizer) c.newInstance(new Object[]{taskButton, designerHost});
        } catch (Throwable t) {
            throw new RuntimeException(t.getMessage());
        }
        return customizer;
    }

    /**
     * Leaves designerHost null, so subclasses built this way can't rely on getDesignerHost.
     */
    public TaskCustomizer(ZGTaskButton taskButton) {
        this.taskButton = taskButton;
    }

    public TaskCustomizer(ZGTaskButton taskButton, DesignerHost designerHost) {
        this.taskButton = taskButton;
        this.designerHost = designerHost;
    }

    public abstract void createUI();

    public ZGTaskButton getTaskBttn() {
        return taskButton;
    }

    public DesignerHost getDesignerHost() {
        return designerHost;
    }

    /**
     * Null by default, which makes updateParentView do nothing until a subclass returns its tree.
     */
    public DesignerTree getTree() {
        return null;
    }

    public void updateParentView() {
        DesignerTree tree = getTree();
        if (tree != null) {
            Object selectedNode = tree.getSelectedNode();
            if (selectedNode != null) {
                // Firing nodeChanged and then reselecting the node refreshes how it is shown and
                // keeps it selected.
                DesignerTreeModel model = (DesignerTreeModel) tree.getModel();
                model.nodeChanged(selectedNode);
                tree.selectNode(selectedNode);
            }
        }
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        // getLocationOnScreen throws IllegalComponentStateException when a component is not on
        // screen; the catch then skips the edge painting.
        try {
            Point buttonOnScreen = taskButton.getLocationOnScreen();
            Point panelOnScreen = getLocationOnScreen();
            // Converts the button's screen position into panel coordinates. Example: a button at
            // screen y 150 with height 20 and a panel at screen y 100 give yTop 50 and yBottom 70,
            // so rows 50 to 69 are filled 3 pixels wide from x 0, then rows 49 to 70 are filled 2
            // pixels wide from x 1.
            int yTop = buttonOnScreen.y - panelOnScreen.y;
            int yBottom = yTop + taskButton.getSize().height;
            g.setColor(getBackground());
            g.fillRect(0, yTop, 3, yBottom - yTop);
            yTop--;
            yBottom++;
            g.fillRect(1, yTop, 2, yBottom - yTop);
        } catch (IllegalComponentStateException icse) {
        }

    }

    /**
     * The edit and rule hooks below are no-ops here; subclasses override the ones they support.
     */
    public void cutActionPerformed() {
    }

    public void copyActionPerformed() {
    }

    public void pasteActionPerformed() {
    }

    public void clearActionPerformed() {
    }

    public void copyRulePerformed() {
    }

    public void copyAllRulesPerformed() {
    }

    public void pasteRulesAppendPerformed() {
    }

    public void pasteRulesReplacePerformed() {
    }

    public void cutAllRulesPerformed() {
    }

    public void cutRulePerformed() {
    }

    public void clearRulePerformed() {
    }

    public void clearRulesAllPerformed() {
    }

    /**
     * Both overloads refuse every piece by default.
     */
    public boolean pasteableInstallPiece(InstallPiece installPiece) {
        return false;
    }

    public boolean pasteableInstallPiece(InstallPiece ip1, InstallPiece ip2) {
        return false;
    }

    public void cleanUp() {
    }

    public void showDialog(String title, String message, String okayButton) {
        showConfirmDialog(title, message, okayButton, null);
    }

    /**
     * The checkbox is shown only when a label is given. The return value is the checkbox state
     * read right after show returns, and showDialog, which passes null, ignores it.
     */
    public boolean showConfirmDialog(String title, String message, String okayButton, String checkBoxLabel) {
        MessageDialog dialog = new MessageDialog(WindowUtil.getFrame(this), title, message, okayButton);
        if (checkBoxLabel != null) {
            dialog.setCheckBoxVisible(true);
            dialog.setCheckBoxLabel(checkBoxLabel);
        }
        dialog.show();
        return dialog.isCheckBoxSelected();
    }

    /**
     * The build-configuration accessors are empty defaults: the getters return null and the
     * setters discard their argument.
     */
    public BuildConfiguration getCurrentBuildConfiguration() {
        return null;
    }

    public void setCurrentBuildConfiguration(BuildConfiguration buildConfig) {
    }

    public ApplianceBuildConfiguration getCurrentApplianceConfiguration() {
        return null;
    }

    public void setCurrentApplianceConfiguration(ApplianceBuildConfiguration applianceBuildConfig) {
    }
}
