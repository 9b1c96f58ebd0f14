package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.base2.BaseApplication;

/**
 * Short toasts on the application context, so callers need no Context. Calls from a worker
 * thread are posted to the main thread.
 */
public class ToastUtils {

    private static Toast lastToast;

    public static void show(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(message);
                }
            });
            return;
        }
        lastToast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT);
        lastToast.show();
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    /** The toast shown last, or null before the first one. */
    public static Toast lastToast() {
        return lastToast;
    }
}
