/*
 * Handles the server reply to an add-account request. On success it stores the returned voip
 * account as the session's pending SIP account. When a login account exists, it also saves the
 * account name and that SIP account under the login account in preferences. Every outcome is only
 * logged.
 */
package com.veltebex.vphone.inter;

import android.content.Context;
import android.text.TextUtils;

import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.entity.network.ApiCallback;

import org.json.JSONObject;

public class AddAccountCallback implements ApiCallback {
    public final DMVPhoneManager session;
    public final Context context;
    public final String accountName;

    public AddAccountCallback(DMVPhoneManager dmVPhoneManager, Context context, String accountName) {
        this.session = dmVPhoneManager;
        this.context = context;
        this.accountName = accountName;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        Logger.error("DMHttpHelper", jsonResult.toString());
        try {
            int ret = jsonResult.optInt("ret");
            String msg = jsonResult.optString("msg");
            String response = "";

            // Either a zero ret or a msg of exactly "ok" counts as success. optInt yields 0 when
            // ret is absent, so a reply with no ret field also takes this branch.
            if (ret == 0 || "ok".equals(msg)) {
                DMVPhoneManager.setPendingSipAccount(session, jsonResult.optString("voip_account"));
                // Without a login account there is no key to file the entry under, so nothing is
                // saved and the result is logged as a failure.
                if (!TextUtils.isEmpty(session.getLoginAccount())) {
                    Prefs.putBlacklistValue(context, session.getLoginAccount(), accountName, DMVPhoneManager.getPendingSipAccount(session));
                    response = "添加成功：" + ret;
                } else {
                    response = "添加失败：" + ret;
                }
            } else {
                response = "添加失败：" + ret;
            }

            Logger.debug("DMVPhoneManager", response);
        } catch (Exception e) {
            Logger.error("添加出错了：" + e.toString());
        }
    }
}
