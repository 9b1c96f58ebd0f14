package com.ixnotia.dmpushsdk.toppush.core;

/**
 * What the app hears from the push SDK.
 */
public interface TopPushListener {

    /**
     * A push platform gave this device its client id (push token).
     */
    void onReceiveCID(String brand, String cid);

    void onReceivePassThroughMessage(TopPushMessage message);

    void onNotificationMessageArrived(TopPushMessage message);

    void onNotificationMessageClicked(TopPushMessage message);
}
