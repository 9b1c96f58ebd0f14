/*
 * Installs itself as the process's default uncaught-exception handler and remembers the handler it
 * replaced. On a crash it logs the trace, tries to save it as a timestamped file, and then passes
 * the thread and exception on to that earlier handler, if there was one.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception's stack trace to crash/crash-&lt;time&gt;.log in the app's files
 * directory, then hands it to the previous handler, which ends the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Skipping a repeat call keeps defaultHandler from pointing at this object, which would
        // make it call itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // Any failure while writing is only logged, so the earlier handler still runs.
        try {
            File dir = new File(context.getFilesDir(), "crash");
            if (dir.isDirectory() || dir.mkdirs()) {
                // Locale.US keeps the digits ASCII; two crashes in the same second get the same
                // name, and the later one overwrites the file.
                String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                    ex.printStackTrace(writer);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "could not write the crash log", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
