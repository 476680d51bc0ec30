/*
 * Stand-in for the product's usage-reporting service (CEIP), which is not part of this source.
 * Nobody has opted in here, so nothing is logged and nothing is sent anywhere.
 */
package com.zerog.ia.designer.update;

public class UpdateFacade {

    private static final UpdateFacade instance = new UpdateFacade();

    public static UpdateFacade getInstance() {
        return instance;
    }

    public void logTransactionIfCEIP_enabled(String category, String action, Integer count, String detail) {
    }

    public static boolean isLogFileCorrupt() {
        return false;
    }
}
