package app.thread2;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when already on it, otherwise posted.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
