/*
 * Receives GeTui SDK events as a GTIntentService, wraps them in TopPushMessage objects tagged with
 * platform "getui", and hands them to the static GeTuiPlatform.listener. Notification arrivals and
 * clicks carry the title and content from the SDK message. Pass-through payloads are routed by a
 * JSON notify flag. The client id is stored through TopPush.saveClientId. Until
 * GeTuiPlatform.setListener installs a listener, every message event is dropped without a log
 * line.
 */
package com.ixnotia.dmpushsdk.toppush.getui;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ixnotia.dmpushsdk.toppush.util.TopPushLog;
import com.ixnotia.dmpushsdk.toppush.core.TopPush;
import com.ixnotia.dmpushsdk.toppush.core.TopPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收个推回调
 */
public class GeTuiMessageIntentService extends GTIntentService {

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    /**
     * Process id and online state are ignored.
     */
    @Override public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        TopPushLog.log("GTIntentService", "onReceiveClientId -> clientid = " + clientid);

        // Stored under the same "getui" key that GeTuiPlatform.getName() returns.
        TopPush.saveClientId("getui", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // A transmission with no payload is only logged and never reaches the listener.
        if (msg.getPayload() == null) {
            TopPushLog.log("GTIntentService", "onReceiveMessageData -> payload=null");
            return;
        }

        // The bytes are decoded with the platform default charset.
        String data = new String(msg.getPayload());
        TopPushLog.log("GTIntentService", "onReceiveMessageData -> payload = " + data);

        // notify为1时按通知点击处理，否则按透传消息处理
        try {
            JSONObject json = new JSONObject(data);
            // A missing or non-numeric notify gives 0. For example, {"title":"x"} goes to
            // onMessageReceived, while {"notify":1} goes to onNotificationClicked, in both cases
            // with the raw JSON text as content.
            int notify = json.optInt("notify", 0);

            if (notify == 1) {
                if (GeTuiPlatform.listener != null) {
                    TopPushMessage message = new TopPushMessage();
                    message.setContent(data);
                    message.setPlatform("getui");
                    GeTuiPlatform.listener.onNotificationClicked(context, message);
                }

            } else {
                if (GeTuiPlatform.listener != null) {
                    TopPushMessage message = new TopPushMessage();
                    message.setContent(data);
                    message.setPlatform("getui");
                    GeTuiPlatform.listener.onMessageReceived(context, message);
                }
            }

        } catch (JSONException e) {
            // 普通消息
            if (GeTuiPlatform.listener != null) {
                // Payloads that do not parse as a JSON object, such as plain text or a JSON array,
                // land here and are delivered unchanged as a pass-through message.
                TopPushMessage message = new TopPushMessage();
                message.setContent(data);
                message.setPlatform("getui");
                GeTuiPlatform.listener.onMessageReceived(context, message);
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Command results are only logged, not forwarded to the listener.
        TopPushLog.log("GTIntentService", "onReceiveCommandResult -> "
                + "action = " + cmdMessage.getAction());
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (GeTuiPlatform.listener != null) {
            // Only content, title and platform are filled in; the platform name lets a shared
            // callback tell GeTui messages from those of other providers.
            TopPushMessage message = new TopPushMessage();
            message.setContent(msg.getContent());
            message.setTitle(msg.getTitle());
            message.setPlatform("getui");
            GeTuiPlatform.listener.onNotificationArrived(context, message);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        if (GeTuiPlatform.listener != null) {
            // Same mapping as arrival, but a user tap is reported through onNotificationClicked.
            TopPushMessage message = new TopPushMessage();
            message.setContent(msg.getContent());
            message.setTitle(msg.getTitle());
            message.setPlatform("getui");
            GeTuiPlatform.listener.onNotificationClicked(context, message);
        }
    }
}
