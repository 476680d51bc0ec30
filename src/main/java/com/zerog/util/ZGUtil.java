package com.zerog.util;

public class ZGUtil {

    private static final String OS_NAME = System.getProperty("os.name");
    public static final boolean MACOSX = OS_NAME.startsWith("Mac OS X");
    public static final boolean MACOS = OS_NAME.startsWith("Mac") && !MACOSX;
}
