package com.veltebex.vphone.inter;

import android.os.Handler;

import org.linphone.core.LinphoneCall;

/**
 * The call a push message announced (the device's VoIP account), while no SIP call carries it yet.
 * Accepting such a call makes the SDK call the device back (call forward, see WaitLoginCallAction).
 */
public class CallHelper {

    private static final int IDLE = 0;
    private static final int RINGING = 1;
    private static final int ACCEPTING = 2;
    private static final int ACCEPTED = 3;
    /** A push call nobody accepts is dropped after this time. */
    private static final long RING_TIMEOUT = 60000L;

    private static String sipAccount;
    private static String callForwardAccount;
    private static int state = IDLE;
    private static long receivedAt;

    /**
     * A push message announced a call from the device with this VoIP account.
     */
    public static synchronized void startIncoming(String voipAccount) {
        sipAccount = voipAccount;
        callForwardAccount = null;
        state = RINGING;
        receivedAt = System.currentTimeMillis();
    }

    public static synchronized boolean isActive() {
        if (sipAccount != null && state == RINGING && System.currentTimeMillis() - receivedAt > RING_TIMEOUT) {
            reset();
        }
        return sipAccount != null;
    }

    public static synchronized boolean isIdle() {
        return state == IDLE;
    }

    public static synchronized String getSipAccount() {
        return sipAccount;
    }

    public static synchronized String getCallForwardAccount() {
        return callForwardAccount;
    }

    /**
     * The user accepts: the device is to be called back on its VoIP account.
     */
    public static synchronized void prepareAccept() {
        if (isActive()) {
            callForwardAccount = sipAccount;
            state = ACCEPTING;
        }
    }

    public static synchronized void onAccepted() {
        if (isActive()) {
            state = ACCEPTED;
        }
    }

    /**
     * The user refuses the call before answering it.
     */
    public static synchronized void cancelIncoming() {
        reset();
    }

    /**
     * Hangs up a push call that has no SIP call: the pending call back is dropped and the screens are told
     * that the call ended.
     */
    public static void endCall() {
        Handler handler = DMVPhoneManager.getInstance().getMessageHandler();
        if (handler != null) {
            handler.removeMessages(32);
            handler.removeMessages(33);
        }
        reset();
        CallEventDispatcher.dispatch(LinphoneCall.State.CallEnd, "Call End!");
        CallEventDispatcher.dispatch(LinphoneCall.State.CallReleased, "Call release!");
    }

    public static synchronized void reset() {
        sipAccount = null;
        callForwardAccount = null;
        state = IDLE;
        receivedAt = 0L;
    }
}
