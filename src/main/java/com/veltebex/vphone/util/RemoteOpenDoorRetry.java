/*
 * Resumes a remote door-open request after re-login. On ret 0 it sends the request again with the
 * newly stored token and the parent's saved arguments; otherwise it gives the parent's callback
 * JSON holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public class RemoteOpenDoorRetry implements ResultCallback
{
	public final RemoteOpenDoorListener parent;
	public final IHttpListener listener;

	public RemoteOpenDoorRetry(RemoteOpenDoorListener parent, IHttpListener listener)
	{
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void onResult(int ret, String msg)
	{
		if (ret == 0) {
			String accessToken = Prefs.getStringPref("dm_access_token", AppContextHolder.get());
			// The parent's fields are final, so the retry sends the same account, type, device
			// serial and room id as the first request.
			ApiClient.openDoor(accessToken, this.parent.account, this.parent.type, this.parent.deviceSn, this.parent.roomId, this.listener);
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
