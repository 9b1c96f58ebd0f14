package com.veltebex.vphone.inter;

import com.veltebex.vphone.R;
import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.util.Logger;

import org.json.JSONObject;

/**
 * Logs the outcome of a remote open request, using the localized success or failure string
 * followed by the server's msg. ret defaults to -1, so a reply without ret counts as a failure. No
 * state changes.
 */
public class RemoteOpenCallback implements ApiCallback{
    public final DMVPhoneManager session;

    public RemoteOpenCallback(DMVPhoneManager dmVPhoneManager) {
        this.session=dmVPhoneManager;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        if (jsonResult.optInt("ret", -1) == 0) {
            Logger.error("DMVPhoneManager", session.getContext().getResources().getString(R.string.dm_open_succeed) + ":" + jsonResult.optString("msg"));
        } else {
            Logger.error("DMVPhoneManager", session.getContext().getResources().getString(R.string.dm_open_fail) + ":" + jsonResult.optString("msg"));
        }
    }
}
