/*
 * Action that installs a new MessageHandler bound to the main looper as the session's message
 * handler. Later messages such as 0, 26 and 29 are therefore handled on the main thread.
 */
package com.veltebex.vphone.inter;

import android.os.Looper;

import com.veltebex.vphone.handler.runable.Action;

public class LoginAction implements Action {
    public final DMVPhoneManager session;

    public LoginAction(DMVPhoneManager session) {
        this.session = session;
    }

    @Override
    public void call() {
        DMVPhoneManager.setMessageHandler(session, new MessageHandler(this, Looper.getMainLooper()));
    }
}
