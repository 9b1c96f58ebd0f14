/*
 * Requests the permissions a PermissionCallback names for one activity, then maps the matching
 * result to onGranted or onDenied. requestPermissions runs first. The activity then forwards its
 * permission results to onRequestPermissionsResult, which claims only results carrying the
 * callback's request code.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionRequester{
     
    public Activity activity;

    public PermissionCallback callback;

    public PermissionRequester(Activity activity,PermissionCallback callback){
        this.activity = activity;
        this.callback = callback;
    }

    public  void requestPermissions(){
        String[] permission = PermissionUtils.getDeniedPermissions(activity,callback.getPermissions());
        // When nothing is denied, the request completes immediately. Below API 23 with denied
        // permissions, no request is made and neither callback runs.
        if(permission==null||permission.length<=0){
            callback.onGranted();
        }else{
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
				activity.requestPermissions(permission, callback.getRequestCode());
			}
        }
    }


    public boolean onRequestPermissionsResult(int requestCode, String[] permissionList, int[] grantResults) {
        callback.getRequestCode();
        int requestCode2 = callback.getRequestCode();
        if(requestCode==requestCode2){
            // An empty grantResults array (an interrupted request) is reported as denied.
            boolean isComplete = grantResults.length > 0;
            for (int i=0,length = grantResults.length; i < length; i++) {
                if(grantResults[i]==PackageManager.PERMISSION_DENIED){
                    isComplete = false;
                    break;
                }
            }
            if(isComplete){
                callback.onGranted();
            }else{
                callback.onDenied();
            }
            // Returning true tells the caller that this requester consumed the result.
            return true;
        }
        return false;
    }

}
