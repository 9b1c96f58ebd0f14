package com.veltebex.vphone.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixnotia.httplib.IHttpListener;
import com.veltebex.vphone.R;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.entity.network.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Client of the intercom cloud API. Every request is a POST of a JSON object to the base URL of the app's
 * API setting (R.string.api_base_url) plus a DMConstants.URL_* path; the reply is read by Gson into the type
 * of a type token (the *ReplyType classes) and handed to an IHttpListener (the *Listener classes) on the main
 * thread, which turns it into the JSON an ApiCallback receives; a *Retry callback repeats a request after the
 * re-login that an expired token (code 99999) starts.
 * The type tokens, listeners and retry callbacks are top-level classes of this package, each in its own file.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;
    private static ExecutorService executor;
    private static Handler mainHandler;

    /**
     * The base of the cloud API: the app's API base setting without its trailing slash.
     */
    public static String getUrlBase() {
        String base = AppContextHolder.get().getString(R.string.api_base_url);
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    public static void login(String account, String password, String appId, String appSecret, int type, ApiCallback callback) {
        JSONObject params = new JSONObject();
        put(params, "account", account);
        put(params, "loginType", type);
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
            put(params, "appId", appId);
            put(params, "appSecret", appSecret);
            post(DMConstants.URL_LOGIN2VPHONE_VERSION2, params, new AppSecretLoginReplyType().getType(), new AppSecretLoginListener(callback));
        } else {
            put(params, "password", password);
            post(DMConstants.URL_LOGIN2VPHONE, params, new PasswordLoginReplyType().getType(), new PasswordLoginListener(callback));
        }
    }

    /**
     * Logs in again with the stored account, app id and secret after the access token expired (code 99999).
     */
    public static void reLogin(ResultCallback callback) {
        Context context = AppContextHolder.get();
        JSONObject params = new JSONObject();
        put(params, "account", Prefs.getStringPref(DMConstants.DM_LOGIN_ACCOUNT, context));
        put(params, "loginType", Prefs.getIntPref(DMConstants.DM_LOGIN_ACCOUNT_TYPE, context));
        put(params, "appId", Prefs.getStringPref(DMConstants.DM_APPID, context));
        put(params, "appSecret", Prefs.getStringPref(DMConstants.DM_APPSECRET, context));
        post(DMConstants.URL_LOGIN2VPHONE_VERSION2, params, new AppSecretLoginReplyType().getType(), new ReLoginListener(callback));
    }

    /**
     * Asks for the VoIP account to call the device with this serial number.
     */
    public static void openDoor(String sn, String token, int type, ApiCallback callback) {
        requestCallAccount(sn, token, type, new CallAccountListener(sn, type, callback));
    }

    public static void requestCallAccount(String sn, String token, int type, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "devSn", sn);
        put(params, "type", type);
        post(DMConstants.URL_CALLVPHONE_VERSION2, params, new CallAccountReplyType().getType(), listener);
    }

    public static void registerDevice(String loginAccount, String token, String brand, String pushToken, ApiCallback callback) {
        uploadBrandInfo(loginAccount, token, pushToken, brand, new BrandInfoListener(loginAccount, pushToken, brand, callback));
    }

    public static void uploadBrandInfo(String loginAccount, String token, String pushToken, String brand, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "loginAccount", loginAccount);
        put(params, "pushToken", pushToken);
        put(params, "brand", brand);
        post(DMConstants.URL_MODIFY_ANDROID_INFO_VERSION2, params, new BrandInfoReplyType().getType(), listener);
    }

    /**
     * Looks up the device behind a SIP id.
     */
    public static void getDeviceInfo(String token, String sipId, ApiCallback callback) {
        requestDeviceInfo(token, sipId, new DeviceInfoListener(sipId, callback));
    }

    public static void requestDeviceInfo(String token, String sipId, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "sipId", sipId);
        post(DMConstants.URL_DEVICEINFO_VERSION2, params, new DeviceInfoReplyType().getType(), listener);
    }

    /**
     * Opens the door of the device with this serial number for the logged-in user.
     */
    public static void remoteOpenDoor(String token, String sn, int type, String loginAccount, String roomId, ApiCallback callback) {
        openDoor(token, loginAccount, type, sn, roomId, new RemoteOpenDoorListener(loginAccount, type, sn, roomId, callback));
    }

    public static void openDoor(String token, String account, int type, String deviceSn, String roomId, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "account", account);
        put(params, "type", type);
        put(params, "devSn", deviceSn);
        put(params, "roomId", roomId);
        post(DMConstants.URL_REMOTE_CONTROL_VERSION2, params, new RemoteOpenDoorReplyType().getType(), listener);
    }

    /**
     * Opens the door of a device by its serial number and key, on behalf of a SIP id (no user token).
     */
    public static void openDoorBySipId(String deviceSn, String deviceKey, String sipId, ApiCallback callback) {
        JSONObject params = new JSONObject();
        put(params, "devSn", deviceSn);
        put(params, "devKey", deviceKey);
        put(params, "sipId", sipId);
        post(DMConstants.URL_DEVICE_REMOTE_CONTROL_VERSION2, params, new OpenDoorBySipIdReplyType().getType(), new OpenDoorBySipIdListener(callback));
    }

    public static void uploadRecord(String token, String account, String password, String voipAccount, int sdposId, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "account", account);
        put(params, "password", password);
        put(params, "voipAccount", voipAccount);
        put(params, "sdposId", sdposId);
        post(DMConstants.URL_CALL_EVENT_VERSION2, params, new UploadRecordReplyType().getType(), listener);
    }

    /**
     * Fetches the latest call push message of the user.
     */
    public static void requestCallNotification(String token, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        post(DMConstants.URL_GET_RECENT_CALL_NOTIFICATION, params, new CallNotificationReplyType().getType(), listener);
    }

    public static void logout(String token, String pushToken, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "accessToken", token);
        put(params, "pushToken", pushToken);
        post(DMConstants.URL_LOGOUT, params, new LogoutReplyType().getType(), listener);
    }

    /**
     * Fetches the devices the account may talk to (their VoIP accounts, names and serial numbers).
     */
    public static void fetchWhiteUsers(String account, String password, int type, IHttpListener listener) {
        JSONObject params = new JSONObject();
        put(params, "account", account);
        put(params, "password", password);
        put(params, "type", type);
        post(DMConstants.URL_WHITELIST, params, new WhiteUsersReplyType().getType(), listener);
    }

    public static void onRequestResult(ApiCallback callback, JSONObject result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * A request that got no answer reports ret 4 (network error).
     */
    public static void onRequestFailed(ApiCallback callback) {
        JSONObject result = new JSONObject();
        put(result, "ret", 4);
        put(result, "msg", "Network connection error");
        onRequestResult(callback, result);
    }

    /**
     * Downloads an image (a call snapshot); a path without scheme is read from the API base. Call it off the
     * main thread. Returns null when it cannot be read.
     */
    public static Bitmap fetchBitmap(String url) {
        String full = url.startsWith("http://") || url.startsWith("https://") ? url
                : getUrlBase() + (url.startsWith("/") ? url : "/" + url);
        try (okhttp3.Response response = client().newCall(new Request.Builder().url(full).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return BitmapFactory.decodeStream(response.body().byteStream());
        } catch (Exception e) {
            Logger.error(TAG, "snapshot " + full + " not loaded: " + e.getMessage());
            return null;
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.error(TAG, e.getMessage());
        }
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(2);
        }
        return executor;
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void post(String path, JSONObject params, Type type, IHttpListener listener) {
        String url = getUrlBase() + path;
        String body = params.toString();
        executor().execute(() -> send(url, body, type, listener));
    }

    /**
     * Sends one request and hands its parsed reply (or the failure) to the listener on the main thread.
     */
    private static void send(String url, String body, Type type, IHttpListener listener) {
        Object result = null;
        int failCode = 0;
        String failMessage = null;
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, body)).build();
        try (okhttp3.Response response = client().newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (response.isSuccessful()) {
                result = GSON.fromJson(text, type);
            } else {
                failCode = response.code();
                failMessage = response.message();
            }
        } catch (Exception e) {
            failCode = -1;
            failMessage = String.valueOf(e.getMessage());
        }
        Logger.debug(TAG, url + (failCode == 0 ? " ok" : " failed " + failCode + " " + failMessage));
        if (listener == null) {
            return;
        }
        final Object reply = result;
        final int code = failCode;
        final String message = failMessage;
        mainHandler().post(() -> {
            if (code == 0) {
                listener.onSuccess(reply);
            } else {
                listener.onFail(code, message);
            }
        });
    }
}
