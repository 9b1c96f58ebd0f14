/*
 * Converts density-independent pixels to physical pixels using the application's display density.
 */
package app.util;

import android.content.Context;

import app.base2.BaseApplication;

public class DensityUtil {

    public DensityUtil(Context mContext) {
    }

    public static int dpToPx(float spValue) {
        final float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10 at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (spValue * scale + 0.5f);
    }


}
