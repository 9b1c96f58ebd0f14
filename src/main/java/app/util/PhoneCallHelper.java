/*
 * Masks part of a string with asterisks, and shows a confirm dialog that places a phone call. The
 * call path runs from the dialog's right button to a CALL_PHONE permission request, then to an
 * ACTION_CALL intent once the permission is granted.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.util.ClickListener;

import com.garrilix.calrovan.customer.component.dialog.TwoChooseDialog;

public class PhoneCallHelper {

    public static String maskString(String src, int startPos, int endPos) {
        StringBuilder sb = new StringBuilder();

        // A null or empty string, or a start position past the last character, returns src
        // unchanged.
        if (TextUtils.isEmpty(src) || src.length() <= startPos) {
            return src;
        } else {
            char v;
            for (int i = 0; i < src.length(); i++) {
                v = src.charAt(i);
                // Both bounds are inclusive, and an end past the string masks through to the end.
                // For example, "abcdefgh" with 2 and 4 gives "ab***fgh".
                if (i >= startPos && i <= endPos) v = '*';
                sb.append(v);

            }
        }

        return sb.toString();
    }

    @SuppressLint("MissingPermission")
    public static void callPhone(String phoneNumber,final Activity activity) {
        TwoChooseDialog twoChooseDialog=new TwoChooseDialog(activity);
        twoChooseDialog.show();
        // The dialog shows only the number, because the title view is hidden.
        twoChooseDialog.getTitleView().setVisibility(View.GONE);
        twoChooseDialog.setMessage(phoneNumber);
        twoChooseDialog.setRightClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {//呼叫
                // Request code 10 is the value a permission result must carry for this requester
                // to match it.
                PermissionRequester requester = new PermissionRequester(activity, new PermissionCallback() {
                    @Override
                    public int getRequestCode() {
                        return 10;
                    }

                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        activity.startActivity(intent);
                        // The dialog closes only on success. onDenied does nothing, so after a
                        // denial the dialog stays open for another tap.
                        twoChooseDialog.dismiss();
                    }

                    @Override
                    public String[] getPermissions() {
                        return new String[]{
                                Manifest.permission.CALL_PHONE};
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                requester.requestPermissions();
            }
        });
    }

}
