/*
 * Reacts to each SIP call state change by updating the session's shared call fields. It marks the
 * session started on an incoming call or outgoing init, and tracks the first outgoing call found
 * in the core as the current call. When a call ends or is released, it clears call data and resets
 * open mode to 1. Once media streams run, it routes audio to a Bluetooth headset if one is
 * available.
 */
package com.veltebex.vphone.inter;

import java.util.List;

import org.linphone.BluetoothManager;
import org.linphone.LinphoneManager;
import org.linphone.LinphoneUtils;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;

import com.veltebex.vphone.util.Logger;

public class CallStateListener extends DMVPhoneCoreListenerBase {
    public final DMVPhoneManager session;

    public CallStateListener(DMVPhoneManager session) {
        this.session = session;
    }

    @Override
    public void callState(LinphoneCore lc, LinphoneCall call, LinphoneCall.State cstate, String smessage) {

        if (cstate == LinphoneCall.State.IncomingReceived || cstate == LinphoneCall.State.OutgoingInit) {
            DMVPhoneManager.setStarted(session, true);
        }

        // Only the first call in an outgoing state (init, progress, ringing or early media) is
        // taken, because the loop breaks there. With two such calls, the earlier-listed one wins.
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            List<LinphoneCall> calls = LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc());
            for (LinphoneCall cal : calls) {
                if (LinphoneCall.State.OutgoingInit == cal.getState()
                        ||LinphoneCall.State.OutgoingProgress==cal.getState()
                        ||LinphoneCall.State.OutgoingRinging==cal.getState()
                        ||LinphoneCall.State.OutgoingEarlyMedia==cal.getState()) {
                    DMVPhoneManager.setCurrentCall(session, cal);
                    Logger.error("-----------cal=" + String.valueOf(cal));
                    break;
                }
            }
        }

        // Only when the ending call is the tracked current call are the current call and the
        // CallHelper state cleared; the next block runs for any ending call.
        if (call == DMVPhoneManager.getCurrentCallStatic(session) && LinphoneCall.State.CallEnd == cstate) {
            DMVPhoneManager.setStarted(session, false);
            DMVPhoneManager.setCurrentCall(session, null);
            DMVPhoneManager.setOpenMode(session, 1);
            DMVPhoneManager.setLocalSipIp(session, null);
            CallHelper.reset();
        }

        // Runs for every ended or released call, including one already handled above. Started,
        // open mode and local IP are therefore reset even for a call that was not the current one.
        if (LinphoneCall.State.CallEnd == cstate || LinphoneCall.State.CallReleased == cstate) {
            DMVPhoneManager.setStarted(session, false);
            DMVPhoneManager.setOpenMode(session, 1);
            DMVPhoneManager.setLocalSipIp(session, null);
        }

        // Audio is routed at once and again 500 ms later through BluetoothRouteRunnable on the
        // session's dispatch handler; the second attempt repeats the same routing call.
        if (cstate == LinphoneCall.State.StreamsRunning) {
            if (BluetoothManager.getInstance().isBluetoothHeadsetAvailable()) {
                BluetoothManager.getInstance().routeAudioToBluetooth();
                DMVPhoneManager.getDispatchHandler(session).postDelayed(new BluetoothRouteRunnable(CallStateListener.this), 500L);
            }
        }
    }
}
