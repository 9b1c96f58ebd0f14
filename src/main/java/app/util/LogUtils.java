package app.util;

import android.util.Log;

/**
 * Debug log lines. The message may be null.
 */
public class LogUtils {

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
