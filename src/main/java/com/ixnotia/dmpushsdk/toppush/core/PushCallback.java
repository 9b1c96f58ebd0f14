package com.ixnotia.dmpushsdk.toppush.core;

import android.content.Context;

/**
 * Toppush回调接口
 */
public interface PushCallback {

    /**
     * 收到通知
     */
    void onNotificationArrived(Context context, TopPushMessage message);

    /**
     * 点击通知
     */
    void onNotificationClicked(Context context, TopPushMessage message);

    /**
     * 收到透传消息
     */
    void onMessageReceived(Context context, TopPushMessage message);

}
