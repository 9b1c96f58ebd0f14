/*
 * Turns the device-info reply for one SIP id into a JSON result for an ApiCallback. A ret of 99999
 * starts a re-login, and DeviceInfoRetry then resends the request with this same listener, so the
 * second reply runs through this code again. Any other reply becomes ret and msg, plus dev_sn and
 * dev_name when data is present. Transport failures go to onRequestFailed.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.DeviceInfoEntity;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class DeviceInfoListener implements IHttpListener
{
	public final String sip;
	public final ApiCallback callback;

	public DeviceInfoListener(String sip, ApiCallback callback)
	{
		this.sip = sip;
		this.callback = callback;
	}

	public void onResponse(DeviceInfoEntity entity)
	{
		JSONObject json = new JSONObject();
		// A null entity is reported to the callback as a failure.
		if (entity != null) {
			try {
				int ret = entity.ret;
				// 99999: the access token has expired, log in again and retry
				if (ret == 99999) {
					// The return skips onRequestResult, so the callback hears only the outcome of
					// the re-login or of the retry.
					ApiClient.reLogin(new DeviceInfoRetry(this, this));
					return;
				} else {
					json.put("ret", ret);
					json.put("msg", entity.msg);
					if (entity.data != null) {
						json.put("dev_sn", entity.data.dev_sn);
						json.put("dev_name", entity.data.name);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// If a put throws, the fields written before it are still sent.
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
		onResponse((DeviceInfoEntity) result);
	}
}
