package unnamed;

import java.awt.Image;

import javax.swing.ButtonModel;
import javax.swing.ImageIcon;

/**
 * The images of a tab button, given as class path resources in the order:
 * over, down, up, selected, selected and over.
 */
public class TabButtonImages {

    private final Image[] images;

    public TabButtonImages(String... paths) {
        images = new Image[paths.length];
        for (int i = 0; i < paths.length; i++) {
            images[i] = new ImageIcon(TabButtonImages.class.getResource(paths[i])).getImage();
        }
    }

    public Image getImage(ButtonModel model) {
        if (model.isSelected()) {
            return images[model.isRollover() ? 4 : 3];
        }
        return images[model.isPressed() ? 1 : model.isRollover() ? 0 : 2];
    }
}
