package app.util;

import android.app.Activity;
import android.view.View;

/**
 * Immersive screens: content drawn under a transparent status bar, with views padded clear of it.
 */
public class ImmersiveUtils {

    public static void setImmersive(Activity activity) {
        StatusBarUtil.setTransparent(activity);
    }

    public static void fitStatusBar(Activity activity, View view) {
        StatusBarUtil.addStatusBarPadding(activity, view);
    }
}
