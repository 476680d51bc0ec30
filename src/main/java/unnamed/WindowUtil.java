package unnamed;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.SwingUtilities;

public class WindowUtil {

    /** The frame that holds a component, or null. */
    public static Frame getFrame(Component component) {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, component);
    }
}
