/*
 * Single no-argument callback that a caller invokes to signal completion.
 */
package app.callback;

public interface FinishCallback {
    void onFinished();
}
