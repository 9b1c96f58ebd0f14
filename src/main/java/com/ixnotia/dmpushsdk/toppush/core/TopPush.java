/*
 * Passes each push event on to every listener in the list, in list order and with the same message
 * object: platform events arrive on the shared CALLBACK instance, client ids through the static
 * saveClientId, and the Context argument is not passed on.
 */
package com.ixnotia.dmpushsdk.toppush.core;

import android.content.Context;

import com.ixnotia.dmpushsdk.toppush.util.TopPushLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The push platforms that DMPushManager keeps report to TopPush, which tells the app's listeners.
 */
public class TopPush implements PushCallback {

    /**
     * The single instance that DMPushManager.initPush sets as each platform's listener.
     */
    public static final TopPush CALLBACK = new TopPush();
    /**
     * A CopyOnWriteArrayList lets listeners be added while a dispatch loop is iterating;
     * DMPushManager.addPushListener skips null and duplicate listeners.
     */
    public static final List<TopPushListener> listeners = new CopyOnWriteArrayList<>();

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
