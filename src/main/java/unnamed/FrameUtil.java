/*
 * Finds the frame that holds a component by passing it to WindowUtil.
 */
package unnamed;

import java.awt.Component;
import java.awt.Frame;

public class FrameUtil {

    public static Frame getParentFrame(Component component) {
        return WindowUtil.getFrame(component);
    }
}
