/*
 * Falls back to opening the door from cached data when a SIP open reports a non-zero result; on
 * result 0 it only logs.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallback;
import com.veltebex.vphone.util.Logger;

public class SipOpenCallback implements DMCallback {
    public final DMVPhoneManager session;

    public SipOpenCallback(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void setResult(int res, DMException e) {
        if (res != 0) {
            Logger.error("DMVPhoneManager", "sip open fail，try remote open");
            DMVPhoneManager.openDoorFromCacheStatic(session);
        } else {
            Logger.error("DMVPhoneManager", "sip open success，do not remote open");
        }
    }
}
