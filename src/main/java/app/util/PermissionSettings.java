/*
 * One stateless shared instance shows an alert. Its five public entry points differ only in the
 * fixed message they pass to show. The positive button opens this package's system settings page,
 * and the negative button only dismisses the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The dialog shown after a permission was denied for good: it says which permission is off and
 * offers to open this app's settings page.
 */
public class PermissionSettings {

    private static final PermissionSettings INSTANCE = new PermissionSettings();

    public static PermissionSettings getInstance() {
        return INSTANCE;
    }

    private void show(final Activity activity, String message) {
        // Returns before building a dialog on a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    // The package: URI selects this app's details page, and the activity captured
                    // by the lambda starts it.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .show();
    }

    /**
     * The general message, used when no single permission is named.
     */
    public void showSettingsDialog(Activity activity) {
        show(activity, "所需权限已被禁用，请在设置中手动开启");
    }

    public void showStorageSettingsDialog(Activity activity) {
        show(activity, "存储权限已被禁用，请在设置中手动开启");
    }

    public void showCameraSettingsDialog(Activity activity) {
        show(activity, "相机权限已被禁用，请在设置中手动开启");
    }

    public void showRecordAudioDialog(Activity activity) {
        show(activity, "录音权限已被禁用，请在设置中手动开启");
    }

    public void showCallPhoneDialog(Activity activity) {
        show(activity, "拨打电话权限已被禁用，请在设置中手动开启");
    }
}
