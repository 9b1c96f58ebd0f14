/*
 * Runs a runtime-permission flow through one shared instance. requestPermissions stores the
 * caller's listener and asks the system for ungranted permissions under request code 100. The
 * activity must then pass the system's answer to onRequestPermissionsResult. handleRequestResult
 * either calls onGranted, calls onDenied directly, or shows a settings dialog whose buttons open
 * the app details page or report onDenied. Other helpers check location services, offer a dialog
 * into location settings, and test permissions against the application context.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.base2.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Android 6.0以上权限管理类
 */
public class PermissionManager {

    /**
     * Created on the first getInstance call and shared by every caller after that, so a new
     * request replaces the previous request's listener.
     */
    public static PermissionManager instance;
    /**
     * Holds the settings dialog while it is shown. dismissDialog clears it.
     */
    public AlertDialog dialog;
    /**
     * Must be set by requestPermissions before a result for request code 100 is handled.
     */
    public PermissionListener listener;

    public static String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * This is static, so changing it alters the denial handling of every request in the process.
     */
    public static boolean settingsDialogEnabled = true;

    public static void showLocationDialog(final Activity activity, final DialogInterface.OnClickListener cancelListener) {

        new AlertDialog.Builder(activity).setTitle("提示").setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消", cancelListener).setPositiveButton("去开启", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 转到手机设置界面，用户设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The activity sees 257 as the request code in onActivityResult when it returns
                // from the location settings screen.
                activity.startActivityForResult(intent, 257); // 设置完成后返回到原来的界面
                dialog.dismiss();
            }
        }).show();
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {

        handleRequestResult(activity, requestCode, permissions, grantResults, "已禁用权限，请手动授予");

    }

    public void handleRequestResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults, final String message) {
        // Only request code 100, the code requestPermissions uses, is handled. Any other code gets
        // no callback.
        if (100 == requestCode) {
            // Set when at least one permission was denied, or when no results were delivered.
            boolean checkedAll = grantResults.length == 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    checkedAll = true;
                }
            }
            if (checkedAll) {
                // With the settings dialog enabled, a listener whose shouldShowRationale() returns true gets
                // no callback here; otherwise the dialog leads either to app settings or to
                // onDenied.
                if (settingsDialogEnabled) {
                    if (!listener.shouldShowRationale()) {
                        showSettingsDialog(activity, message);
                    }
                } else {
                    listener.onDenied();
                }
            } else {
                listener.onGranted();
            }
        }
    }

    public void showSettingsDialog(final Activity activity, final String message) {
        final String packageName = activity.getPackageName();
        // The dialog is kept in the field so that both buttons can close it through dismissDialog.
        dialog = new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog();
                Uri packageURI = Uri.parse("package:" + packageName);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                // The return from the app details screen arrives in onActivityResult with request
                // code 258. The listener gets no callback on this path.
                activity.startActivityForResult(intent, 258);

            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismissDialog();
                if (listener != null) {
                    listener.onDenied();
                }
            }
        }).create();
        dialog.show();
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        this.listener = listener;
        // Below API 23 permissions are granted at install time, so the listener is told granted
        // without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 如果API版本<23，直接返回授权成功
            listener.onGranted();
            return;
        }
        List<String> permissionsNeedToAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeedToAsk.add(permissions[i]);
            }
        }
        if (permissionsNeedToAsk.size() > 0) {
            // The count of ungranted permissions only decides whether to ask. The full array is
            // sent, so the result lists every permission, including ones already granted.
            androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, 100);
        } else {
            // When everything is already granted, or the array is empty, onGranted runs before
            // this method returns.
            listener.onGranted();
        }
    }

    /**
     * Maps fixed request codes to permissions: 3 to storage write, 4 to storage write or camera, 0
     * to phone call and 1 to audio record. Any other code returns false, and so does every device
     * at API 23 or below, because the check requires an SDK above M.
     */
    public boolean shouldShowRationale(final Activity activity, int requestCode) {
        boolean should = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            switch (requestCode) {
                case 3:
                    should = activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                case 4:
                    should = activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                    break;
                case 0:
                    should = activity.shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                    break;
                case 1:
                    should = activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
                    break;
                default:
                    break;

            }
        }
        return should;
    }

    public boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Any location mode other than off counts as enabled. A missing setting is logged
                // and reported as disabled.
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            String str = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat, any non-empty list of allowed providers means location is enabled.
            return !TextUtils.isEmpty(str);
        }
    }

    public boolean hasPermissions(String[] permissions) {
        // Checks through the application's PackageManager, so no activity is needed. Without an
        // application instance the answer is false.
        Context context = BaseApplication.getInstance();
        if (context == null) return false;
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < permissions.length; i++) {
            // Only PERMISSION_DENIED fails the check, so an empty array returns true.
            if (pm.checkPermission(permissions[i], context.getPackageName()) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Callbacks for requestPermissions. shouldShowRationale is consulted only after a denial while
     * settingsDialogEnabled is set.
     */
    public interface PermissionListener {
        void onGranted();

        boolean shouldShowRationale();

        void onDenied();
    }

}
