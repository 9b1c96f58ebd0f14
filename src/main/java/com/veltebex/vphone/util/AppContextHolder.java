package com.veltebex.vphone.util;

import android.content.Context;

import com.ixnotia.utils.ChangeServerUtil;

/**
 * The application context, for code that has none at hand.
 */
public class AppContextHolder {

    private static Context context;

    public static Context get() {
        if (context == null) {
            Context app = ChangeServerUtil.getApplicationContext();
            if (app != null) {
                context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
            }
        }
        return context;
    }
}
