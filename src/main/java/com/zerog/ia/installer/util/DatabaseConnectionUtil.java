package com.zerog.ia.installer.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DatabaseConnectionUtil {

    /**
     * Opens and closes a JDBC connection; driverType is the URL's subprotocol: postgresql or mariadb.
     */
    public static boolean testDatabaseConnection(String driverType, String host, String port, String database,
            String user, String password) {
        DriverManager.setLoginTimeout(10);
        try (Connection connection = DriverManager.getConnection(
                "jdbc:" + driverType + "://" + host + ":" + port + "/" + database, user, password)) {
            return true;
        } catch (SQLException e) {
            return false;
        }
    }
}
