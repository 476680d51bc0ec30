/*
 * A wizard action whose panel asks for database connection settings. The connection fields are
 * installer variable references such as $DB_SERVER_HOST$, which CustomCodePanelProxy.substitute
 * resolves and which its setVariable accepts together with their dollar signs. It also holds the
 * driver type used as the JDBC subprotocol, plus flags for testing the connection.
 */
package com.zerog.ia.installer.actions;

import com.zerog.ia.api.priv.ZGInstallPanelProxy;
import com.zerog.ia.installer.installpanels.ChooseDBConnectionActionPanel;
import com.zerog.util.IAResourceBundle;

import java.util.HashMap;

/**
 * Asks for the connection to a database and keeps it in the installer variables it names.
 */
public class ChooseDBConnectionAction extends InstallPanelAction {

    /**
     * Starts empty and is returned as is; nothing in this class writes to it.
     */
    private final HashMap hashMaps = new HashMap();
    /**
     * Defaults to "postgresql"; AAMgr.main replaces it with any argument that has no '='.
     */
    private String dbDriverType = "postgresql";
    private boolean performTestConnectionOnClickingNext = false;

    /**
     * Each call creates a new panel, and AAMgr calls it once for each start.
     */
    public ZGInstallPanelProxy createInstallPanel() {
        return new ChooseDBConnectionActionPanel(this);
    }

    public String getTitle() {
        return IAResourceBundle.getValue("ChooseDBConnectionAction.title");
    }

    public String getDescription() {
        return IAResourceBundle.getValue("ChooseDBConnectionAction.description");
    }

    /**
     * Each getter returns a fixed variable reference rather than a value, so the real value lives
     * in the installer's variables.
     */
    public String getServerHost() {
        return "$DB_SERVER_HOST$";
    }

    public String getServerPort() {
        return "$DB_SERVER_PORT$";
    }

    public String getDbName() {
        return "$DB_NAME$";
    }

    public String getUsername() {
        return "$DB_USER$";
    }

    public String getPassword() {
        return "$DB_PASSWORD$";
    }

    public String getDbDriverType() {
        return dbDriverType;
    }

    public void setDbDriverType(String dbDriverType) {
        this.dbDriverType = dbDriverType;
    }

    /**
     * Always true, so the panel is always offered a test button.
     */
    public boolean isIncludeTestConnectionButton() {
        return true;
    }

    public boolean isPerformTestConnectionOnClickingNext() {
        return performTestConnectionOnClickingNext;
    }

    public void setPerformTestConnectionOnClickingNext(boolean performTestConnectionOnClickingNext) {
        this.performTestConnectionOnClickingNext = performTestConnectionOnClickingNext;
    }

    public HashMap getHashMaps() {
        return hashMaps;
    }
}
