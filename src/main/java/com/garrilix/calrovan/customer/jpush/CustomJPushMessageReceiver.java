/*
 * Handles JPush SDK callbacks by extending JPushMessageReceiver. When a notification arrives or is
 * tapped, it parses notificationExtras as JSON and branches on its "type" field. A CONFIRM
 * notification that arrives is re-sent as a local broadcast with the action
 * "city_life_msg_receiver". A tap on WEBVIEW, APP or CONFIRM opens the web page activity or an
 * activity looked up by url in ActivityRouter's route map. The other callbacks defer to the base
 * class, and alias results are also logged.
 */
package com.garrilix.calrovan.customer.jpush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.show.MessageDetailBean;

import app.base2.BaseApplication;
import app.util.LogUtils;
import app.util.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义JPush消息接收器
 **/
public class CustomJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Opens the in-app web page at the extras' url, with the notification title as the page title
     * and WEB_BACK set. A missing url makes getString throw JSONException, which the caller
     * catches; an empty url returns without starting anything.
     */
    public final void openWebViewFromNotification(Context context, NotificationMessage message, JSONObject jsonObject) throws JSONException {
        String url = jsonObject.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Intent intent = new Intent(context, CalroVanWebViewActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_BACK", true);
        intent.putExtra("WEB_TITLE", message.notificationTitle);
        // The receiver's context is not an activity's, so the page starts in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the activity mapped to the extras' url in ActivityRouter's routes. It passes
     * messageId under both "messageId" and "id", so a target reading either key gets it. A missing
     * field throws JSONException, and an empty one returns early.
     */
    public final void openActivityForMessage(Context context, JSONObject jsonObject) throws JSONException {
        String url = jsonObject.getString("url");
        String messageId = jsonObject.getString("messageId");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(messageId)) {
            return;
        }
        Class<?> aClass = ActivityRouter.getRoutes().get(url);
        Intent intent = new Intent(context, aClass);
        intent.putExtra("messageId", messageId);
        intent.putExtra("id", messageId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Alias results are only logged, after the base class has handled them.
        LogUtils.d("CustomJPushMessageReceiver", "jPushMessage:" + jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        try {

            // Extras that are not a JSON object throw here and land in the catch below, so nothing
            // is broadcast.
            final JSONObject messageExtras = new JSONObject(notificationMessage.notificationExtras);

            if (messageExtras.has("type")) {

                final String type = messageExtras.getString("type");

                if ("CONFIRM".equals(type)) {//消息确认

                    Intent intent = new Intent();
                    intent.putExtra("message", notificationMessage.notificationExtras);
                    intent.putExtra("title", notificationMessage.notificationTitle);
                    intent.putExtra("content", notificationMessage.notificationContent);

                    intent.setAction("city_life_msg_receiver");
                    // The broadcast goes through LocalBroadcastManager on the application
                    // instance, so it reaches only receivers registered in this process for that
                    // action. They get the raw extras, the title and the content.
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BaseApplication.getInstance()).sendBroadcast(intent);
                }


            }


        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtils.d("CustomJPushMessageReceiver", "onNotifyMessageOpened         " + notificationMessage.toString());
        try {
            final JSONObject messageExtras = new JSONObject(notificationMessage.notificationExtras);
            if (messageExtras.has("type")) {

                final String type = messageExtras.getString("type");

                if ("WEBVIEW".equals(type)) {//内嵌网页

                    openWebViewFromNotification(context, notificationMessage, messageExtras);
                    // Returning here keeps a WEBVIEW tap from reaching the later type checks.
                    return;
                }

                if ("APP".equals(type)) {//跳转至APP内部
                    openActivityForMessage(context, messageExtras);
                }

                if ("CONFIRM".equals(type)) {//消息确认

                    // For CONFIRM, fastjson parses the extras a second time into a bean, so its
                    // url can be split into a route key and an id.
                    MessageDetailBean bean = JSON.parseObject(notificationMessage.notificationExtras, MessageDetailBean.class);
                    String url = bean.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Example: url "moveHouse?id=42" gives idParts ["moveHouse?id", "42"], so the
                    // id becomes "42" and the route key becomes "moveHouse". A url without '='
                    // keeps the id fastjson parsed from the extras.
                    String[] idParts = url.split("=");
                    bean.setUrl(url.split("\\?")[0]);
                    if (idParts.length > 1) {
                        bean.setId(idParts[1]);
                    }


                    //调用消息确认路由
                    Class<?> aClass = ActivityRouter.getRoutes().get(bean.getUrl());
                    Intent intent = new Intent(context, aClass);
                    intent.putExtra("message", notificationMessage.notificationExtras);
                    intent.putExtra("id", bean.getId());
                    // The routed activity gets the raw extras and the parsed id, and it is started
                    // through ActivityUtils rather than the receiver context.
                    com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                }
            }


        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
}
