/*
 * Main-looper handler that runs the session's deferred work, chosen by message number. It covers a
 * white-list fetch (0), device push registration (26), device purge (27), delayed login-failure
 * delivery (29), a check for live calls (30), door-open timeouts (31, 34) and the call-forward
 * sequence (32, 33, 35). In that sequence each step posts the next one with a delay. Unknown
 * numbers are ignored.
 */
package com.veltebex.vphone.inter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.Prefs;

import java.util.List;

import org.linphone.LinphoneManager;
import org.linphone.LinphoneService;
import org.linphone.LinphoneUtils;
import org.linphone.core.LinphoneCall;

public class MessageHandler extends Handler {
    public final LoginAction outer;

    public MessageHandler(LoginAction loginAction, Looper mainLooper) {
        super(mainLooper);
        this.outer = loginAction;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Only fetch the white list when no access token is stored yet
                String accessToken = Prefs.getStringPref("dm_access_token", outer.session.getContext());
                if (accessToken != null && accessToken.length() > 0) {
                    return;
                }
                // The reply goes to WhiteUserListener, which stores the device names and serials
                // it returns.
                ApiClient.fetchWhiteUsers(outer.session.getLoginAccount(), DMVPhoneManager.getLoginPassword(outer.session),
                        DMVPhoneManager.getLoginType(outer.session),
                        new WhiteUserListener(MessageHandler.this));
                break;
            case 26:
                // msg.obj must be a Bundle holding loginAccount, brands and token strings. The
                // stored access token is sent along, and RegisterLogCallback only logs the reply.
                Bundle bundle = (Bundle) msg.obj;
                String loginAccount = bundle.getString("loginAccount");
                String brands = bundle.getString("brands");
                String token = bundle.getString("token");
                Logger.info("DMVPhoneManager", "向服务器注册信息:" + loginAccount + brands + token);
                ApiClient.registerDevice(loginAccount, Prefs.getStringPref("dm_access_token", outer.session.getContext()), brands, token, new RegisterLogCallback(MessageHandler.this));
                break;
            case 27:
                DMVPhoneManager.purgeDevices(outer.session);
                break;
            case 29:
                // Skips delivery if the pending callback was already completed, for instance by a
                // success that arrived during the 1000 ms delay set by CallbackNotifier.
                if (DMVPhoneManager.getPendingCallback(outer.session) != null) {
                    DMException e = (DMException) msg.obj;
                    // The code passed on is the error code of the exception carried in msg.obj.
                    DMVPhoneManager.getPendingCallback(outer.session).setResult(e.getErrorCode(), e);
                    DMVPhoneManager.setPendingCallback(outer.session, null);
                }
                break;
            case 30:
                Logger.error("DMVPhoneManager", "Check current call");
                // If the core is gone, nothing is dispatched. If it reports no calls, CallReleased
                // is dispatched as though the call had been released.
                if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                    List<LinphoneCall> calls = LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc());
                    if (calls == null || calls.size() == 0) {
                        Logger.error("DMVPhoneManager", "No current call detected");
                        CallEventDispatcher.dispatch(LinphoneCall.State.CallReleased, "No current call detected");
                    } else {
                        // Only the first call's remote user name is logged.
                        Logger.error("DMVPhoneManager", calls.size() + " calls detected first:" + calls.get(0).getRemoteAddress().getUserName());
                    }
                }
                break;
            case 31:
                Logger.error("DMVPhoneManager", "Opendoor time out");
                DMVPhoneManager.relayOpenDoorResult(outer.session, 826, new DMException(826, "Open door time out"));
                break;
            case 32:
                // Posted 4000 ms after WaitLoginCallAction sends its forwarding message. This step
                // sends a control message with code 5 to the forward account and schedules 33
                // after 3000 ms.
                Logger.error("DMVPhoneManager", "Callforward timeout voipaccount:" + CallHelper.getCallForwardAccount());
                if (CallHelper.getCallForwardAccount() != null) {
                    Logger.error("DMVPhoneManager", "Callforward timeout to refuse call :");
                    DMVPhoneManager.relaySipChat(outer.session, "ControlDevice:5:" + CallHelper.getCallForwardAccount() + ":38B86E8C58EA5F1A", CallHelper.getCallForwardAccount());
                    sendEmptyMessageDelayed(33, 3000L);
                }
                break;
            case 33:
                Logger.error("DMVPhoneManager", "Call to voipaccount:" + CallHelper.getCallForwardAccount()+"   "+DMVPhoneManager.getLoginAccountStatic(outer.session));
                if (CallHelper.getCallForwardAccount() != null) {
                    LinphoneService instance = LinphoneService.getInstance();
                    // With a service instance, forwarding is flagged and message 35 is posted
                    // after 2000 ms to reset call-forward state through the session. The call
                    // below is placed either way.
                    if (instance != null) {
                        instance.setCallForward(true);
                        sendEmptyMessageDelayed(35, 2000L);
                    }
                    // A null login account is passed as the empty string.
                    outer.session.makeCall(CallHelper.getCallForwardAccount(), DMVPhoneManager.getLoginAccountStatic(outer.session) == null ? "" : DMVPhoneManager.getLoginAccountStatic(outer.session));
                }
                break;
            case 34:
                Logger.error("DMVPhoneManager", "internal Opendoor time out");
                // Uses the same code 826 as case 31, but reports it through the internal open-door
                // result path.
                DMVPhoneManager.relayInternalOpenDoorResult(outer.session, 826, new DMException(826, "Open door time out"));
                break;
            case 35:
                DMVPhoneManager.resetCallForwardStatic(outer.session);
                break;
            default:
                break;
        }
    }
}
