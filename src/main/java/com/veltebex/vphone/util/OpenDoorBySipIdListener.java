package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.RemoteEntity_2;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class OpenDoorBySipIdListener implements IHttpListener
{
	public final ApiCallback callback;

	public OpenDoorBySipIdListener(ApiCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * This handler has no 99999 handling. Every non-null reply goes straight to the callback as
	 * ret and msg, and a null reply reports a failure.
	 */
	public void onResponse(RemoteEntity_2 resultObj)
	{
		JSONObject json = new JSONObject();
		if (resultObj != null) {
			try {
				int ret = resultObj.ret;
				String msg = resultObj.msg;
				json.put("ret", ret);
				json.put("msg", msg);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
			ApiClient.onRequestResult(callback, json);
		} else {
			ApiClient.onRequestFailed(this.callback);
		}
	}

	@Override
	public void onFail(int errorCode, String errorMessage) {
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object object)
	{
		onResponse((RemoteEntity_2) object);
	}
}
