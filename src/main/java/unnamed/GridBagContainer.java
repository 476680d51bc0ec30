package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

/**
 * A container laid out by grid-bag constraints; add skips a null component.
 */
public interface GridBagContainer {

    void add(Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, Insets insets,
            int anchor, double weightx, double weighty);

    void setBackground(Color color);
}
