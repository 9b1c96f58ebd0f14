/*
 * Reports the reply of ApiClient.uploadBrandInfo, which registerDevice starts, to an ApiCallback
 * as ret and msg. The fields keep the request's arguments so a retry can send it again.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.Response_2;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class BrandInfoListener implements IHttpListener
{
	public final String account;
	public final String pushToken;
	public final String brand;
	public final ApiCallback callback;

	public BrandInfoListener(String account, String pushToken, String brand, ApiCallback callback)
	{
		this.account = account;
		this.pushToken = pushToken;
		this.brand = brand;
		this.callback = callback;
	}

	public void onResponse(Response_2 response)
	{
		JSONObject json = new JSONObject();
		// A null response is reported to the callback as a failure.
		if (response != null) {
			try {
				int ret = response.ret;
				// 99999: the access token has expired, log in again and retry
				if (ret == 99999) {
					ApiClient.reLogin(new BrandInfoRetry(this, this));
					return;
				} else {
					json.put("ret", ret);
					json.put("msg", response.msg);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ApiClient.onRequestResult(this.callback, json);
		} else {
			ApiClient.onRequestFailed(this.callback);
		}
	}

	@Override
	public void onFail(int errorCode, String errorMessage) {
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object result)
	{
		onResponse((Response_2) result);
	}
}
