/*
 * A tree that hides its root node and shows handles for the top-level nodes.
 */
package unnamed;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree of a project's pieces, under a hidden root.
 */
public class DesignerTree extends JTree {

    public DesignerTree() {
        // Starts with a null root, so the tree is empty until a real model is set.
        super(new DesignerTreeModel(null));
        setRootVisible(false);
        setShowsRootHandles(true);
    }

    public Object getSelectedNode() {
        return getLastSelectedPathComponent();
    }

    public void selectNode(Object node) {
        // The node must be a TreeNode in the current model, or the cast fails.
        setSelectionPath(new TreePath(((DesignerTreeModel) getModel()).getPathToRoot((TreeNode) node)));
    }
}
