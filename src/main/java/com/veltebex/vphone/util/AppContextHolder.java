package com.veltebex.vphone.util;

import android.content.Context;

import com.ixnotia.utils.ChangeServerUtil;

/**
 * The application context, for code that has none at hand: the running application's, asked each time.
 */
public class AppContextHolder {

    public static Context get() {
        Context app = ChangeServerUtil.getApplicationContext();
        if (app == null) {
            return null;
        }
        return app.getApplicationContext() != null ? app.getApplicationContext() : app;
    }
}
