/*
 * Groups static helpers that share no state except two click timestamps. isFastClick and
 * isFastDoubleClick each compare the current wall-clock time with their own last accepted time,
 * under the class lock, so one click can pass one check and fail the other. The other helpers read
 * display metrics, start a call or the dialer through the application object, test the SIM state,
 * and find the current process name by its pid.
 */
package app.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import app.base2.BaseApplication;

import java.util.List;

/**
 * Click debouncing, screen size, phone calls and process name.
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;
    private static final long MIN_DOUBLE_CLICK_INTERVAL = 1000;

    /**
     * Both start at 0, so the first call of each check is accepted. Only accepted clicks move
     * them: with clicks at t, t+400 and t+800 ms, t+400 is dropped (400 < 500) and t+800 is taken
     * (800 - 0 ≥ 500).
     */
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    /** True when called again within 500 ms of the last accepted click. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True when called again within 1 s of the last accepted click. */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastDoubleClickTime < MIN_DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Calls the number at once when CALL_PHONE is granted, otherwise opens the dialer with it.
     */
    public static void callPhone(String phone) {
        Context context = BaseApplication.getInstance();
        boolean granted = context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The application context is not an Activity, so the intent needs FLAG_ACTIVITY_NEW_TASK
        // to start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int state = tm.getSimState();
        // Any other state, such as a card waiting for its PIN, counts as a card present.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** The name of the current process, or "" when it cannot be found. */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                // Matched by pid; a null service, a null list or no match falls through to "".
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return "";
    }
}
