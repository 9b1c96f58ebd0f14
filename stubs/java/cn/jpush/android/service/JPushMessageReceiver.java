// Stand-in for the JPush SDK (cn.jpush.android.service.JPushMessageReceiver), not served by the Maven
// registry here: turns the SDK's broadcasts into callbacks. Notification broadcasts
// (NOTIFICATION_RECEIVED / NOTIFICATION_OPENED / NOTIFICATION_DISMISSED, or RECEIVE_MESSAGE with the same
// kind) carry the SDK's extras (cn.jpush.android.NOTIFICATION_CONTENT_TITLE, .ALERT, .EXTRA, .MSG_ID,
// .NOTIFICATION_ID); MESSAGE_RECEIVED carries .TITLE, .MESSAGE, .EXTRA, .MSG_ID; alias answers come from
// JPushInterface.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Turns each broadcast into at most one callback. A kind extra of alias always builds a
 * JPushMessage from the alias, sequence and errorCode extras, whatever the action. Otherwise a
 * notification action or kind goes through notification() to the arrived, opened or dismissed
 * callback, and a message action or kind fills a CustomMessage. The callbacks do nothing until a
 * subclass overrides them.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String KIND = "cn.jpush.android.KIND";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String kind = intent.getStringExtra(KIND);
        if ("alias".equals(kind)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"),
                    intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0)));
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action) || "notification_arrived".equals(kind)) {
            onNotifyMessageArrived(context, notification(intent));
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action) || "notification_opened".equals(kind)) {
            onNotifyMessageOpened(context, notification(intent));
        } else if ("cn.jpush.android.intent.NOTIFICATION_DISMISSED".equals(action) || "notification_dismissed".equals(kind)) {
            onNotifyMessageDismiss(context, notification(intent));
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action) || "message".equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra("cn.jpush.android.MSG_ID");
            message.title = intent.getStringExtra("cn.jpush.android.TITLE");
            message.message = intent.getStringExtra("cn.jpush.android.MESSAGE");
            message.extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            onMessage(context, message);
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
        message.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
        message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
        message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        return message;
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
