/*
 * Lets the user take a photo or, when allowed, record a video, and hands the chosen media back to
 * the caller as a LocalMedia in the "media" extra. initData reads the showVideo flag, may ask for
 * the audio permission, sets full screen and connects the recorder view and the progress view.
 * Progress-view events drive the recorder, and the recorder reports photos back through
 * onPhotoCaptured. Both paths hide the bottom bar and show the confirm/cancel bar. Confirm returns
 * the media, and cancel brings back a fresh preview. The preview is stopped in onPause and resumed
 * in onResume.
 */
package com.garrilix.calrovan.customer.activity.video;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.image.RecordProgressView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseLoadingActivity;
import app.base.ChatStoragePaths;
import app.house.record.RecordListener;
import app.util.EmptyUtils;
import app.util.PermissionSettings;
import app.util.StatusBarUtil;
import app.util.ToastUtils;
import app.util.BitmapUtil;
import app.util.ClickUtils;
import app.util.PermissionManager;
import app.image.compress.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频录制效果界面
 */
public class VideoRecordActivity extends BaseLoadingActivity implements View.OnClickListener, RecordListener {

    /**
     * Set by onPhotoCaptured and cleared by onCancelCamera. onConfirmCamera treats non-null as a
     * photo to save and null as a recorded video.
     */
    public Bitmap capturedBitmap;

    public MovieRecorderView mRecorderView;
    public RecordProgressView mRecordProgressView;
    public RelativeLayout rlTitle;
    public ImageView mImPreCamera;

    public RelativeLayout mRlOkCancel;
    public LinearLayout mLlBottom;

    public boolean showVideo;  //开启了视频录制
    /**
     * Holds the rationale check made just before the request, not whether a request happened.
     * onRequestPermissionsResult combines it with a second check to choose between a toast and the
     * settings dialog.
     */
    public boolean permissionRequested; //已经申请过动态权限

    @Override
    public void onClick(View view) {
        // Clicks that ClickUtils reports as a fast repeat are dropped before any id is handled.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Ids other than the back and camera-switch buttons fall through with no action.
        switch (view.getId()) {
            case R.id.im_back:
                onBackPressed();
                break;
            case R.id.iv_pre_camera:
                mRecorderView.switchCamera();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_channelvideo;
    }

    @SuppressLint("InlinedApi")
    public void setFullScreen() {
        // API 12–18 get the fullscreen and hide-navigation flags. From 19 the immersive-sticky
        // flags keep full screen after the bars are swiped back. API 11 and below are left
        // unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public final void setRecordCallback() {
        // Progress view events drive the recorder. A tap takes a picture, a long press begins video
        // recording, and completion stops it and swaps the bottom bar for the confirm/cancel bar.
        mRecordProgressView.setRecordCallBack(new RecordProgressView.RecordCallback() {
            @Override
            public void onTap() {
                mRecorderView.takePicture();
            }

            @Override
            public void onStart() {
                mRecorderView.beginRecording();
            }

            @Override
            public void onComplete() {
                mRecorderView.stopRecorder();
                mLlBottom.setVisibility(View.GONE);
                mRlOkCancel.setVisibility(View.VISIBLE);
            }
        });
    }

    /*
     * 点击确定按钮
     *
     * */
    public void onConfirmCamera() {
        // No photo is held, so the result is the video file from the recorder.
        if (null == capturedBitmap) {
            // 返回录制的视频
            LocalMedia mediaBean = new LocalMedia();
            File recordFile = mRecorderView.getmRecordFile();
            // When EmptyUtils reports the file as empty, the LocalMedia is returned with no path
            // set.
            if (!EmptyUtils.isEmpty(recordFile)) {
                mediaBean.setPath(recordFile.getAbsolutePath());
                mediaBean.setCompressPath(recordFile.getAbsolutePath());
            }
            // The recorder is finished before returnMedia, because returnMedia ends the activity.
            mRecorderView.finishRecording();
            returnMedia(mediaBean);
        } else {
            // 保存并返回拍摄的图片
            String fileName = ChatStoragePaths.imageDir + System.currentTimeMillis() + ".JPEG";
            BitmapUtil.saveBitmap(capturedBitmap, fileName);
            // 通知系统相册刷新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(new File(fileName))));
            
            // Final so the onError callback can hand back this uncompressed item.
            final List<LocalMedia> medias = new ArrayList<>();
            LocalMedia mediaBean = new LocalMedia();
            mediaBean.setPictureType(".JPEG");
            mediaBean.setPath(fileName);
            medias.add(mediaBean);

            // A compressed result is returned when compression yields exactly one item. On error
            // the uncompressed photo is returned; with any other count nothing is returned.
            ImageCompressor.compressImages(medias, new ImageCompressor.CompressCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(List<LocalMedia> infos) {
                    if (infos != null && infos.size() == 1) {
                        // 返回压缩后的图片
                        returnMedia(infos.get(0));
                    }
                }

                @Override
                public void onError() {
                    returnMedia(medias.get(0));
                }
            });
        }
    }

    /**
     * Reverses the bar swap done by onComplete or onPhotoCaptured. It also reinitialises the
     * camera and resets the progress, then drops the photo so the next confirm takes the video
     * path.
     */
    public void onCancelCamera() {
        mLlBottom.setVisibility(View.VISIBLE);
        mRlOkCancel.setVisibility(View.GONE);
        mRecorderView.initCamera();
        mRecordProgressView.resetProgress();
        capturedBitmap = null;
    }

    @Override
    public void onPhotoCaptured(Bitmap bitmap) {
        capturedBitmap = bitmap;
        mLlBottom.setVisibility(View.GONE);
        mRlOkCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Every confirm path ends here. It always reports RESULT_OK, even when the media has no path.
     */
    public final void returnMedia(LocalMedia mediaBean) {
        Intent intent = new Intent();
        intent.putExtra("media", mediaBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // The recorder is told to finish before the activity does. The exit animation is set after
        // super.finish so it applies to this close.
        mRecorderView.requestFinish();
        super.finish();
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    @Override
    public void initData() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.translucent));
        Intent intent = getIntent();
        // Without the extra, showVideo stays false and the progress view is set to photo-only.
        if (intent.hasExtra("showVideo")) {
            showVideo = intent.getBooleanExtra("showVideo", false);
        }
        if (showVideo) {
            String[] needPermission = new String[]{Manifest.permission.RECORD_AUDIO};
            // The request is made only when the permission is missing and the SDK is M or above.
            // Request code 1 is matched in onRequestPermissionsResult.
            boolean needApplyPermission = !PermissionManager.getInstance().hasPermissions(needPermission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
            if (needApplyPermission) {
                // The rationale state is read before requesting, because it can change once the
                // user answers the dialog.
                permissionRequested = PermissionManager.getInstance().shouldShowRationale(this, 1);
                requestPermissions(needPermission, 1);
            }
        }
        // initView reads showVideo here. A later denial turns recording off again in
        // onRequestPermissionsResult.
        setFullScreen();
        initView();
        setRecordCallback();
    }

    public final void initView() {
        mRecorderView.setListener(this);
        mRecordProgressView.setCanRecord(showVideo);
    }

    /**
     * Any result from an activity started by this screen, whatever its code, closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The preview is stopped while the screen is hidden and restarted in onResume.
        mRecorderView.stopPreview();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the one used in initData, is handled. Other codes only reach the
        // superclass.
        if (requestCode == 1) {
            // 请求被中断时结果数组为空
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //拒绝了录音的动态权限申请
                showVideo = false;
                // The progress view is told directly, since initView has already run with the
                // earlier value.
                mRecordProgressView.setCanRecord(false);
                //提示到设置里面打开录音开关
                if (permissionRequested || PermissionManager.getInstance().shouldShowRationale(this, 1)) {//危险权限申请时弹出授权窗口，而用户选择拒绝；
                    ToastUtils.show("拒绝了录音的权限");
                } else {//勾选了不再提示或者被禁用
                    PermissionSettings.getInstance().showSettingsDialog(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mRecorderView.resumePreview();
    }
}
