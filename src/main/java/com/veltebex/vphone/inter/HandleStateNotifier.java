/*
 * Action that passes one integer handle state to each of the session's handle listeners in list
 * order. It does nothing when the list is null or empty.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.handler.runable.Action;
import com.veltebex.vphone.inter.DMModelCallBack.DMHandleListener;

public class HandleStateNotifier implements Action {
    public final int state;
    public final DMVPhoneManager session;

    public HandleStateNotifier(DMVPhoneManager session, int state) {
        this.state = state;
        this.session = session;
    }

    @Override
    public void call() {
        if (DMVPhoneManager.getHandleListeners(session) != null && DMVPhoneManager.getHandleListeners(session).size() > 0) {
            for (DMHandleListener l : DMVPhoneManager.getHandleListeners(session)) {
                l.onHandleStateReceived(state);
            }
        }
    }
}
