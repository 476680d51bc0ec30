package com.zerog.ia;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import unnamed.MessageDialog;

public class SwingTestUtil {

    /** Runs each test, with its @Before and @After, on the event dispatch thread, as Swing asks. */
    public static final TestRule ON_EVENT_DISPATCH_THREAD = (test, description) -> new Statement() {
        public void evaluate() throws Throwable {
            // The failure is caught here and rethrown after invokeAndWait, so JUnit sees the
            // original error rather than a wrapped one.
            Throwable[] failure = {null};
            SwingUtilities.invokeAndWait(() -> {
                try {
                    test.evaluate();
                } catch (Throwable t) {
                    failure[0] = t;
                }
            });
            if (failure[0] != null) {
                throw failure[0];
            }
        }
    };

    /** The components of a kind inside a container, in the order they were added. */
    public static <T> List<T> find(Container container, Class<T> kind) {
        List<T> found = new ArrayList<>();
        // Depth first, so a child's own components come right after the child.
        for (Component component : container.getComponents()) {
            if (kind.isInstance(component)) {
                found.add(kind.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, kind));
            }
        }
        return found;
    }

    /** Runs an action and answers the modal message it shows, ticking its check box if asked; returns its text. */
    public static String answerDialog(Runnable action, boolean tickCheckBox) {
        String[] text = {null};
        // Polls every 100 ms because action.run() blocks inside the modal dialog; the Timer still
        // fires on the event dispatch thread meanwhile.
        Timer timer = new Timer(100, e -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof MessageDialog && window.isShowing()) {
                    ((Timer) e.getSource()).stop();
                    text[0] = find(window, JLabel.class).get(0).getText();
                    if (tickCheckBox) {
                        find(window, JCheckBox.class).get(0).doClick();
                    }
                    find(window, JButton.class).get(0).doClick();
                }
            }
        });
        timer.start();
        action.run();
        // Also stops when no dialog appeared; the result is then null.
        timer.stop();
        return text[0];
    }
}
