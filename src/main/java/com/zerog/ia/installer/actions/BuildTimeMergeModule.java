package com.zerog.ia.installer.actions;

import com.zerog.ia.installer.InstallPiece;
import com.zerog.ia.installer.Installer;

/**
 * A merge module merged into a project at build time; it keeps the module's own project.
 */
public class BuildTimeMergeModule extends InstallPiece {

    private final Installer installerMeta;

    public BuildTimeMergeModule(Installer installerMeta) {
        this.installerMeta = installerMeta;
    }

    public Installer getInstallerMeta() {
        return installerMeta;
    }
}
