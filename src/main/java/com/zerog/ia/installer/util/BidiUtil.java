/*
 * Chooses text and component direction from the default locale. For a right-to-left locale, text
 * is wrapped in the Unicode right-to-left embedding mark U+202B and the pop directional formatting
 * mark U+202C, and components get that orientation.
 */
package com.zerog.ia.installer.util;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.util.Locale;

/**
 * Text and component orientation for the default locale.
 */
public class BidiUtil {

    public ComponentOrientation getPreferredOrientation() {
        return ComponentOrientation.getOrientation(Locale.getDefault());
    }

    public String applyTextOrientation(String text) {
        return applyTextOrientation(text, getPreferredOrientation());
    }

    public String applyTextOrientation(String text, ComponentOrientation orientation) {
        // Left-to-right text comes back unchanged; anything else is wrapped between U+202B and
        // U+202C.
        return orientation.isLeftToRight() ? text : "\u202B" + text + "\u202C";
    }

    public void applyComponentOrientation(Component component) {
        // A null component is ignored.
        if (component != null) {
            component.applyComponentOrientation(getPreferredOrientation());
        }
    }
}
