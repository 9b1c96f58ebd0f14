/*
 * Action that hands one call state and message to every call state listener of the session through
 * relayCallState. It does nothing when the list is null or empty.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.handler.runable.Action;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;

import org.linphone.core.LinphoneCall;

public class CallStateNotifier implements Action {
    public final LinphoneCall.State state;
    public final String message;
    public final DMVPhoneManager session;

    /**
     * State and message are captured here and delivered unchanged to each listener when call runs,
     * possibly on another thread.
     */
    public CallStateNotifier(DMVPhoneManager session, LinphoneCall.State state, String message) {
        this.state = state;
        this.message = message;
        this.session = session;
    }

    @Override
    public void call() {
        if (DMVPhoneManager.getCallStateListeners(session) != null && DMVPhoneManager.getCallStateListeners(session).size() > 0) {
            for (DMCallStateListener l : DMVPhoneManager.getCallStateListeners(session)) {
                DMVPhoneManager.relayCallState(session, l, state, message);
            }
        }
    }
}
