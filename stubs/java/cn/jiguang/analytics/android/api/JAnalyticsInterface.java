// Stand-in for JAnalytics (cn.jiguang.analytics.android.api.JAnalyticsInterface), not served by the Maven
// registry here. No statistics server is reached: nothing is collected.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {
    private static boolean debugMode;

    public static void init(Context context) {
        if (debugMode) {
            Log.d("JAnalyticsInterface", "init: no statistics service on this device");
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
