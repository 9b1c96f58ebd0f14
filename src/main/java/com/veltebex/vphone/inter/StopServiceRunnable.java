/*
 * Stops LinphoneService after waiting 500 ms on the running thread, using an explicit intent for
 * that service class with the MAIN action. If the sleep is interrupted, the stack trace is printed
 * and the service is not stopped.
 */
package com.veltebex.vphone.inter;

import android.content.Intent;

import org.linphone.LinphoneService;

public class StopServiceRunnable implements Runnable {
    public final DMVPhoneManager session;

    public StopServiceRunnable(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L);
            session.getContext().stopService((new Intent())
                    .setAction("android.intent.action.MAIN")
                    .setClass(session.getContext(), LinphoneService.class)
            );
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
