/*
 * Runs after the re-login of a brand info upload: resends the upload or reports the re-login
 * result.
 */
package com.veltebex.vphone.util;

import com.ixnotia.httplib.IHttpListener;

import org.json.JSONObject;

public class BrandInfoRetry implements ResultCallback
{
	public final BrandInfoListener parent;
	public final IHttpListener listener;

	public BrandInfoRetry(BrandInfoListener parent, IHttpListener listener)
	{
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void onResult(int ret, String msg)
	{
		// On ret 0 the upload goes out again with the token now stored under dm_access_token and
		// the parent's other arguments.
		if (ret == 0) {
			String access_token = Prefs.getStringPref("dm_access_token", AppContextHolder.get());
			ApiClient.uploadBrandInfo(this.parent.account, access_token, this.parent.pushToken, this.parent.brand, this.listener);
		} else {
			// Any other ret and msg reach the parent's callback unchanged.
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
