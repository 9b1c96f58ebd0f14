/*
 * Turns the password-login reply into JSON for the ApiCallback. onSuccess casts the reply and
 * hands it to onResponse, and transport failures go to onRequestFailed. Unlike the token-based
 * handlers, this one has no 99999 re-login path.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.VoipEntity;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class PasswordLoginListener implements IHttpListener
{
	public final ApiCallback callback;

	public PasswordLoginListener(ApiCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Copies ret, msg, voip_account and voip_pwd. A null reply throws at the first read, so the
	 * callback receives an empty JSON object.
	 */
	public void onResponse(VoipEntity resultObj)
	{
		JSONObject json = new JSONObject();
		try {
			int ret = resultObj.ret;
			String msg = resultObj.msg;
			String voipAccount = resultObj.voip_account;
			String voipPwd = resultObj.voip_pwd;
			json.put("ret", ret);
			json.put("msg", msg);
			// org.json drops a key whose value is null, so a missing account or password is left
			// out of the JSON rather than stored as null.
			json.put("voip_account", voipAccount);
			json.put("voip_pwd", voipPwd);
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		ApiClient.onRequestResult(callback, json);
	}

	@Override
	public void onFail(int statuscode, String statusLine) {
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object object)
	{
		// The cast happens outside the try, so a result of another type throws here instead of
		// reaching the callback.
		onResponse((VoipEntity) object);
	}
}
