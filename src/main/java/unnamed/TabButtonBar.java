package unnamed;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

/**
 * A column of tab buttons, of which the one last clicked stays selected.
 */
public class TabButtonBar extends DesignerPanel {

    private final ButtonGroup group = new ButtonGroup();

    public TabButtonBar() {
        setLayout(new GridLayout(0, 1, 0, 2));
        setOpaque(false);
    }

    protected void addImpl(Component component, Object constraints, int index) {
        super.addImpl(component, constraints, index);
        if (component instanceof AbstractButton) {
            group.add((AbstractButton) component);
        }
    }
}
