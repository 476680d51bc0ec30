package unnamed;

import com.zerog.ui.gui.liteweight.ZGButton;
import com.zerog.ui.gui.liteweight.ZGLabel;
import com.zerog.ui.gui.liteweight.ZGPasswordField;
import com.zerog.ui.gui.liteweight.ZGTextField;

import java.awt.Color;

import javax.swing.BorderFactory;

/**
 * Creates the installer's components.
 */
public class ComponentFactory {

    /** The background of install panels; when null they take DefaultColors.getBackground(). */
    public static Color panelBackground = null;

    /** A scroll pane whose view keeps a margin of the given sizes. */
    public static ScrollPanel createScrollPane(int verticalMargin, int horizontalMargin) {
        ScrollPaneComponent scrollPane = new ScrollPaneComponent();
        scrollPane.setViewportBorder(BorderFactory.createEmptyBorder(verticalMargin, horizontalMargin,
                verticalMargin, horizontalMargin));
        return scrollPane;
    }

    public static LabelComponent createLabel(String text) {
        return new ZGLabel(text);
    }

    public static TextInputField createTextField() {
        return new ZGTextField();
    }

    public static TextInputField createPasswordField(char echoChar) {
        return new ZGPasswordField(echoChar);
    }

    public static ActionButton createButton(String text) {
        return new ZGButton(text);
    }
}
