package com.veltebex.vphone.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.veltebex.vphone.activity.DMPreviewActivity;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.handler.Run;
import com.veltebex.vphone.inter.CallHelper;
import com.veltebex.vphone.inter.DMVPhoneManager;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.CallNotificationListener;
import com.veltebex.vphone.util.AppContextHolder;
import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.NotificationHelper;
import com.veltebex.vphone.util.Prefs;

import org.json.JSONObject;
import org.linphone.LinphoneManager;
import org.linphone.core.LinphoneCore;

/**
 * The call a push message announces: fetches the latest call push of the logged-in user and shows it
 * (call preview or incoming call screen) until the device's SIP call arrives.
 */
public class PushTokenStore implements ApiCallback {

    private static final String TAG = "PushTokenStore";

    /**
     * Fetches the latest call push of the user with this access token.
     */
    public static void save(String accessToken) {
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        ApiClient.requestCallNotification(accessToken, new CallNotificationListener(new PushTokenStore()));
    }

    /**
     * Keeps a pushed call: {dmvphone_push_type, voip_account, dev_sn, room_id, dev_name, capture_image}.
     */
    public static void save(JSONObject data) {
        if (data == null) {
            return;
        }
        String pushType = data.optString("dmvphone_push_type");
        String voipAccount = data.optString("voip_account");
        if (TextUtils.isEmpty(pushType) || TextUtils.isEmpty(voipAccount) || "null".equals(voipAccount)) {
            Logger.debug(TAG, "no pending call");
            return;
        }
        Context context = AppContextHolder.get();
        final VideoDeviceEntity entity = new VideoDeviceEntity();
        entity.voip_account = voipAccount;
        entity.dev_sn = data.optString("dev_sn");
        entity.room_id = data.optString("room_id");
        entity.dev_name = data.optString("dev_name");
        entity.capture_image = data.optString("capture_image");
        if (!TextUtils.isEmpty(entity.dev_sn)) {
            Prefs.saveDevSn(voipAccount, entity.dev_sn, context);
        }
        if (!TextUtils.isEmpty(entity.dev_name)) {
            Prefs.saveDisplayName(voipAccount, entity.dev_name, context);
        }
        final long connTime = System.currentTimeMillis();
        DMVPhoneManager.getInstance().deviceCache.put(connTime, entity);
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            // the SIP core is told of the pushed call, so the device's call comes through to the registered account
            lc.processPushNotification(voipAccount);
        }
        if (lc != null && lc.getCallsNb() > 0) {
            // the device's SIP call is already here and has its own screen
            return;
        }
        CallHelper.startIncoming(voipAccount);
        Run.onBackground(() -> {
            if (!TextUtils.isEmpty(entity.capture_image)) {
                Bitmap bitmap = ApiClient.fetchBitmap(entity.capture_image);
                if (bitmap != null) {
                    entity.bitmap = bitmap;
                }
            }
            Run.onUiAsync(() -> showCall(connTime));
        });
    }

    private static void showCall(long connTime) {
        if (!CallHelper.isActive()) {
            return;
        }
        Context context = AppContextHolder.get();
        DMVPhoneManager manager = DMVPhoneManager.getInstance();
        Intent intent;
        if (Prefs.getBooleanPref("dm_call_preview", false, context)) {
            intent = new Intent(context, DMPreviewActivity.class);
            intent.putExtra("connTime", connTime);
        } else {
            intent = new Intent(context, manager.incomingActivity != null ? manager.incomingActivity
                    : NotificationHelper.getInstance().incomingCallActivity);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onResult(JSONObject result) {
        if (result != null && result.optInt("ret", -1) == 0) {
            save(result);
        }
    }
}
