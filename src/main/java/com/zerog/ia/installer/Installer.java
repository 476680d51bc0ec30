package com.zerog.ia.installer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The root of an installer project: its six sequences, numbered as the Designer numbers its tabs
 * (1 pre-install, 2 install, 3 post-install, 4 pre-uninstall, 5 uninstall, 6 post-uninstall),
 * and its installer variables.
 */
public class Installer extends InstallPiece {

    private final Map variables = new HashMap();
    private final List installHosts = new ArrayList();

    public Installer() {
        for (int phase = 1; phase <= 6; phase++) {
            addVisualChild(new InstallPiece());
        }
    }

    public InstallPiece getSequence(int phase) {
        return (InstallPiece) getVisualChildren().get(phase - 1);
    }

    public String getVariable(String name) {
        return (String) variables.get(name);
    }

    public void setVariable(String name, String value) {
        variables.put(name, value);
    }

    public List getInstallHosts() {
        return installHosts;
    }
}
