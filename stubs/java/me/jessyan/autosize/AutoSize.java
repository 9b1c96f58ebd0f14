// Stand-in for AndroidAutoSize (me.jessyan.autosize.AutoSize), not served by the Maven registry here: sets
// every activity's density so that the screen width equals the design width in dp (AutoSizeConfig).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensityOfGlobal(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getDesignWidthInDp() <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenWidth = system.widthPixels;
        // This stub always scales by the width in dp and adapts every activity. Real
        // AndroidAutoSize can use the design height instead, and it skips or customizes activities
        // that implement CancelAdapt or CustomAdapt.
        float targetDensity = screenWidth * 1f / config.getDesignWidthInDp();
        float fontRatio = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        float targetScaledDensity = targetDensity * fontRatio;
        int targetDensityDpi = (int) (targetDensity * 160);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), targetDensity, targetDensityDpi, targetScaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
