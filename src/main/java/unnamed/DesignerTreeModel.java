/*
 * A DefaultTreeModel that also accepts a node typed as Object.
 */
package unnamed;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class DesignerTreeModel extends DefaultTreeModel {

    public DesignerTreeModel(TreeNode root) {
        super(root);
    }

    public void nodeChanged(Object node) {
        // Casts, so anything that is not a TreeNode fails.
        nodeChanged((TreeNode) node);
    }
}
