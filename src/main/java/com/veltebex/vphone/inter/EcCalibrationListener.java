/*
 * On echo-canceller calibration status, routes audio back to the receiver and stores a delay that
 * is zero or more on the session. It then notifies the session's calibration listener if one is
 * set.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.inter.DMModelCallBack.DMEcCalibrationListener;

import org.linphone.LinphoneManager;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCore;

public class EcCalibrationListener extends DMVPhoneCoreListenerBase {
    public final DMVPhoneManager session;

    public EcCalibrationListener(DMVPhoneManager session) {
        this.session = session;
    }

    @Override
    public void ecCalibrationStatus(LinphoneCore lc, LinphoneCore.EcCalibratorStatus status, int delay_ms, Object data) {
        LinphoneManager.getInstance().routeAudioToReceiver();
        if (delay_ms > -1) session.setEchoDelay(delay_ms);
        DMEcCalibrationListener listener = session.calibrationListener;
        if (listener != null) {
            // The listener always gets code 0 with the raw delay, which can be -1, whatever status
            // was passed in.
            listener.onEcCalibration(0, delay_ms);
        }
    }
}
