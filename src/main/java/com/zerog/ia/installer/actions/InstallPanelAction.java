package com.zerog.ia.installer.actions;

import com.zerog.ia.api.priv.ZGInstallPanelProxy;
import com.zerog.ia.installer.InstallPiece;

/**
 * An action that shows a panel in the installer's wizard.
 */
public abstract class InstallPanelAction extends InstallPiece {

    public abstract ZGInstallPanelProxy createInstallPanel();
}
