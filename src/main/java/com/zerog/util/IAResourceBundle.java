package com.zerog.util;

import java.util.ResourceBundle;

/**
 * The product's strings, read from the bundle com/zerog/ia/resources/IAResources.properties.
 */
public class IAResourceBundle {

    private static final ResourceBundle bundle = ResourceBundle.getBundle("com.zerog.ia.resources.IAResources");

    public static String getValue(String key) {
        return bundle.getString(key);
    }
}
