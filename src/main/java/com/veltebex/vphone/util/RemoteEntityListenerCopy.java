/*
 * Forwards a RemoteEntity reply to an ApiCallback as a JSON object of ret and msg, with no
 * token-expiry handling. Transport failures go to onRequestFailed.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.RemoteEntity;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class RemoteEntityListenerCopy implements IHttpListener
{
	public final ApiCallback callback;

	public RemoteEntityListenerCopy(ApiCallback callback)
	{
		this.callback = callback;
	}

	public void onResponse(RemoteEntity entity)
	{
		JSONObject json = new JSONObject();
		// The try exists because JSONObject.put declares the checked JSONException.
		try {
			int ret = entity.ret;
			String msg = entity.msg;
			json.put("ret", ret);
			json.put("msg", msg);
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
		onResponse((RemoteEntity) result);
	}
}
