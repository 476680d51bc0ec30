/*
 * Hands out one BidiUtil that is shared by all callers and created when the class loads.
 */
package com.zerog.ia.installer.util;

public class BidiUtilFactory {

    private static final BidiUtil instance = new BidiUtil();

    public static BidiUtil getInstance() {
        return instance;
    }
}
