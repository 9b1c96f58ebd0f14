/*
 * Continues a call-notification request after an automatic re-login. On ret 0 it sends the request
 * again with the access token just stored; any other ret is passed to the parent's callback as
 * JSON holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public class CallNotificationRetry implements ResultCallback
{
	public final CallNotificationListener parent;
	public final IHttpListener listener;

	public CallNotificationRetry(CallNotificationListener parent, IHttpListener listener)
	{
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void onResult(int ret, String msg)
	{
		if (ret == 0) {
			// ReLoginListener saves the new token under this key before it reports 0, so this read
			// gets the fresh value.
			String accessToken = Prefs.getStringPref("dm_access_token", AppContextHolder.get());
			ApiClient.requestCallNotification(accessToken, this.listener);
		} else {
			JSONObject json = new JSONObject();
			try {
				json.put("ret", ret);
				json.put("msg", msg);
			} catch (Exception e) {
				e.printStackTrace();
			}
			ApiClient.onRequestResult(this.parent.callback, json);
		}
	}
}
