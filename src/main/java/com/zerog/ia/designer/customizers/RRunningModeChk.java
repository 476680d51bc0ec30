package com.zerog.ia.designer.customizers;

public class RRunningModeChk {

    /** The life cycle tab on show: 1 pre-install ... 6 post-uninstall, as Installer numbers its sequences. */
    public static int selectedTabInDesigner;
}
