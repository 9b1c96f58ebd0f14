/*
 * Resumes an upload-record request after re-login. On ret 0 it sends the request again with the
 * newly stored token and the parent's saved arguments; any other ret goes to the parent's callback
 * as JSON holding ret and msg.
 */
package com.veltebex.vphone.util;

import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public class UploadRecordRetry implements ResultCallback
{
	public final UploadRecordListener parent;
	public final IHttpListener listener;

	public UploadRecordRetry(UploadRecordListener parent, IHttpListener listener)
	{
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void onResult(int ret, String msg)
	{
		if(ret == 0)
		{
			// The token is read at retry time, after ReLoginListener has saved the new one under
			// "dm_access_token".
			ApiClient.uploadRecord(Prefs.getStringPref("dm_access_token", AppContextHolder.get()), this.parent.account, this.parent.pwd, this.parent.voipAcc, this.parent.sdposId, this.listener);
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
