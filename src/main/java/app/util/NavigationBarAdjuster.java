/*
 * Keeps the activity's first content child sized to the visible part of the window. It shrinks
 * when something such as the soft keyboard covers more than a quarter of the content, and grows
 * back afterwards. The constructor records the status bar height, takes the content view and
 * registers a global layout listener. On each layout pass, adjustLayout asks computeVisibleHeight
 * for the current visible height and rewrites the layout height only when that value has changed
 * since the last pass. hasNavigationBar decides which measuring branch both methods use.
 */
package app.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Resizes the activity's content view whenever its visible display frame changes,
 * e.g. when the soft keyboard opens or closes.
 */
public class NavigationBarAdjuster {

    public final Activity activity;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public int statusBarHeight;
    /**
     * Visible height from the previous adjustment. It starts at 0, so the first layout pass with a
     * non-zero height always resizes.
     */
    public int lastVisibleHeight;

    public static boolean isNavigationBarShown(Activity activity) {
        return hasNavigationBar(activity);
    }

    /**
     * The instance is not stored, but the layout listener captures it, so it stays reachable as
     * long as the view tree holds the listener.
     */
    public static void attach(Activity activity) {
        new NavigationBarAdjuster(activity);
    }

    public NavigationBarAdjuster(Activity activity) {
        this.activity = activity;
        // statusBarHeight stays 0 when no navigation bar is detected, so the status-bar
        // corrections below then add nothing.
        if (hasNavigationBar(activity)) {
            int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // Requires setContentView to have run already, because it takes child 0 of the
        // android.R.id.content frame.
        contentView = (((FrameLayout) activity.findViewById(android.R.id.content))).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustLayout(isNavigationBarShown(activity));
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNavigationBar = false;
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // The framework default comes first, and the system property below can override it.
        if (id > 0)
            hasNavigationBar = resources.getBoolean(id);
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1" forces false and "0" forces true. Any other value replaces the framework default
            // with the metrics comparison. If the reflective lookup throws, the framework default
            // is returned.
            if ("1".equals(navBarOverride)) hasNavigationBar = false;
            else if ("0".equals(navBarOverride)) hasNavigationBar = true;
            else hasNavigationBar = hasNavigationBarByMetrics(activity);
        } catch (Exception ignored) {
        }
        return hasNavigationBar;
    }

    public static boolean hasNavigationBarByMetrics(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Below KitKat the real metrics stay zero, so the differences below are negative and
            // the method returns false.
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Any gap between the physical size and the size the app gets counts as a navigation bar.
        // For example, a real height of 2340 against a display height of 2214 leaves 126 and
        // yields true. A side bar shows up in the width instead.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    public final int computeVisibleHeight(boolean hasNavigationBar) {
        if (hasNavigationBar) {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            int top = r.top;
            int bottom = r.bottom;
            // When the frame starts above the bottom of the status bar, the status bar height is
            // used instead of top. For example, with top 0, a 63-pixel status bar and bottom 1200,
            // the result is 1200 - 63 = 1137 rather than 1200.
            if ((top < statusBarHeight)) {
                return bottom - statusBarHeight;
            }
            return bottom - top;
        } else {
            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int decorViewTop = r.top;
            r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            // From KitKat on, the decor view's top offset is added back onto the frame height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return r.bottom - r.top + decorViewTop;
            } else {
                return r.bottom - r.top;
            }
        }
    }

    public final void adjustLayout(boolean hasNavigationBar) {
        int visibleHeight = computeVisibleHeight(hasNavigationBar);
        // Skipping unchanged heights stops requestLayout from starting another identical pass on
        // every global layout.
        if (visibleHeight != this.lastVisibleHeight) {
            int contentViewTotalHeight;
            // With a navigation bar, the content view's own height is the reference. Without one,
            // the root view's height is used, reduced below KitKat by the decor view's top offset.
            if (hasNavigationBar) {
                contentViewTotalHeight = contentView.getHeight();
            } else {
                contentViewTotalHeight = contentView.getRootView().getHeight();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    final Rect r = new Rect();
                    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    int decorViewTop = r.top;
                    contentViewTotalHeight -= decorViewTop;
                }
            }
            int heightDifference = contentViewTotalHeight - visibleHeight;
            // A shortfall of more than a quarter of the total is treated as an overlay covering
            // the content. With total 2000 and visible 1200, the difference 800 exceeds 500, so
            // the height becomes 1200. On KitKat and later with a navigation bar, statusBarHeight
            // is added to that.
            if (heightDifference > (contentViewTotalHeight / 4)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasNavigationBar) {
                    contentParams.height = contentViewTotalHeight - heightDifference + statusBarHeight;
                } else
                    contentParams.height = contentViewTotalHeight - heightDifference;
            } else {
                // A small shortfall restores the full height, or visibleHeight plus
                // statusBarHeight when there is a navigation bar. For example, visible 1900 of
                // 2000 gives a difference of 100, which is below 500.
                int newHeight = contentViewTotalHeight;
                if (hasNavigationBar) {
                    newHeight = visibleHeight + statusBarHeight;
                }
                contentParams.height = newHeight;
            }
            // contentParams is the layout params object the view itself holds, so the new height
            // takes effect on this layout request.
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
