/*
 * Stores device details from a server reply. A non-empty dev_sn is saved under the session's
 * remote SIP id and then used to open the door by serial number. A non-empty dev_name is saved as
 * the display name under the key given at construction. A null reply is ignored.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.util.AppContextHolder;
import com.veltebex.vphone.entity.network.ApiCallback;

import org.json.JSONObject;

public class DeviceInfoCallback implements ApiCallback {
    public final DMVPhoneManager session;
    public final String nameKey;

    public DeviceInfoCallback(DMVPhoneManager dmVPhoneManager, String nameKey) {
        this.session = dmVPhoneManager;
        this.nameKey = nameKey;
    }

    @Override
    public void onResult(JSONObject jsonResult) {
        if (jsonResult != null) {
            String deviceSn = jsonResult.optString("dev_sn");
            if (deviceSn != null && !"".equals(deviceSn)) {
                // The serial is saved before relayOpenDoorBySn runs, so it is stored even if the
                // open step fails.
                Prefs.saveDevSn(session.getRemoteSipId(), deviceSn, AppContextHolder.get());
                DMVPhoneManager.relayOpenDoorBySn(session, deviceSn);
            }
            String deviceName = jsonResult.optString("dev_name");
            if (deviceName != null && !"".equals(deviceName)) {
                Prefs.saveDisplayName(nameKey, deviceName, AppContextHolder.get());
            }
        }
    }
}
