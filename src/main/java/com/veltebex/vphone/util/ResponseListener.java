/*
 * Maps a Response reply to a JSON object with ret and msg for the ApiCallback. Failed requests go
 * to onRequestFailed, and a 99999 code gets no re-login here.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.Response;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class ResponseListener implements IHttpListener
{
	public final ApiCallback callback;

	public ResponseListener(ApiCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * A null reply throws at the first read, so the callback receives an empty JSON object.
	 */
	public void onResponse(Response resultObj)
	{
		JSONObject json = new JSONObject();
		try {
			int ret = resultObj.ret;
			String msg = resultObj.msg;
			json.put("ret", ret);
			// A null msg leaves the key out, so callers should check whether it is present.
			json.put("msg", msg);
		} catch (Exception ex) {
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
		// The cast is not guarded, so a reply of another type throws before any callback runs.
		onResponse((Response) object);
	}
}
