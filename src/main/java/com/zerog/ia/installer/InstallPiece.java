/*
 * A tree node for installer pieces. addVisualChild links a child to its parent in both directions.
 * getInstaller climbs the parent links to find the project's root.
 */
package com.zerog.ia.installer;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of an installer project. Pieces form a tree whose root is the project's Installer.
 */
public class InstallPiece {

    private InstallPiece visualParent;
    private final List visualChildren = new ArrayList();

    public InstallPiece getVisualParent() {
        return visualParent;
    }

    public List getVisualChildren() {
        return visualChildren;
    }

    public void addVisualChild(InstallPiece child) {
        // A piece added to a second parent stays in the first parent's list, but its parent link
        // points to the last parent it was added to.
        child.visualParent = this;
        visualChildren.add(child);
    }

    public Installer getInstaller() {
        InstallPiece top = this;
        // Returns null when the topmost piece is not an Installer, for example a piece that was
        // never added to a project.
        while (top.visualParent != null) {
            top = top.visualParent;
        }
        return top instanceof Installer ? (Installer) top : null;
    }

    public String toString() {
        // DefaultMutableTreeNode, and so the Designer tree, labels a piece with this class name.
        return getClass().getSimpleName();
    }
}
