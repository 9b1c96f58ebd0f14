package com.ixnotia.dmpushsdk.toppush;

import android.content.Context;

import com.ixnotia.dmpushsdk.toppush.core.TopPush;
import com.ixnotia.dmpushsdk.toppush.core.TopPushListener;

/**
 * The push SDK's front for the app.
 */
public class DMPushManager {

    public static void addPushListener(TopPushListener listener) {
        TopPush.addListener(listener);
    }

    public static void initPush(Context context) {
        TopPush.init(context);
    }

    /**
     * Registers with the push platforms when the user has push switched on; otherwise stops them.
     */
    public static void registerPush(boolean pushEnabled) {
        if (pushEnabled) {
            TopPush.register();
        } else {
            TopPush.unregister();
        }
    }
}
