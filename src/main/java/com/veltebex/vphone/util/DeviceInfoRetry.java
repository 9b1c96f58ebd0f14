/*
 * Resumes a device-info request after re-login. On ret 0 it sends the request again with the newly
 * stored access token and the parent's SIP id; any other ret goes to the parent's callback as JSON
 * holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public class DeviceInfoRetry implements ResultCallback
{
	public final DeviceInfoListener parent;
	public final IHttpListener listener;

	public DeviceInfoRetry(DeviceInfoListener parent, IHttpListener listener)
	{
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void onResult(int ret, String msg)
	{
		if (ret == 0)
		{
			ApiClient.requestDeviceInfo(Prefs.getStringPref("dm_access_token", AppContextHolder.get()), this.parent.sip, this.listener);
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
