package com.veltebex.vphone.inter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ixnotia.utils.ChangeServerUtil;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.AppContextHolder;
import com.veltebex.vphone.util.Prefs;

/**
 * SIP server address and SIP settings of the SDK.
 * The server is the video server set through ChangeServerUtil; without one it is the host of the app's
 * API base setting, on the SDK's SIP port.
 */
public class SipConfig {

    private static SipConfig instance;

    public Context context;
    public String host;
    public String port;

    public static synchronized SipConfig getInstance() {
        if (instance == null) {
            instance = new SipConfig();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        String ip = ChangeServerUtil.getInstance().getCurVideoServerIP();
        String videoPort = ChangeServerUtil.getInstance().getCurVideoServerPort();
        host = !TextUtils.isEmpty(ip) ? ip : Uri.parse(ApiClient.getUrlBase()).getHost();
        port = !TextUtils.isEmpty(videoPort) ? videoPort : DMConstants.PORT;
    }

    public String getServerHost() {
        if (host == null) {
            init(getContext());
        }
        return host;
    }

    public String getServerPort() {
        if (port == null) {
            init(getContext());
        }
        return port;
    }

    /**
     * Registration expiry in seconds.
     */
    public String getExpires() {
        String expires = Prefs.getStringPref("dm_config_expires", getContext());
        return TextUtils.isEmpty(expires) ? "3600" : expires;
    }

    public void setValue(String key, String value) {
        Prefs.saveSetting("dm_config_" + key, value, getContext());
    }

    private Context getContext() {
        return context != null ? context : AppContextHolder.get();
    }
}
