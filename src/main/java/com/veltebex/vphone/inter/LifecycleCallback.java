/*
 * Tracks the app's activities through lifecycle callbacks, using two counters kept on the session:
 * created versus destroyed, and started versus stopped. When an activity is created while the
 * created counter is zero, the DM service is started. Resume, pause and state-save events are
 * ignored.
 */
package com.veltebex.vphone.inter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.veltebex.vphone.util.Logger;

public class LifecycleCallback implements Application.ActivityLifecycleCallbacks {
    public final DMVPhoneManager session;

    public LifecycleCallback(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.info("DMVPhoneManager", "ApplicationLife onActivityCreated count=" + DMVPhoneManager.getActiveCount(session));
        // The check runs before the increment, so the service starts only as the count goes from 0
        // to 1. That happens again if every activity was destroyed and a new one is created.
        if (DMVPhoneManager.getActiveCount(session) == 0) {
            DMVPhoneManager.startDmService(session);
        }
        DMVPhoneManager.incrementActiveCount(session);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.info("DMVPhoneManager", "ApplicationLife onActivityStarted count2=" + DMVPhoneManager.getPendingCount(session));
        // The getter's result is discarded; only the following increment changes the counter.
        DMVPhoneManager.getPendingCount(session);
        DMVPhoneManager.incrementPendingCount(session);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.info("DMVPhoneManager", "ApplicationLife onActivityStopped count2=" + DMVPhoneManager.getPendingCount(session));
        DMVPhoneManager.decrementPendingCount(session);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.info("DMVPhoneManager", "ApplicationLife onActivityDestroyed count=" + DMVPhoneManager.getActiveCount(session));
        // Destroy only decrements; nothing stops the service here when the count returns to zero.
        DMVPhoneManager.decrementActiveCount(session);
    }
}
