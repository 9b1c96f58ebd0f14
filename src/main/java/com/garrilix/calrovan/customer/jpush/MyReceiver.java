/*
 * Receives JPush SDK broadcasts as a plain BroadcastReceiver and dispatches on the intent action,
 * after logging every intent's extras through describeBundle. For an arriving notification, the
 * EXTRA JSON's type and url are checked. APP with homePage and CONFIRM with moveHouse become
 * EventBus events, and VOICE queues the alert text for speech. A tapped notification goes to
 * handleOpenedNotification, which opens a web page, a routed activity or the home screen by the
 * same type field. Exceptions thrown within onReceive are logged rather than propagated.
 */
package com.garrilix.calrovan.customer.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;

import app.util.EmptyUtils;
import app.util.LogUtils;
import app.util.ActivityRouter;
import app.tts.TtsManager;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * Lists every bundle entry for logging. The notification id and connection flag use their
     * typed getters, and EXTRA JSON expands to one line per key. A null bundle throws
     * NullPointerException, which onReceive catches and logs.
     */
    public static String describeBundle(Bundle bundle) {
        StringBuilder bundleStringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                bundleStringBuilder.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                bundleStringBuilder.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An absent or empty EXTRA is skipped with a log line and adds nothing to the
                // result.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.d("JIGUANG-Example", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

                    // Each JSON key gets its own line. Example: EXTRA
                    // {"type":"APP","url":"homePage"} adds "[type - APP]" and "[url - homePage]"
                    // lines under the EXTRA key.
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        bundleStringBuilder.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON is logged and skipped, and the remaining keys are still
                    // described.
                    LogUtils.d("JIGUANG-Example", "Get message extra JSON error!");
                }
            } else {
                bundleStringBuilder.append("\nkey:").append(key).append(", value:").append(bundle.get(key));
            }
        }
        return bundleStringBuilder.toString();
    }

    /**
     * 用户点击打开了通知后的处理
     */
    public final void handleOpenedNotification(Context context, Bundle bundle) {
        String jsonString = bundle.getString("cn.jpush.android.EXTRA");
        // Only JSONException is caught here; other exceptions propagate to the catch in onReceive.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("type")) {
                String type = jsonObject.getString("type");

                if ("WEBVIEW".equals(type)) {//内嵌网页

                    // Appending "" turns a missing title into the string "null" rather than a null
                    // extra.
                    openWebViewPage(context, bundle.getString("cn.jpush.android.TITLE") + "", jsonObject);
                    return;
                }

                // A VOICE tap opens a fixed web page with an empty title and ignores the extras'
                // url.
                if ("VOICE".equals(type)){
                    Intent intent = new Intent(context, CalroVanWebViewActivity.class);
                    intent.putExtra("WEB_URL",  "https://mall.example/#/distribution/turningPage");
                    intent.putExtra("WEB_TITLE", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }

                if ("APP".equals(type)) {//跳转至APP内部
                    // An APP push whose url is "homePage" falls through to the home screen below,
                    // and any other url goes to its routed activity. A missing url throws
                    // JSONException.
                    boolean skipToHome = TextUtils.equals("homePage", jsonObject.getString("url"));
                    if (!skipToHome) {
                        openActivityFromExtra(context, jsonObject);
                        return;
                    }
                }
            }

            //跳转到首页
            Intent showIntent = new Intent(context, ShowActivity.class);
            // Reached when type is absent or unrecognised, or when it is APP with the homePage
            // url.
            showIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(showIntent);
            // Posted as sticky, so a subscriber that registers after ShowActivity starts still
            // receives the home-page event.
            EventBus.getDefault().postSticky(new EventBusMessage("EVENT_BUS_SHOW_HOME_PAGE", null));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the web page activity at the extras' url with WEB_BACK set and the given title; a
     * missing url throws JSONException to the caller.
     */
    public final void openWebViewPage(Context context, String title, JSONObject jsonObject) throws JSONException {
        Intent navigateIntent = new Intent(context, CalroVanWebViewActivity.class);
        navigateIntent.putExtra("WEB_URL", jsonObject.getString("url"));
        navigateIntent.putExtra("WEB_BACK", true);
        navigateIntent.putExtra("WEB_TITLE", title);
        navigateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(navigateIntent);
    }

    /**
     * Looks up the activity for the extras' url in ActivityRouter's routes and passes messageId
     * under both "messageId" and "id". A missing url or messageId throws JSONException.
     */
    public final void openActivityFromExtra(Context context, JSONObject jsonObject) throws JSONException {
        String url = jsonObject.getString("url");
        String messageId = jsonObject.getString("messageId");

        Class<?> activityClass = ActivityRouter.getRoutes().get(url);
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("messageId", messageId);
        intent.putExtra("id", messageId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Logs the action and all extras before any branch runs.
            LogUtils.d("JIGUANG-Example", "[" + MyReceiver.class.getSimpleName() + "] onReceive - " + intent.getAction() + ", extras: " + describeBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                //注册回调不处理
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                //获取自定义消息
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                //获取消息通知
                final String extras = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.d("MyReceiver", extras);

                JSONObject jsonObject = new JSONObject(extras);
                // type and url default to "" when absent, so the matches below fail quietly
                // instead of throwing.
                String type = jsonObject.has("type") ? jsonObject.getString("type") : "";
                String url = jsonObject.has("url") ? jsonObject.getString("url") : "";
                LogUtils.d("MyReceiver", type + "url" + url);
                if (TextUtils.equals(type, "APP") && TextUtils.equals(url, "homePage")) {
                    LogUtils.d("MyReceiver", type + "url" + url);
                    // Example: extras {"type":"APP","url":"homePage"} post EVENT_BUS_BECOME_TENANT
                    // with no payload.
                    EventBus.getDefault().post(new EventBusMessage("EVENT_BUS_BECOME_TENANT", null));
                } else if (TextUtils.equals(type, "CONFIRM") && TextUtils.equals(url, "moveHouse")) {
                    LogUtils.d("MyReceiver", type + "url" + url);
                    // The whole parsed extras object is the payload, so subscribers can read
                    // further fields of a moveHouse confirmation.
                    EventBus.getDefault().post(new EventBusMessage("EVENT_BUS_MOVE_HOUSE_ACTION", jsonObject));
                }
                else if (TextUtils.equals(type, "VOICE")){
                    String alert = bundle.getString("cn.jpush.android.ALERT");
                    // VOICE queues the notification's alert text on the TtsManager obtained from
                    // holder, and an empty alert is skipped.
                    if(!EmptyUtils.isEmpty(alert)){
                        TtsManager.holder.obtain().enqueue(alert);
                    }
                }


            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d("JIGUANG-Example", "[" + MyReceiver.class.getSimpleName() + "] 用户点击打开了通知");
                // Only this branch checks for null. Elsewhere a null bundle or bad JSON ends in
                // the outer catch, which logs the exception.
                if (bundle != null && context != null) {
                    handleOpenedNotification(context, bundle);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                //富媒体回调不处理
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e) {
            // Any exception from the branches or the helpers ends here and is logged, so the
            // broadcast finishes without propagating it.
            LogUtils.d("MyReceiver", "onReceive failed: " + e);
            e.printStackTrace();
        }

    }
}
