/*
 * Action that delivers a result code and exception to all of the session's callbacks. If a login
 * callback is pending, it either completes it at once on success or defers a failure through the
 * message handler.
 */
package com.veltebex.vphone.inter;

import android.os.Message;

import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.handler.runable.Action;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallback;

public class CallbackNotifier implements Action {
    public final int res;
    public final DMException e;
    public final DMVPhoneManager session;

    public CallbackNotifier(DMVPhoneManager session, int res, DMException e) {
        this.res = res;
        this.e = e;
        this.session = session;
    }

    @Override
    public void call() {
        if (DMVPhoneManager.getCallbacks(session) != null && DMVPhoneManager.getCallbacks(session).size() > 0) {
            for (DMCallback l : DMVPhoneManager.getCallbacks(session)) {
                l.setResult(res, e);
            }
        }
        //登录分支
        if (DMVPhoneManager.getPendingCallback(session) != null) {
            // Only codes 0, 1, 2, 3, 4, 9 and 822 settle a pending login. Any other code, such as
            // 6 for registration in progress, leaves the callback waiting.
            if (res == 0
                    || res == 9
                    || res == 1
                    || res == 4
                    || res == 3
                    || res == 2
                    || res == 822) {
                if (res == 0) {
                    DMVPhoneManager.getPendingCallback(session).setResult(res, e);
                    DMVPhoneManager.setPendingCallback(session, null);
                } else {
                    Message message = DMVPhoneManager.getMessageHandler(session).obtainMessage(29);
                    message.obj = e;
                    DMVPhoneManager.getMessageHandler(session).sendMessageDelayed(message, 1000L);
                }
            }
        }
    }
}
