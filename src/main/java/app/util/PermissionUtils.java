package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. PERMISSIONS holds the permissions the login screen asks for; callers
 * may replace it with the ones still denied.
 */
public class PermissionUtils {

    public static String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** The permissions of the list not granted yet; empty when all are granted. */
    public static String[] getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    public static String[] checkPermissions(Activity activity, String[] permissions) {
        return getDeniedPermissions(activity, permissions);
    }

    /** Whether the location permission was denied before, so a rationale should be shown. */
    public static boolean shouldShowRationale(Activity activity) {
        return activity.shouldShowRequestPermissionRationale(PermissionManager.coarseLocationPermission);
    }
}
