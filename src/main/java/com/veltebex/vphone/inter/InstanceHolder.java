/*
 * Creates the shared DMVPhoneManager on the first get() call and returns that same instance on
 * later calls.
 */
package com.veltebex.vphone.inter;

/**
 * Holds the one DMVPhoneManager.
 */
public class InstanceHolder {

    private static DMVPhoneManager instance;

    public static synchronized DMVPhoneManager get() {
        if (instance == null) {
            instance = new DMVPhoneManager();
        }
        return instance;
    }
}
