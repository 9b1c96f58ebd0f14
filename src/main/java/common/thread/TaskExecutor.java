package common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A shared background pool (work for the main thread goes through app.thread2.ThreadUtils).
 */
public class TaskExecutor {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
