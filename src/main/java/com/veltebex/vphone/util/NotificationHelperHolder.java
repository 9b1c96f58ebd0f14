/*
 * Holds the single eagerly created NotificationHelper, created when the class is initialised.
 */
package com.veltebex.vphone.util;

public class NotificationHelperHolder {

    public static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }
}
