/*
 * Reports the result of an upload-record request to an ApiCallback. The fields keep the request's
 * account, password, VoIP account and sdposId for a resend. A ret of 99999 triggers a re-login,
 * after which UploadRecordRetry resends with this same listener, so its reply runs through this
 * code again. Other replies become JSON holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.RemoteEntity_2;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class UploadRecordListener implements IHttpListener
{
	public final String account;
	public final String pwd;
	public final String voipAcc;
	public final int sdposId;
	public final ApiCallback callback;

	public UploadRecordListener(String account, String pwd, String voipAcc, int sdposId, ApiCallback callback)
	{
		this.account = account;
		this.pwd = pwd;
		this.voipAcc = voipAcc;
		this.sdposId = sdposId;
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
					// The return skips onRequestResult, so the callback sees only what the
					// re-login or the retry produces.
					ApiClient.reLogin(new UploadRecordRetry(this, this));
					return;
				} else {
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
