/*
 * Processes the login reply. It validates the voip credentials and, when app id and secret are
 * set, the return code and the access token. On success it stores the credentials in session
 * fields and preferences, restarts the login thread and re-sends any held push token. It then asks
 * the message handler to fetch the white list and saves any push data. Every failure path reports
 * through relayRemoteOpenResult and returns without saving.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.push.PushTokenStore;
import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.exception.DMException;

import org.json.JSONObject;

public class LoginCallback implements ApiCallback {
    public final DMVPhoneManager session;

    public LoginCallback(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        // The response carries the voip password and access token, so only ret and msg are logged
        Logger.debug("DMVPhoneManager", "登陆获取的账号信息：ret=" + jsonResult.optInt("ret", -1) + ",msg=" + jsonResult.optString("msg"));
        try {
            String voipAccount = jsonResult.optString("voip_account");
            String voipPassword = jsonResult.optString("voip_pwd");
            if (voipAccount == null || voipPassword == null) {
                String msg = jsonResult.optString("msg");
                DMException e = new DMException(jsonResult.optInt("ret"), msg == null ? "" : msg);
                DMVPhoneManager.relayRemoteOpenResult(session, jsonResult.optInt("ret"), e);
                return;
            }

            // ret defaults to -1 when missing, so in app id mode a reply without ret is rejected.
            // Without app id and secret, a non-zero ret is not checked at all.
            int ret = jsonResult.optInt("ret", -1);
            if (DMVPhoneManager.getAppId(session) != null && DMVPhoneManager.getAppSecret(session) != null && ret != 0) {
                DMException e = new DMException(ret, jsonResult.optString("msg"));
                // The exception carries the server's own ret, while the code reported is 822.
                DMVPhoneManager.relayRemoteOpenResult(session, 822, e);
                return;
            }

            // optString returns an empty string for a missing key, so an absent voip_account or
            // voip_pwd is rejected here with 822.
            if (voipAccount.length() == 0 || voipPassword.length() == 0) {
                DMException e = new DMException(822, "Without video account or password");
                DMVPhoneManager.relayRemoteOpenResult(session, 822, e);
                return;
            }
            // The access_token value is held through setDeviceName and read back by
            // getDeviceNameStatic. The 825 check below applies only in app id mode.
            DMVPhoneManager.setDeviceName(session, jsonResult.optString("access_token"));
            if (DMVPhoneManager.getAppId(session) != null && DMVPhoneManager.getAppSecret(session) != null) {
                if (DMVPhoneManager.getDeviceNameStatic(session) == null || DMVPhoneManager.getDeviceNameStatic(session).length() == 0) {
                    DMException e = new DMException(825, "AccessToken is null");
                    DMVPhoneManager.relayRemoteOpenResult(session, 825, e);
                    return;
                }
                // App id, secret and token are saved only after the token check passes, so a
                // missing token leaves earlier stored values untouched.
                Prefs.saveSetting("dm_appid", DMVPhoneManager.getAppId(session), session.getContext());
                Prefs.saveSetting("dm_appsecret", DMVPhoneManager.getAppSecret(session), session.getContext());
                Prefs.saveSetting("dm_access_token", DMVPhoneManager.getDeviceNameStatic(session), session.getContext());
            }

            DMVPhoneManager.setVoipAccount(session, voipAccount);
            DMVPhoneManager.setVoipPassword(session, voipPassword);
            // These writes read the values back through the static getters, so they must follow
            // the setters above.
            Prefs.saveSetting("voip_account", DMVPhoneManager.getVoipAccountStatic(session), session.getContext());
            Prefs.saveSetting("voip_pwd", DMVPhoneManager.getVoipPasswordStatic(session), session.getContext());
            Prefs.saveSetting("dm_loginaccount", DMVPhoneManager.getLoginAccountStatic(session), session.getContext());
            Prefs.saveSetting("dm_login_account_type", DMVPhoneManager.getLoginType(session), session.getContext());

            DMVPhoneManager.restartLoginThread(session);
            // The push token is re-sent only when both brand and token are non-null.
            if (DMVPhoneManager.getPushBrand(session) != null && DMVPhoneManager.getPushToken(session) != null) {
                session.setPushToken(DMVPhoneManager.getPushBrand(session), DMVPhoneManager.getPushToken(session));
            }

            // Message 0 makes MessageHandler fetch the white list, but only when no
            // dm_access_token is stored. In app id mode the token has just been saved non-empty,
            // so that fetch is skipped.
            DMVPhoneManager.getMessageHandler(session).sendEmptyMessage(0);
            if (jsonResult.has("data")) {
                // getJSONObject throws if data is not an object. The catch then reports code 3,
                // although the credentials above are already saved.
                JSONObject data = jsonResult.getJSONObject("data");
                PushTokenStore.save(data);
            }
        } catch (Exception e) {
            Logger.error("DMVPhoneManager", "catch exception: " + e.getLocalizedMessage());
            DMException exception = new DMException(e);
            DMVPhoneManager.relayRemoteOpenResult(session, 3, exception);
        }
    }
}
