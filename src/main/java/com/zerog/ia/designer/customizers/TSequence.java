/*
 * Shows one of a project's six sequences as a tree. createUI puts a scrolling tree in grid cell
 * 0,0. setupTaskFully rebuilds the tree model from the Installer that is the customised object,
 * making one node for each piece, recursively. cleanUp only clears the tree's selection.
 */
package com.zerog.ia.designer.customizers;

import com.zerog.ia.designer.DesignerHost;
import com.zerog.ia.designer.TaskCustomizer;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import unnamed.DesignerTree;
import unnamed.DesignerTreeModel;

/**
 * A life cycle task: shows one sequence of the project set by setObject, one tree node a piece.
 */
public class TSequence extends TaskCustomizer {

    /**
     * A number from 1 to 6 that Installer.getSequence turns into list index phase - 1.
     */
    private final int phase;
    private final DesignerTree tree = new DesignerTree();

    public TSequence(ZGTaskButton taskButton, DesignerHost designerHost, int phase) {
        super(taskButton, designerHost);
        this.phase = phase;
    }

    public void createUI() {
        add(new JScrollPane(tree), 0, 0, 1, 1, GridBagConstraints.BOTH, new Insets(8, 8, 8, 8),
                GridBagConstraints.NORTHWEST, 1.0, 1.0);
    }

    public void setupTaskFully() {
        // The object must already be an Installer: any other type fails the cast and null fails
        // the call. Each call builds a whole new model and discards the previous one.
        tree.setModel(new DesignerTreeModel(createNode(((Installer) object).getSequence(phase))));
    }

    /**
     * Walks depth first, so the tree is as deep as the piece tree. The sequence piece itself
     * becomes the root, which DesignerTree hides.
     */
    private static DefaultMutableTreeNode createNode(InstallPiece piece) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(piece);
        for (Iterator i = piece.getVisualChildren().iterator(); i.hasNext(); ) {
            node.add(createNode((InstallPiece) i.next()));
        }
        return node;
    }

    public DesignerTree getTree() {
        return tree;
    }

    public void cleanUp() {
        tree.clearSelection();
    }
}
