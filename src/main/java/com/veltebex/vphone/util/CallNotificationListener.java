/*
 * Turns the reply of ApiClient.requestCallNotification into JSON for an ApiCallback.
 * PushTokenStore.save(String) uses it with a PushTokenStore as the callback, and that callback's
 * onResult passes ret 0 replies to save(JSONObject).
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.entity.network.CallNotification;
import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public final class CallNotificationListener implements IHttpListener {
	public final ApiCallback callback;

	public CallNotificationListener(ApiCallback callback) {
		this.callback = callback;
	}

	public void onResponse(CallNotification notification) {
		JSONObject json = new JSONObject();
		try {
			if (notification != null) {
				int code = notification.code;
				// 99999: the access token has expired, log in again and retry
				if (code == 99999) {
					ApiClient.reLogin(new CallNotificationRetry(this, this));
					return;
				} else {
					json.put("msg", notification.msg);
					json.put("ret", code);
					// The call fields sit at the top level beside ret and msg, which is the layout
					// save(JSONObject) reads. Without call data, only msg and ret are put.
					if (notification.callData != null && notification.callData.data != null) {
						json.put("dmvphone_push_type", notification.callData.data.callType);
						json.put("dev_sn", notification.callData.data.devSn);
						json.put("room_id", notification.callData.data.roomID);
						json.put("dev_name", notification.callData.data.devName);
						json.put("capture_image", notification.callData.data.captureImage);
						json.put("voip_account", notification.callData.data.voipAccount);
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
	public void onSuccess(Object result) {
		onResponse((CallNotification) result);
	}
}
