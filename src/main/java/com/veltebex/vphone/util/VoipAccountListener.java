/*
 * Maps a VoIP-account reply to JSON with ret, voip_account and msg for the ApiCallback. onFail
 * reports a failed request, and a 99999 code is passed through like any other ret.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.VoipEntity;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class VoipAccountListener implements IHttpListener
{
	public final ApiCallback callback;

	public VoipAccountListener(ApiCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Copies only ret, voip_account and msg. A null reply still reaches the callback, with an
	 * empty JSON object.
	 */
	public void onResponse(VoipEntity resultObj)
	{
		JSONObject json = new JSONObject();
		if (resultObj != null) {
			try {
				int ret = resultObj.ret;
				String voipAccount = resultObj.voip_account;
				String msg = resultObj.msg;
				json.put("ret", ret);
				// A null account removes the key instead of storing null, so callers should test
				// whether voip_account is present.
				json.put("voip_account", voipAccount);
				json.put("msg", msg);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		// This call sits outside the null check, so every onResponse call reaches the callback,
		// even when the JSON is empty.
		ApiClient.onRequestResult(callback, json);
	}

	@Override
	public void onFail(int statuscode, String statusLine) {
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object object)
	{
		onResponse((VoipEntity) object);
	}
}
