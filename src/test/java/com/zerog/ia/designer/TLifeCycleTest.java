/*
 * Tests TLifeCycle, the Designer's row of phase tabs. The rule runs each test on the event
 * dispatch thread. Before each test a Designer is started through DesignerHost.start and its
 * ZGTaskButton tabs are collected; afterwards the host is disposed. The tests check tab selection
 * and its side effects, and that each task's tree shows its own sequence of the project. They also
 * cover the Install task's tabs and TaskCustomizer's lookup, refresh and confirm dialog.
 */
package com.zerog.ia.designer;

import static com.zerog.ia.SwingTestUtil.answerDialog;
import static com.zerog.ia.SwingTestUtil.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zerog.ia.SwingTestUtil;
import com.zerog.ia.designer.customizers.RRunningModeChk;
import com.zerog.ia.designer.customizers.TActions;
import com.zerog.ia.designer.customizers.TPostActions;
import com.zerog.ia.designer.customizers.TPreActions;
import com.zerog.ia.designer.gui.zgbutton.ZGTaskButton;
import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import unnamed.DesignerTree;

public class TLifeCycleTest {

    @Rule
    public final TestRule onEventDispatchThread = SwingTestUtil.ON_EVENT_DISPATCH_THREAD;
    private TLifeCycle lifeCycle;
    private List<ZGTaskButton> tabs;

    @Before
    public void start() {
        lifeCycle = DesignerHost.start();
        // find walks depth first in the order components were added, so these indices follow the
        // label order asserted below.
        tabs = find(lifeCycle, ZGTaskButton.class);
    }

    @After
    public void close() {
        lifeCycle.getDesignerHost().dispose();
    }

    /**
     * Sequence n gets piecesPerPhase[n-1] plain pieces, and sequences past the array stay empty;
     * project(1, 2) gives one pre-install piece, two install pieces and nothing else.
     */
    private static Installer project(int... piecesPerPhase) {
        Installer project = new Installer();
        for (int phase = 1; phase <= piecesPerPhase.length; phase++) {
            for (int i = 0; i < piecesPerPhase[phase - 1]; i++) {
                project.getSequence(phase).addVisualChild(new InstallPiece());
            }
        }
        return project;
    }

    /**
     * The number of top-level nodes in the task's tree, that is, the pieces it shows for its
     * sequence.
     */
    private static int nodes(TaskCustomizer task) {
        return ((TreeNode) task.getTree().getModel().getRoot()).getChildCount();
    }

    @Test
    public void startShowsThePhaseTabsWithPreInstallSelected() {
        List<String> labels = new ArrayList<>();
        for (ZGTaskButton tab : tabs) {
            labels.add(tab.getLabel());
        }
        assertEquals(Arrays.asList("Pre-Install", "Install", "Post-Install", "Pre-Uninstall", "Post-Uninstall"), labels);
        assertTrue(tabs.get(0).isSelected());
        assertTrue(lifeCycle.getCurrentTask() instanceof TPreActions);
        assertTrue(lifeCycle.getCurrentTask().isVisible());
    }

    @Test
    public void clickingATabShowsThatPhase() {
        // Index 2 is Post-Install, and the static tab number becomes 3, the sequence number, not
        // the index.
        tabs.get(2).doClick();
        assertTrue(tabs.get(2).isSelected());
        assertFalse(tabs.get(0).isSelected());
        assertTrue(lifeCycle.getCurrentTask() instanceof TPostActions);
        assertTrue(lifeCycle.getCurrentTask().isVisible());
        assertFalse(TLifeCycle.getPreActions(lifeCycle).isVisible());
        assertEquals(3, RRunningModeChk.selectedTabInDesigner);
        assertFalse(lifeCycle.getDesignerHost().getJMenuBar().getMenu(0).isEnabled());
    }

    @Test
    public void eachTaskShowsItsSequenceOfTheProject() {
        // Sequence n holds n pieces, so each tree's node count equals its sequence number: 1, 3, 4
        // and 6 below.
        lifeCycle.setInstaller(project(1, 2, 3, 4, 5, 6));
        lifeCycle.setupAllTasksFully();
        assertEquals(1, nodes(TLifeCycle.getPreActions(lifeCycle)));
        assertEquals(3, nodes(TLifeCycle.getPostActions(lifeCycle)));
        assertEquals(4, nodes(TLifeCycle.getPreUninstaller(lifeCycle)));
        assertEquals(6, nodes(TLifeCycle.getPostUninstaller(lifeCycle)));
        tabs.get(1).doClick();
        assertEquals(2, nodes(lifeCycle.getCurrentTask()));

        DesignerTree tree = TLifeCycle.getPreActions(lifeCycle).getTree();
        tree.setSelectionRow(0);
        lifeCycle.cleanUpTasks();
        assertNull(tree.getSelectedNode());

        // Only the pre-install tree takes the new project's 7 pieces; post-install keeps the 3
        // from the earlier project.
        lifeCycle.setInstallerForInstallTasks(project(7));
        lifeCycle.setupPreTasksFully();
        assertEquals(7, nodes(TLifeCycle.getPreActions(lifeCycle)));
        assertEquals(3, nodes(TLifeCycle.getPostActions(lifeCycle)));

        lifeCycle.disposeTasks();
        assertNull(TLifeCycle.getPreActions(lifeCycle));
    }

    @Test
    public void installTaskHasPropertiesAndRulesTabsAndRollbackOnRequest() {
        TActions actions = find(lifeCycle, TActions.class).get(0);
        assertEquals(2, actions.tabP.getTabCount());
        assertEquals("Rules", actions.tabP.getTitleAt(1));
        // Appends a third tab, Rollback, after Properties and Rules, holding the life cycle's
        // RollbackContainer.
        lifeCycle.setupFileTabsWithRollback();
        assertEquals("Rollback", actions.tabP.getTitleAt(2));
        assertSame(lifeCycle.getRollbackContainer(), actions.tabP.getComponentAt(2));
    }

    @Test
    public void taskCustomizerFindsCreatesRefreshesAndAsks() {
        try {
            // A class name that does not resolve must end in a RuntimeException.
            TaskCustomizer.create("com.zerog.ia.designer.TNoSuchTask", null, null);
            fail();
        } catch (RuntimeException expected) {
        }
        TPreActions preActions = TLifeCycle.getPreActions(lifeCycle);
        DesignerTree tree = preActions.getTree();
        assertSame(preActions, TaskCustomizer.find(tree));

        lifeCycle.setInstaller(project(2));
        lifeCycle.setupAllTasksFully();
        // Row 1 of the two pieces, so the check shows that updateParentView keeps a selection
        // other than the first.
        tree.setSelectionRow(1);
        Object selected = tree.getSelectedNode();
        preActions.updateParentView();
        assertSame(selected, tree.getSelectedNode());

        boolean[] ticked = {false};
        // answerDialog ticks the check box and clicks the first button; the dialog's label shows
        // the message, and showConfirmDialog then returns true.
        assertEquals("Remove?", answerDialog(() -> ticked[0] = preActions.showConfirmDialog("Designer", "Remove?", "OK", "Don't ask again"), true));
        assertTrue(ticked[0]);
    }
}
