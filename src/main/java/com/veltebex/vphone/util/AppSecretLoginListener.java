/*
 * Turns the parsed reply of the app-id-and-secret login into the JSON an ApiCallback receives.
 * ApiClient.login and reLogin post with AppSecretLoginReplyType, so Gson builds a VoipEntity_2
 * that onSuccess casts and passes to onResponse on the main thread.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.VoipEntity_2;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class AppSecretLoginListener implements IHttpListener
{
	public final ApiCallback callback;

	public AppSecretLoginListener(ApiCallback callback)
	{
		this.callback = callback;
	}

	public void onResponse(VoipEntity_2 entity)
	{
		JSONObject json = new JSONObject();
		// A null entity reaches the callback as an empty object with no ret.
		if (entity != null) {
			try {
				json.put("ret", entity.code);
				json.put("msg", entity.msg);
				if (entity.data != null) {
					json.put("voip_account", entity.data.voip_account);
					json.put("voip_pwd", entity.data.voip_pwd);
					json.put("access_token", entity.data.access_token);
					// The pending call is nested under "data" with the keys
					// PushTokenStore.save(JSONObject) reads.
					if (entity.data.callData != null && entity.data.callData.data != null) {
						JSONObject callJson = new JSONObject();
						callJson.put("dmvphone_push_type", entity.data.callData.data.callType);
						callJson.put("voip_account", entity.data.callData.data.voipAccount);
						callJson.put("dev_sn", entity.data.callData.data.devSn);
						callJson.put("room_id", entity.data.callData.data.roomID);
						callJson.put("dev_name", entity.data.callData.data.devName);
						callJson.put("capture_image", entity.data.callData.data.captureImage);
						json.put("data", callJson);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Runs even after an exception, so the callback gets the keys put before it.
		ApiClient.onRequestResult(this.callback, json);
	}

	@Override
	public void onFail(int errorCode, String errorMessage) {
		// The code and message are dropped; the callback sees ret 4 from onRequestFailed.
		ApiClient.onRequestFailed(this.callback);
	}

	@Override
	public void onSuccess(Object result)
	{
		onResponse((VoipEntity_2) result);
	}
}
