// Stand-in for the Getui SDK (com.igexin.sdk.GTIntentService), not served by the Maven registry here: the
// app's push service base. It turns the intents PushManager (or anything on the device that delivers a push)
// starts it with into the callbacks: extra "gt_kind" = "pid" / "clientid" / "online" / "cmd" / "transmit"
// (extra "payload", bytes) / "notification_arrived" / "notification_clicked" (extras "title", "content").
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    static final String KIND = "gt_kind";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        String kind = intent.getStringExtra(KIND);
        if ("pid".equals(kind)) {
            onReceiveServicePid(context, Process.myPid());
        } else if ("clientid".equals(kind)) {
            onReceiveClientId(context, intent.getStringExtra("clientid"));
        } else if ("online".equals(kind)) {
            onReceiveOnlineState(context, intent.getBooleanExtra("online", false));
        } else if ("cmd".equals(kind)) {
            onReceiveCommandResult(context, new GTCmdMessage(intent.getIntExtra("action", 0)));
        } else if ("transmit".equals(kind)) {
            onReceiveMessageData(context, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
        } else if ("notification_arrived".equals(kind)) {
            onNotificationMessageArrived(context, new GTNotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        } else if ("notification_clicked".equals(kind)) {
            onNotificationMessageClicked(context, new GTNotificationMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
