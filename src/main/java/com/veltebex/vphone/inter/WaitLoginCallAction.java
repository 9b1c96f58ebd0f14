/*
 * Blocks its thread until the SDK is logged in, then starts the call-forward sequence. It sends a
 * control message with code 9 to the forward account and posts message 32 after 4000 ms. If login
 * does not arrive in time, it dispatches CallEnd and stops.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.handler.runable.Action;
import com.veltebex.vphone.util.Logger;

import org.linphone.core.LinphoneCall;

public class WaitLoginCallAction implements Action {
    public final DMVPhoneManager session;

    public WaitLoginCallAction(DMVPhoneManager session) {
        this.session = session;
    }

    @Override
    public void call() {
        int count = 0;
        while (!SdkState.isLoggedIn(session.getContext())) {
            Logger.error("DMVPhoneManager", "Current is not login success, wait");
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            count++;
            // count becomes 7 after the seventh one-second sleep, so the wait gives up after about
            // 7 seconds. A login seen by the loop check ends the wait earlier.
            if (count > 6) {
                Logger.error("DMVPhoneManager", "Wait to login timeout, call end");
                CallEventDispatcher.dispatch(LinphoneCall.State.CallEnd, "Call end by login timeout!");
                return;
            }
        }
        String callForwardAccount = CallHelper.getCallForwardAccount();
        // A null or empty forward account is only logged; nothing is sent and no timeout is
        // posted.
        if (callForwardAccount != null && callForwardAccount.length() > 0) {
            Logger.error("DMVPhoneManager", "send callforwarding message");
            DMVPhoneManager.relaySipChat(session, "ControlDevice:9:0:38B86E8C58EA5F1A", callForwardAccount);
            DMVPhoneManager.getMessageHandler(session).sendEmptyMessageDelayed(32, 4000L);
        } else {
            Logger.error("DMVPhoneManager", "Curcalldata voipaccount is null");
        }
    }
}
