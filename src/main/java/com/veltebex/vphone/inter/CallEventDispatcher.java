package com.veltebex.vphone.inter;

import org.linphone.core.LinphoneCall;

/**
 * Reports a call state to the SDK's call state listeners (used for push calls that have no SIP call).
 */
public class CallEventDispatcher {
    public static void dispatch(LinphoneCall.State state, String reason) {
        DMVPhoneManager.getInstance().notifyCallState(state, reason);
    }
}
