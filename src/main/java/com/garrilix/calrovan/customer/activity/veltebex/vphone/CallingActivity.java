package com.garrilix.calrovan.customer.activity.veltebex.vphone;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.inter.DMPhoneMsgListener;
import com.veltebex.vphone.inter.DMVPhoneManager;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.view.GL2JNIView;
import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.util.ToastUtils;

public class CallingActivity extends BaseLoadingActivity {

    public GL2JNIView videoSurface;
    public SurfaceView videoCaptureSurface;
    public RelativeLayout rvVideo;
    public TextView tvDispalayName;
    public ImageView ivVedio;
    public ImageView ivOpendoor;
    public ImageView ivOver;
    public ImageView ivVedioClose;

    public Handler handler;
    public boolean canOpenDoor = true;
    public static String TAG = "CallActivity";

    public boolean videoEnabled = true;
    public float zoomScale = 1f;
    private DMPhoneMsgListener msgListener;

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_calling;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void hangUp(boolean isDeclineClick) {
        if (isDeclineClick) DMVPhoneModel.refuseCall();
        CallingActivity.this.finish();
    }

    @Override
    public void initData() {
        handler = new Handler();
        DMVPhoneModel.addCallStateListener(callStateListener);
        DMVPhoneModel.addMsgListener(msgListener = new DMPhoneMsgListener() {

            @Override
            public void messageReceived(String message) {
            }

            @Override
            public void dtmfMsgReceived(int dtmf) {
            }

            @Override
            public void controlMsgReceived(int type, String message) {
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        DMVPhoneModel.fixZOrder(videoSurface, videoCaptureSurface);
        videoSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle between normal and 1.5x zoom around the center
                zoomScale = zoomScale == 1f ? 1.5f : 1f;
                DMVPhoneModel.zoomVideo(zoomScale, 0.5f, 0.5f);
            }
        });
    }


    public void onDeclineClicked() {
        hangUp(true);
    }

    public void onVedioClicked() {
        if (videoEnabled) {
            videoEnabled = false;
            ivVedio.setBackgroundResource(R.mipmap.ic_unvideo);
            ivVedioClose.setVisibility(View.VISIBLE);
        } else {
            videoEnabled = true;
            ivVedio.setBackgroundResource(R.mipmap.ic_video);
            ivVedioClose.setVisibility(View.GONE);
        }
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


    public Runnable reenableOpenDoorRunnable = new Runnable() {
        @Override
        public void run() {
            canOpenDoor = true;
            if (ivOpendoor != null) {
                ivOpendoor.setEnabled(true);
                ivOpendoor.setBackgroundResource(R.mipmap.ic_opendoor_able);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_POUND) {
            hangUp(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (handler != null && reenableOpenDoorRunnable != null) handler.removeCallbacks(reenableOpenDoorRunnable);
        if (msgListener != null) DMVPhoneManager.getInstance().removeMsgListener(msgListener);
        DMVPhoneModel.onVideoDestroy();
        super.onDestroy();

    }

    @Override
    public void onPause() {
        DMVPhoneModel.onVideoPause();
        DMVPhoneModel.removeCallStateListener(callStateListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        DMVPhoneModel.onVideoResume();
        DMVPhoneModel.addCallStateListener(callStateListener);
        String name = DMVPhoneModel.getDisplayName(this);
        tvDispalayName.setText(name);
        String msg = "calling device: " + DMVPhoneModel.getCurConnDevice().toString();
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public static String getTag() {
        return TAG;
    }

    public static float getZoomScale(CallingActivity callingActivity) {
        return callingActivity.zoomScale;
    }

    public static float setZoomScale(CallingActivity callingActivity, float v) {
        callingActivity.zoomScale = v;
        return v;
    }


    public DMCallStateListener callStateListener = new DMCallStateListener() {
        @Override
        public void callState(DMCallState callState, String message) {
            String msg = "value=" + callState.value() + ",message=" + message;
            if (callState == DMCallState.Connected || callState == DMCallState.OutgoingRinging || callState
                    == DMCallState.StreamsRunning) {

            } else if (callState == DMCallState.Error || callState == DMCallState.CallEnd) {
                hangUp(false);
            }
        }

    };


}
