/*
 * Bottom sheet for picking images from the album, through a camera row, or through a separate
 * take-photo button. Each tap handler checks permissions with PermissionManager. If they are held,
 * it calls openGallery3 or openCamera3, which use the caller's listener when one is set and
 * otherwise launch PictureSelector for images under request code 188. If they are not held, it
 * asks the host Activity for them on API 23 and above. The handler then closes the dialog unless
 * it returned early for lack of an Activity.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.EmptyUtils;
import app.util.LogUtils;
import app.util.PermissionManager;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class PicVideoSelectDialog extends BaseDialog {
    /**
     * Set only when the constructor's context is an Activity. It stays null otherwise, and then
     * the album and take-photo taps do nothing.
     */
    public Activity activity;
    public CameraListener cameraListener;
    /**
     * Affects only the subtitle text, because both open paths request images alone either way.
     */
    public boolean includeVideo;

    public LinearLayout mLlTakePic;

    public TextView mTvAlbum;

    public TextView mTvCancel;

    public TextView mTvTakePhoto;

    public TextView mTvTakePicSubTitle;
    public GalleryListener galleryListener;
    /**
     * Selection cap passed to the gallery picker. It defaults to 9 and is not used on the camera
     * path.
     */
    public int maxSelectNum = 9;
    /**
     * Holds what shouldShowRationale returned on the most recent permission request made from this
     * dialog, and is false until then.
     */
    public boolean permissionGranted = false;

    public interface CameraListener {
        void onCameraRequested();
    }

    public interface GalleryListener {
        void onGalleryRequested();
    }

    public PicVideoSelectDialog(Context context) {
        this(context, true);
    }

    public PicVideoSelectDialog(Context context, boolean includeVideo) {
        super(context, R.style.DialogTheme);
        if (context != null && (context instanceof Activity)) {
            this.activity = (Activity) context;
        }
        this.includeVideo = includeVideo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_take_pic;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setGalleryListener(GalleryListener listener) {
        this.galleryListener = listener;
    }

    public void setCameraListener(CameraListener listener) {
        this.cameraListener = listener;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet takes the full screen width
        // and its height fits the content.
        window.setLayout(-1, -2);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        this.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicVideoSelectDialog.this.dismiss();
            }
        });
        if (this.includeVideo) {
            this.mTvTakePicSubTitle.setText(getContext().getString(R.string.dialog_image_and_video));
        } else {
            this.mTvTakePicSubTitle.setText(getContext().getString(R.string.dialog_image));
        }
        this.mTvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an Activity, neither the picker nor the permission request can run, so
                // the tap is ignored and the dialog stays open.
                if (PicVideoSelectDialog.this.activity == null) {
                    return;
                }
                String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                if (PermissionManager.getInstance().hasPermissions(strArr)) {
                    PicVideoSelectDialog.this.openGallery3();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PicVideoSelectDialog.this.permissionGranted = PermissionManager.getInstance().shouldShowRationale(PicVideoSelectDialog.this.activity, 3);
                    // Request code 3 marks the album request and the camera paths use 4. The
                    // result arrives in the Activity's onRequestPermissionsResult, not here, so
                    // anything to open after a grant must be started from there.
                    PicVideoSelectDialog.this.activity.requestPermissions(strArr, 3);
                }
                PicVideoSelectDialog.this.dismiss();
            }
        });
        this.mLlTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(PicVideoSelectDialog.this.tag, "mLlTakePic");
                // Both permissions must already be held; holding only one still leads to the
                // request branch.
                String[] strArr = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (PermissionManager.getInstance().hasPermissions(strArr)) {
                    PicVideoSelectDialog.this.openCamera3();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PicVideoSelectDialog.this.permissionGranted = PermissionManager.getInstance().shouldShowRationale(PicVideoSelectDialog.this.activity, 4);
                    PicVideoSelectDialog.this.activity.requestPermissions(strArr, 4);
                }
                PicVideoSelectDialog.this.dismiss();
            }
        });
        this.mTvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PicVideoSelectDialog.this.activity == null) {
                    return;
                }
                // Runs the same camera flow as the mLlTakePic row, and showTakePhotoOnly swaps
                // which of the two is visible.
                String[] strArr = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                if (PermissionManager.getInstance().hasPermissions(strArr)) {
                    PicVideoSelectDialog.this.openCamera3();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PicVideoSelectDialog.this.permissionGranted = PermissionManager.getInstance().shouldShowRationale(PicVideoSelectDialog.this.activity, 4);
                    PicVideoSelectDialog.this.activity.requestPermissions(strArr, 4);
                }
                PicVideoSelectDialog.this.dismiss();
            }
        });
    }

    public boolean isPermissionGranted() {
        return this.permissionGranted;
    }

    public void hideAlbum() {
        // Calling this before the dialog is showing throws a RuntimeException, so callers must
        // call show first.
        if (!isShowing()) {
            throw new RuntimeException("\u5f39\u7a97\u6ca1\u6709\u8c03\u7528show");
        }
        if (!EmptyUtils.isEmpty(this.mTvAlbum)) {
            // The row also gives up its space.
            this.mTvAlbum.setVisibility(View.GONE);
        }
    }

    public void openGallery3() {
        if (!EmptyUtils.isEmpty(this.galleryListener)) {
            this.galleryListener.onGalleryRequested();
        } else {
            // Opens an image-only album grid with 4 columns, allows up to maxSelectNum picks with
            // compression to JPEG, and reports back to the Activity under request code 188.
            PictureSelector.create(this.activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(this.maxSelectNum).imageSpanCount(4).compress(true).imageFormat(".JPEG").selectionMode(2).forResult(188);
        }
    }

    public void openCamera3() {
        if (!EmptyUtils.isEmpty(this.cameraListener)) {
            this.cameraListener.onCameraRequested();
        } else {
            // Uses the same request code, 188, as the gallery path, so results from both paths
            // arrive under one code.
            PictureSelector.create(this.activity).openCamera(PictureMimeType.ofImage()).compress(true).forResult(188);
        }
    }

    public void showTakePhotoOnly() {
        // Same show() precondition as hideAlbum.
        if (!isShowing()) {
            throw new RuntimeException("\u5f39\u7a97\u6ca1\u6709\u8c03\u7528show");
        }
        if (!EmptyUtils.isEmpty(this.mLlTakePic)) {
            // Hides the camera row and shows the separate take-photo button, which runs the same
            // camera flow but first requires an Activity.
            this.mLlTakePic.setVisibility(View.GONE);
        }
        if (!EmptyUtils.isEmpty(this.mTvTakePhoto)) {
            this.mTvTakePhoto.setVisibility(View.VISIBLE);
        }
    }
}
