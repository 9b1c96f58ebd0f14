/*
 * Reports the result of a remote door-open request to an ApiCallback. The fields keep the
 * request's account, type, device serial and room id so it can be sent again. A ret of 99999
 * starts a re-login; RemoteOpenDoorRetry then resends the request with this same listener, so the
 * new reply passes through here again. Other replies become JSON holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.RemoteEntity_2;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class RemoteOpenDoorListener implements IHttpListener
{
	public final String account;
	public final int type;
	public final String deviceSn;
	public final String roomId;
	public final ApiCallback callback;

	public RemoteOpenDoorListener(String account, int type, String deviceSn, String roomId, ApiCallback callback)
	{
		this.account = account;
		this.type = type;
		this.deviceSn = deviceSn;
		this.roomId = roomId;
		this.callback = callback;
	}

	public void onResponse(RemoteEntity_2 entity)
	{
		JSONObject json = new JSONObject();
		// A null entity is reported to the callback as a failure.
		if (entity != null) {
			try {
				int ret = entity.ret;
				// 99999: the access token has expired, log in again and retry
				if (ret == 99999) {
					// The return skips onRequestResult, so the callback gets only the retry's or
					// the re-login's outcome.
					ApiClient.reLogin(new RemoteOpenDoorRetry(this, this));
					return;
				}else{
					json.put("ret", ret);
					json.put("msg", entity.msg);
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
		onResponse((RemoteEntity_2) result);
	}
}
