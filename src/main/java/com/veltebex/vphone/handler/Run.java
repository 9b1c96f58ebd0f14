package com.veltebex.vphone.handler;

import android.os.HandlerThread;
import android.os.Looper;

import com.veltebex.vphone.handler.runable.Action;

/**
 * Runs actions on the main thread or on one background thread.
 */
public final class Run {

    private static TaskHandler uiHandler;
    private static TaskHandler backgroundHandler;

    private Run() {
    }

    private static synchronized TaskHandler ui() {
        if (uiHandler == null) {
            uiHandler = new TaskHandler(Looper.getMainLooper(), 16, false);
        }
        return uiHandler;
    }

    private static synchronized TaskHandler background() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("DMVPhoneBackground");
            thread.start();
            backgroundHandler = new TaskHandler(thread.getLooper(), 16, true);
        }
        return backgroundHandler;
    }

    /**
     * Posts the action to the main thread; it runs later even when called from the main thread.
     */
    public static Result onUiAsync(Action action) {
        CancelableAction task = new CancelableAction(action);
        ui().enqueuePrimary(task);
        return task;
    }

    public static Result onBackground(Action action) {
        CancelableAction task = new CancelableAction(action);
        background().enqueuePrimary(task);
        return task;
    }
}
