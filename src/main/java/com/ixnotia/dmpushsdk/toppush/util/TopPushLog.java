package com.ixnotia.dmpushsdk.toppush.util;

import android.util.Log;

/**
 * Log output of the push SDK.
 */
public class TopPushLog {
    public static void log(String tag, String message) {
        Log.i("TopPush-" + tag, String.valueOf(message));
    }
}
