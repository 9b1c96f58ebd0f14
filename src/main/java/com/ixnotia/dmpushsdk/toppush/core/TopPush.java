package com.ixnotia.dmpushsdk.toppush.core;

import android.content.Context;

import com.ixnotia.dmpushsdk.toppush.getui.GeTuiPlatform;
import com.ixnotia.dmpushsdk.toppush.util.TopPushLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push platforms (Getui) and the app's listeners: platforms report to TopPush, which tells the listeners.
 */
public class TopPush implements PushCallback {

    private static final TopPush CALLBACK = new TopPush();
    private static final List<TopPushListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<String, PushPlatform> platforms = new LinkedHashMap<>();
    private static Context context;

    public static void addListener(TopPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        addPlatform(new GeTuiPlatform());
    }

    private static synchronized void addPlatform(PushPlatform platform) {
        platform.setListener(CALLBACK);
        platforms.put(platform.getName(), platform);
    }

    /**
     * Registers every platform with its push service.
     */
    public static synchronized void register() {
        for (PushPlatform platform : platforms.values()) {
            platform.register(context);
        }
    }

    public static synchronized void unregister() {
        for (PushPlatform platform : platforms.values()) {
            platform.unregister(context);
        }
    }

    /**
     * A platform received its client id.
     */
    public static void saveClientId(String platform, String clientId) {
        TopPushLog.log("TopPush", "client id of " + platform + ": " + clientId);
        for (TopPushListener listener : listeners) {
            listener.onReceiveCID(platform, clientId);
        }
    }

    @Override
    public void onNotificationArrived(Context context, TopPushMessage message) {
        for (TopPushListener listener : listeners) {
            listener.onNotificationMessageArrived(message);
        }
    }

    @Override
    public void onNotificationClicked(Context context, TopPushMessage message) {
        for (TopPushListener listener : listeners) {
            listener.onNotificationMessageClicked(message);
        }
    }

    @Override
    public void onMessageReceived(Context context, TopPushMessage message) {
        for (TopPushListener listener : listeners) {
            listener.onReceivePassThroughMessage(message);
        }
    }
}
