package app.util;

import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Process-wide setup done once at application start: an RxJava error that arrives after its
 * request was disposed is logged instead of ending the process.
 */
public class StartupHelper {

    public static void init() {
        RxJavaPlugins.setErrorHandler(throwable -> Log.w("StartupHelper", "undelivered RxJava error", throwable));
    }
}
