/*
 * Full-screen incoming-call screen that lets the user answer or refuse a ringing call, and, when
 * DMConstants.logo is 2, trigger a door opening while it rings. onCreate picks the layout, wires
 * the views and builds a call-state listener. onResume checks that a call is still incoming,
 * registers that listener and fills in the device name and preview image, and onPause unregisters
 * it. Answering hands off to CallingActivity, and both answer and refuse finish this screen.
 */
package com.veltebex.vphone.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrilix.calrovan.customer.activity.veltebex.vphone.CallingActivity;
import com.veltebex.vphone.R;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.config.DMConstants;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.util.Logger;

import org.linphone.LinphoneManager;

public class Act_CallIncoming extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and again in onResume, and cleared in onDestroy, so it points at this screen
     * only while it exists.
     */
    public static Act_CallIncoming instance;
    public static final String[] requiredPermissions = new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
    public int ringMode = 1;
    public final int initialFlag = 0;
    public boolean screenOn;
    public TextView titleText;
    public DMCallStateListener callStateListener;
    public ImageView contactPicture, acceptButton, declineButton;
    public ImageView previewImage;
    public RelativeLayout avatarLayout;
    public LinearLayout acceptUnlockLayout;
    public LinearLayout declineUnlockLayout;

    /**
     * Used by the decline buttons and by the back and home keys; the screen closes right after the
     * model refuses the call.
     */
    private void refuseIncomingCall() {
        DMVPhoneModel.refuseCall();
        finish();
    }

    /**
     * The call is answered before CallingActivity starts; finishing afterwards takes this ringing
     * screen off the back stack.
     */
    private void answerIncomingCall() {
        DMVPhoneModel.answerCall();
        Logger.error(BaseActivity.activityTag, "startActivity Act_Call");
        Intent act_Call = new Intent(this, CallingActivity.class);
        startActivity(act_Call);
        finish();
    }

    @Override
    public void onClick(View view) {
        // accept and decline are wired in both layouts, but the ll_ ids get this listener only
        // when logo is 2; ll_logs just writes a debug line.
        int id = view.getId();
        if (id == R.id.ll_logs) {
            Logger.debug(BaseActivity.activityTag, "Couldn't view logs now!");
        } else if (id == R.id.ll_answer || id == R.id.accept) {
            answerIncomingCall();
        } else if (id == R.id.ll_opendoor) {
            // Opening the door neither answers nor ends the call, so the screen stays up; the
            // success toast is shown straight away, without waiting for any result from openDoor.
            DMVPhoneModel.openDoor();
            Logger.debug(BaseActivity.activityTag, "Open door operation!");
            Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.dm_open_succeed), Toast.LENGTH_LONG).show();
        } else if (id == R.id.ll_ignore || id == R.id.decline) {
            refuseIncomingCall();
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the screen on while the call screen is shown
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout must be set before any findViewById, and every id looked up below must exist
        // in whichever layout is chosen.
        setContentView(DMConstants.logo == 2 ? R.layout.yoho_act_call_incoming : R.layout.yj_act_call_incoming);

        previewImage = findViewById(R.id.iv_preview);
        avatarLayout = findViewById(R.id.avatar_layout);

        titleText = findViewById(R.id.tv_title);
        contactPicture = findViewById(R.id.contact_picture);
        // These flags let the ringing screen appear over the lock screen and wake the display when
        // a call arrives while the device is asleep.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // isInteractive replaces isScreenOn from API 20 (KITKAT_WATCH) on; either answer is stored
        // in screenOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            screenOn = pm.isInteractive();
        } else {
            screenOn = pm.isScreenOn();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        acceptUnlockLayout = findViewById(R.id.acceptUnlock);
        declineUnlockLayout = findViewById(R.id.declineUnlock);
        acceptButton = findViewById(R.id.accept);
        declineButton = findViewById(R.id.decline);
        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        if (DMConstants.logo == 2) {
            findViewById(R.id.ll_logs).setOnClickListener(this);
            findViewById(R.id.ll_opendoor).setOnClickListener(this);
            findViewById(R.id.ll_answer).setOnClickListener(this);
            findViewById(R.id.ll_ignore).setOnClickListener(this);
        }
        // The listener only closes the screen when the call ends or is released. It is registered
        // in onResume, so it receives states only while the screen is in the foreground.
        callStateListener = new DMCallStateListener() {
            @Override
            public void callState(final DMCallState state, String info) {

                if (DMCallState.CallEnd == state || DMCallState.CallReleased == state) {
                    finish();
                }
                if (DMCallState.StreamsRunning == state) {
                }
                return;
            }
        };
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home refuse the call only when the Linphone manager exists; the key event still
        // goes on to the superclass.
        if (LinphoneManager.isInstanciated()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_HOME:
                    refuseIncomingCall();
                    break;
                default:
                    break;
            }
            ;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is removed in onPause, so a call that ended while the screen was paused is
        // caught here instead, and the screen closes before any view is filled.
        if (!DMVPhoneModel.hasIncomingCall()) {
            finish();
            return;
        }
        instance = this;
        DMVPhoneModel.addCallStateListener(callStateListener);
        DMVPhoneModel.getDisplayName(this);
        // When the device has a snapshot bitmap, it replaces the avatar; without one, both views
        // keep their visibility from the layout.
        VideoDeviceEntity entity = DMVPhoneModel.getCurConnDevice();
        titleText.setText(entity.dev_name);
        if (entity.bitmap != null) {
            previewImage.setImageBitmap(entity.bitmap);
            previewImage.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.GONE);
        }
    }

}
