/*
 * Handles the reply to an automatic re-login and reports its outcome to a ResultCallback. If the
 * reply's data has a non-empty VoIP account, password and access token, all three are saved to
 * preferences before onResult(0, "success"). A retry that reads "dm_access_token" therefore sees
 * the new token. Missing data or any empty field gives 806, and transport failures give 4.
 */
package com.veltebex.vphone.util;

import com.veltebex.vphone.entity.network.VoipEntity_2;
import com.ixnotia.httplib.IHttpListener;

public final class ReLoginListener implements IHttpListener
{
	public final ResultCallback listener;

	public ReLoginListener(ResultCallback listener)
	{
		this.listener = listener;
	}

	public void onResponse(VoipEntity_2 resultObj)
	{
		// A null reply means the listener is never called; null data (an error reply) reports 806.
		if (resultObj != null) {
			if (resultObj.data != null) {
				String voipAccount = resultObj.data.voip_account;
				String voipPwd = resultObj.data.voip_pwd;
				String accessToken = resultObj.data.access_token;
				// All three fields must be non-null and non-empty. One blank value rejects the
				// whole set, and nothing is saved.
				if (voipAccount != null && !"".equals(voipAccount)
						&& voipPwd != null && !"".equals(voipPwd)
						&& accessToken != null && !"".equals(accessToken)) {
					Prefs.saveSetting("voip_account", voipAccount, AppContextHolder.get());
					Prefs.saveSetting("voip_pwd", voipPwd, AppContextHolder.get());
					Prefs.saveSetting("dm_access_token", accessToken, AppContextHolder.get());
					if (this.listener == null) {
						return;
					}
					this.listener.onResult(0, "success");
				} else if (this.listener == null) {
					return;
				} else {
					this.listener.onResult(806, "Need to re-login");
				}
			} else if (this.listener != null) {
				// The listener may be null here; in that case the error reply is dropped silently.
				this.listener.onResult(806, "Need to re-login");
			}

		}
	}

	@Override
	public void onFail(int statuscode, String statusLine) {
		this.listener.onResult(4, "Network connection error");
	}

	@Override
	public void onSuccess(Object result)
	{
		onResponse((VoipEntity_2) result);
	}
}
