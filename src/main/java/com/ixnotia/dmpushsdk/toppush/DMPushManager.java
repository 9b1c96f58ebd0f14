package com.ixnotia.dmpushsdk.toppush;

import android.content.Context;

import com.ixnotia.dmpushsdk.toppush.core.PushPlatform;
import com.ixnotia.dmpushsdk.toppush.core.TopPush;
import com.ixnotia.dmpushsdk.toppush.core.TopPushListener;
import com.ixnotia.dmpushsdk.toppush.getui.GeTuiPlatform;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The push SDK's front for the app: it keeps the push platforms (Getui), which report to
 * {@link TopPush}, and TopPush tells the app's listeners.
 */
public class DMPushManager {

    private static final Map<String, PushPlatform> platforms = new LinkedHashMap<>();
    private static Context context;

    public static void addPushListener(TopPushListener listener) {
        if (listener != null && !TopPush.listeners.contains(listener)) {
            TopPush.listeners.add(listener);
        }
    }

    public static synchronized void initPush(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        PushPlatform platform = new GeTuiPlatform();
        platform.setListener(TopPush.CALLBACK);
        platforms.put(platform.getName(), platform);
    }

    /**
     * Registers with the push platforms when the user has push switched on; otherwise stops them.
     */
    public static synchronized void registerPush(boolean pushEnabled) {
        for (PushPlatform platform : platforms.values()) {
            if (pushEnabled) {
                platform.register(context);
            } else {
                platform.unregister(context);
            }
        }
    }
}
