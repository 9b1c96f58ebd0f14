/*
 * Shows toasts from any thread. show starts a new thread that runs a ToastTask, which posts a
 * ToastShowTask to the main-thread handler. That task reuses the single static toast under lock,
 * or creates it the first time.
 */
package com.veltebex.vphone.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class ToastHelper {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread called show.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Toast toast = null;
    public final static Object lock = new Object();

    public static Toast setToast(Toast toast) {
        ToastHelper.toast = toast;
        return toast;
    }

    public static Object getLock() {
        return lock;
    }


    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        // Creates a new Thread on each call. That thread only posts work to mainHandler, so the
        // toast itself is touched on the main thread.
        new Thread(new ToastTask(text, duration, context)).start();
    }

    public static Toast getToast() {
        return toast;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }


}
