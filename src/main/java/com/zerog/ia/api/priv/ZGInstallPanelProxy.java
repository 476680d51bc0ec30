package com.zerog.ia.api.priv;

import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.installer.actions.InstallPanelAction;
import com.zerog.ui.gui.liteweight.ZGGridBagContainer;

import java.awt.Color;

import unnamed.ComponentFactory;
import unnamed.DefaultColors;
import unnamed.GridBagContainer;

/**
 * The base of an install panel: the wizard prepares it once, sets it up each time it is shown,
 * and asks it whether the installer may go on.
 */
public abstract class ZGInstallPanelProxy {

    public GridBagContainer panelContainer = new ZGGridBagContainer();
    protected boolean panelPrepared = false;
    private final InstallPanelAction action;

    public ZGInstallPanelProxy(InstallPanelAction action) {
        this.action = action;
    }

    public InstallPanelAction getAction() {
        return action;
    }

    public Color getPanelBackground() {
        return ComponentFactory.panelBackground != null ? ComponentFactory.panelBackground : DefaultColors.getBackground();
    }

    public void preflightPanelProxy() {
        if (!panelPrepared) {
            preparePanelProxy();
        }
    }

    public abstract void preparePanelProxy();

    public abstract boolean setupUIProxy(CustomCodePanelProxy customCodePanel);

    public abstract void panelIsDisplayedProxy();

    public abstract boolean okToContinueProxy();

    public abstract String getTitleProxy();
}
