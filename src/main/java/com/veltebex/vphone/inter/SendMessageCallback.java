/*
 * Sends a chat message once the server returns its target. When msg is exactly "ok", the returned
 * voip_account becomes the pending SIP account and the message given at construction is relayed to
 * it. Otherwise ret is logged.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.util.Logger;

import org.json.JSONObject;

public class SendMessageCallback implements ApiCallback {
    public final DMVPhoneManager session;
    public final String message;

    public SendMessageCallback(DMVPhoneManager dmVPhoneManager, String message) {
        this.session = dmVPhoneManager;
        this.message = message;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        Logger.error("DMHttpHelper", jsonResult.toString());
        try {
            int ret = jsonResult.optInt("ret");
            String msg = jsonResult.optString("msg");
            // Unlike CallCallback and AddAccountCallback, a zero ret alone is not enough here; msg
            // must equal "ok".
            if ("ok".equals(msg)) {
                DMVPhoneManager.setPendingSipAccount(session, jsonResult.optString("voip_account"));
                DMVPhoneManager.relaySipChat(session, message, DMVPhoneManager.getPendingSipAccount(session));
                Logger.info("---------发送消息中：" + message);
            } else {
                Logger.debug("DMVPhoneManager", "消息发送失败：" + ret);
            }
        } catch (Exception e) {
            // Exceptions are only logged; nothing is retried or reported.
            Logger.error("消息发送出错了：" + e.toString());
        }
    }
}
