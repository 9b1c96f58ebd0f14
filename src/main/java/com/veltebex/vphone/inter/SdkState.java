package com.veltebex.vphone.inter;

import android.content.Context;

import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.util.Prefs;

/**
 * Whether the SDK is initialised and whether its SIP account is registered (kept in the SDK's prefs).
 */
public class SdkState {

    public static boolean isInitialized(Context context) {
        return context != null && Prefs.getBooleanPref(DMConstants.DM_PREF_INITIALIZATION, false, context);
    }

    public static void setInitialized(boolean initialized, Context context) {
        Prefs.saveSetting(DMConstants.DM_PREF_INITIALIZATION, Boolean.valueOf(initialized), context);
    }

    public static boolean isLoggedIn(Context context) {
        return context != null && Prefs.getBooleanPref(DMConstants.DM_PREF_ISLOGINSUCCESS, false, context);
    }

    public static void setLoggedIn(boolean loggedIn, Context context) {
        Prefs.saveSetting(DMConstants.DM_PREF_ISLOGINSUCCESS, Boolean.valueOf(loggedIn), context);
    }

    /**
     * @return 0 when the SDK may be used, 805 when it is not initialised, 4 when the user is not logged in
     */
    public static int checkState(Context context) {
        if (!isInitialized(context)) {
            return 805;
        }
        if (!isLoggedIn(context)) {
            return 4;
        }
        return 0;
    }
}
