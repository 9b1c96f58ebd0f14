package app.customer.lib.common.util;

import android.app.Activity;

import app.util.StatusBarUtil;

/**
 * Window setup for full-screen pages: the content is laid out under the status bar.
 */
public class WindowUtils {

    public static void setup(Activity activity) {
        StatusBarUtil.setFullScreen(activity, true);
    }
}
