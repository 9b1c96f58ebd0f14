/*
 * Door-call preview screen: a connTime extra selects a device, and a confirmation dialog shows
 * that device's name and snapshot. Confirming sends a remote open-door request with the stored
 * access token and both account names, and the reply's ret code picks a success or failure toast.
 * Declining, or pressing back, stops the ringing and closes the screen. A call-state listener,
 * registered on create and removed on destroy, closes the screen when a new incoming call is
 * received.
 */
package com.veltebex.vphone.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.veltebex.vphone.R;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.entity.network.ApiCallback;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.inter.DMVPhoneManager;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.util.AppContextHolder;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.CallForwardData;
import com.veltebex.vphone.util.ConfirmDialog;
import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.util.ToastHelper;

import org.json.JSONObject;
import org.linphone.LinphoneManager;

import java.util.ArrayList;
import java.util.List;

public class DMPreviewActivity extends BaseActivity {

    public Context context;
    /**
     * Every dialog that is shown is kept here, so onDestroy can dismiss any still open and avoid
     * leaking its window.
     */
    public List<ConfirmDialog> dialogs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_dmpreview);
        context = this;
        // A missing extra reads as 0. In that case, or when no device matches, creation stops
        // early with only the layout shown, and no dialog or listener is set up.
        long connTime = getIntent().getLongExtra("connTime",0);
        if(connTime==0){
            return;
        }
        final VideoDeviceEntity entity=DMVPhoneManager.getInstance().getDeviceEntity(connTime);
        if(entity==null){
            return;
        }
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // callStateListener is a field initialiser, so it already exists when onCreate runs and
        // can be registered here.
        DMVPhoneModel.addCallStateListener(callStateListener);
        final Dialog dialog = new ConfirmDialog(DMPreviewActivity.this, R.style.dialog, entity.dev_name, entity.bitmap, new CallForwardData() {
            @Override
            public void onConfirm(final Dialog dialog, boolean bln) {
                // With bln false, the ringing stops and the screen closes without sending any
                // request.
                if (!bln) {
                    LinphoneManager.getInstance().stopRinging();
                    finish();
                    return;
                }
                Logger.error(BaseActivity.activityTag, "Remote open door sn:"+entity.dev_sn+"  app:"+DMVPhoneManager.getInstance().getLoginAccount()+"   voip:"+DMVPhoneManager.getInstance().getVoipAccount());
                ApiClient.remoteOpenDoor(Prefs.getStringPref("dm_access_token",AppContextHolder.get()), entity.dev_sn, 5, DMVPhoneManager.getInstance().getLoginAccount(), DMVPhoneManager.getInstance().getVoipAccount(), new ApiCallback() {
                    @Override
                    public void onResult(JSONObject data) {
                        LinphoneManager.getInstance().stopRinging();
                        // A missing ret reads as -1, so a reply without one counts as a failure.
                        // Ringing stops either way, but on failure the dialog and screen stay
                        // open, so the request can be confirmed again.
                        int ret = data.optInt("ret", -1);
                        if (ret == 0) {
                            dialog.dismiss();
                            finish();
                            ToastHelper.show(context, DMPreviewActivity.this.getResources().getString(R.string.dm_open_succeed));
                            Logger.error(BaseActivity.activityTag, "" + getResources().getString(R.string.dm_open_succeed) + ":" + data.optString("msg"));
                        } else {
                            ToastHelper.show(context, DMPreviewActivity.this.getResources().getString(R.string.dm_open_fail));
                            Logger.error(BaseActivity.activityTag, "" + getResources().getString(R.string.dm_open_fail) + ":" + data.optString("msg"));
                        }
                    }
                });
            }
        }).setTitle(getResources().getString(R.string.dm_open_request));
        dialog.show();
        ((List) dialogs).add(dialog);
    }
    @Override
    public void onBackPressed() {
        LinphoneManager.getInstance().stopRinging();
        finish();
    }

    @Override
    public void onDestroy() {
        dismissDialogs();
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onDestroy();
    }
    private void dismissDialogs(){
        // Only dialogs still showing are dismissed, then the list is emptied; with an empty list
        // nothing happens.
        if(dialogs.size()>0) {
            for (ConfirmDialog dialog : dialogs) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            dialogs.clear();
        }
    }
    /**
     * Only IncomingReceived closes the screen; every other state is ignored.
     */
    public DMCallStateListener callStateListener=new DMCallStateListener() {
        @Override
        public void callState(final DMCallState state, String info) {
            if(state == DMCallState.IncomingReceived){
                finish();
            }
        }
    };
}
