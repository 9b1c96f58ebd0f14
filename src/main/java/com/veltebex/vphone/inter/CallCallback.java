/*
 * Handles the server reply to a call request. On success it builds a SIP URI from the returned
 * voip account and the configured server host and port, and sends a control chat message to that
 * account. It then starts an outgoing call and reports 0 through relayCallResult. Otherwise it
 * reports the server's ret and msg, and code 3 on any exception.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.exception.DMException;

import org.json.JSONObject;
import org.linphone.LinphoneManager;

public class CallCallback implements ApiCallback {
    public final DMVPhoneManager session;
    public final String target;

    public CallCallback(DMVPhoneManager dmVPhoneManager, String target) {
        this.session = dmVPhoneManager;
        this.target = target;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        Logger.error("DMHttpHelper", jsonResult.toString());
        try {
            int ret = jsonResult.optInt("ret");
            String msg = jsonResult.optString("msg");
            if ("ok".equals(msg) || ret == 0) {

                //呼叫的SIP地址号码
                String userName = jsonResult.optString("voip_account");
                DMVPhoneManager.setPendingSipAccount(session, userName);
                // An empty voip_account means no device is bound, so code 821 is reported before
                // anything is sent or dialled.
                if ("".equals(DMVPhoneManager.getPendingSipAccount(session))) {
                    DMVPhoneManager.relayCallResult(session, 821, new DMException(821, "Unbound VPhone Account"));
                    Logger.debug("DMVPhoneManager", "Unbound VPhone Account,呼叫失败:821");
                    return;
                }
                // Example: account "1001", host "h" and port 5060 give "sip:1001@h:5060".
                String num = "sip:" + DMVPhoneManager.getPendingSipAccount(session) + "@" + SipConfig.getInstance().getServerHost() + ":" + SipConfig.getInstance().getServerPort();
                // Picks target when it is non-empty, else the login account when it is non-empty,
                // else the empty string.
                String callAccount = (target != null && !"".equals(target)) ? target : (session.getLoginAccount() != null && !"".equals(session.getLoginAccount())) ? session.getLoginAccount() : "";
                // The control message joins its fields with colons: the literal prefix, the
                // session's own voip account, the chosen call account and a fixed trailing token.
                String message = "ControlDevice:4:" + session.getVoipAccount() + ":" + callAccount + ":38B86E8C58EA5F1A";
                DMVPhoneManager.relaySipChat(session, message, DMVPhoneManager.getPendingSipAccount(session));
                LinphoneManager.getInstance().newOutgoingCall(num, callAccount);
                DMVPhoneManager.relayCallResult(session, 0, new DMException(0, "Success"));
            } else {
                Logger.debug("DMVPhoneManager", "呼叫失败,ret=" + ret);
                DMVPhoneManager.relayCallResult(session, ret, new DMException(ret, msg));
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the chat or dialling steps, is reported as
            // code 3 wrapping the exception.
            DMVPhoneManager.relayCallResult(session, 3, new DMException(e));
            Logger.error("呼叫出错了：" + e.toString());
        }
    }
}
