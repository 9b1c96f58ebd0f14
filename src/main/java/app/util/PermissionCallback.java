/*
 * One permission request for PermissionRequester: permissions, request code, outcomes.
 */
package app.util;

public interface PermissionCallback{
    int getRequestCode();

    void onGranted();

    String[] getPermissions();

    void onDenied();
}
