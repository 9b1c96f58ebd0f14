/*
 * Turns the reply of ApiClient.requestCallAccount, which openDoor starts, into ret, msg and
 * voip_account for an ApiCallback. The serial number and type are kept so a retry can resend the
 * request.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.CallAccountEntity;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class CallAccountListener implements IHttpListener
{
	public final String deviceSn;
	public final int type;
	public final ApiCallback callback;

	public CallAccountListener(String deviceSn, int type, ApiCallback callback)
	{
		this.deviceSn = deviceSn;
		this.type = type;
		this.callback = callback;
	}

	public void onResponse(CallAccountEntity entity)
	{
		JSONObject json = new JSONObject();
		try {
			// A null entity reaches the callback as an empty object with no ret.
			if (entity != null) {
				int ret = entity.ret;
				// 99999: the access token has expired, log in again and retry
				if (ret == 99999) {
					// CallAccountRetry resends the request with this listener, so no callback is
					// made yet.
					ApiClient.reLogin(new CallAccountRetry(this, this));
					return;
				} else {
					// Success reads "ok", and other codes give the server's msg; ret 0 gives
					// {"msg":"ok","ret":0,...}.
					json.put("msg", ret == 0 ? "ok" : entity.msg);
					json.put("ret", ret);
					if (entity.data != null) {
						json.put("voip_account", entity.data.voip_account);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ApiClient.onRequestResult(this.callback, json);
	}

	@Override
	public void onFail(int errorCode, String errorMessage) {
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object result)
	{
		onResponse((CallAccountEntity) result);
	}
}
