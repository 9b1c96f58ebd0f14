package app.bars;

import android.app.Activity;

import app.util.StatusBarUtil;

/**
 * Applies the app's system bar style to a screen: content under a transparent status bar.
 */
public class SystemBars {

    private final Activity activity;

    private SystemBars(Activity activity) {
        this.activity = activity;
    }

    public static SystemBars with(Activity activity) {
        return new SystemBars(activity);
    }

    public void apply() {
        StatusBarUtil.setTransparent(activity);
    }
}
