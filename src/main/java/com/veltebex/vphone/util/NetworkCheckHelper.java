/*
 * Lazily created singleton that holds an application context. init stores the context and logs an
 * error when there is no connection. isConnected reads the context, so init must run first.
 */
package com.veltebex.vphone.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks the network when the SDK starts.
 */
public class NetworkCheckHelper {

    private static NetworkCheckHelper instance;

    public Context context;

    public static synchronized NetworkCheckHelper getInstance() {
        if (instance == null) {
            instance = new NetworkCheckHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is preferred so the singleton does not keep an Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!isConnected()) {
            Logger.error("NetworkCheckHelper", "no network connection, the SDK waits for the network");
        }
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If no ConnectivityManager is available, the device is reported as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
