package com.garrilix.calrovan.customer.activity.veltebex.vphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.util.ImageLoader;
import app.util.ToastUtils;

public class CallIncomingActivity extends BaseLoadingActivity {

    public ImageView contactPicture;
    public ImageView ivDecline;
    public ImageView ivOpendoor;
    public ImageView ivAccept;
      public TextView tvDispalayName;
    public DMCallStateListener callStateListener;

    public Handler handler;
    public boolean canOpenDoor = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_incoming;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void answerCall() {
        DMVPhoneModel.answerCall();
        startActivity(new Intent(this, CallingActivity.class));
        finish();
    }

    public final void hangUp(boolean isDeclineClick) {
        if (isDeclineClick) DMVPhoneModel.refuseCall();
        CallIncomingActivity.this.finish();
    }

    @Override
    public void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        handler = new Handler();
        callStateListener = new DMCallStateListener() {
            @Override
            public void callState(DMCallState callState, String message) {
                if (DMCallState.CallEnd == callState) {
                    hangUp(false);
                }
                if (callState == DMCallState.StreamsRunning) {
                    DMVPhoneModel.enableSpeaker(DMVPhoneModel.isSpeakerEnable());
                }
            }
        };

    }

    public void onDeclineClicked() {
        hangUp(true);
    }

    public void onOpenDoorClicked() {
        if (!canOpenDoor) return;

        canOpenDoor = false;
        DMVPhoneModel.openDoor();
        ToastUtils.show("开门成功");
        ivOpendoor.setBackgroundResource(R.mipmap.ic_door_lock);
        ivOpendoor.setEnabled(false);
        handler.postDelayed(reenableOpenDoorRunnable, 1000 * 10);
    }

    public void onAcceptClicked() {
        answerCall();
    }

    public Runnable reenableOpenDoorRunnable = new Runnable() {
        @Override
        public void run() {
            canOpenDoor = true;
            if (ivOpendoor != null) {
                ivOpendoor.setBackgroundResource(R.mipmap.ic_opendoor_able);
                ivOpendoor.setEnabled(true);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            hangUp(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (handler != null && reenableOpenDoorRunnable != null) handler.removeCallbacks(reenableOpenDoorRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!DMVPhoneModel.hasIncomingCall()) {
            finish();
        }
        DMVPhoneModel.addCallStateListener(callStateListener);
        String name = DMVPhoneModel.getDisplayName(this);
        tvDispalayName.setText(name);
        try {
            Bitmap bitmap = (DMVPhoneModel.getCurConnDevice().bitmap);
            ImageLoader.loadBitmap(this, DMVPhoneModel.getCurConnDevice().bitmap, contactPicture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
