/*
 * Collects two ID card photos, an above one and a below one, and hands their compressed file paths
 * back to the caller. Tapping either image records in picType which slot is being filled, checks
 * the storage permission and opens a single-image gallery, or asks for the permission first;
 * onRequestPermissionsResult reopens the gallery after a grant. The gallery result is compressed,
 * the first compressed item goes into the slot picType names, and the chosen image is previewed.
 * Confirming needs both slots filled and returns the two paths as the result.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.park.ParkPresenter;
import app.util.EmptyUtils;
import app.util.GalleryPicker;
import app.util.ImageCompressor;
import app.util.ImageLoader;
import app.util.PermissionManager;
import app.util.PermissionSettings;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IdentityCardPicActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {



    // 1: above picture selected, 2: below picture selected
    public int picType = 0;
    /**
     * Compressed media for each side, set only in the compression success callback and read by
     * onConfirmClicked, which needs both.
     */
    public LocalMedia abovePic;
    public LocalMedia belowPic;

    /**
     * Rationale state captured just before a permission request, compared with the state after the
     * user answers.
     */
    public boolean rationaleShown;


    public ImageView ivTopPic;
    public ImageView ivAbove;
    public ImageView ivBelow;
    public TextView yesBtn;


    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }


    @Override
    public void showMessage(String msg, Object obj) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_card_pic;
    }


    public void onAbovePicClicked() {
        // picType must be set before the gallery opens, because the result handling reads it to
        // pick the slot and the ImageView for the chosen image.
        picType = 1;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionManager.getInstance().hasPermissions(permissions)) {
            GalleryPicker.openSingleGallery(this);
        } else {
            // Only API level M and above request the permission. Below M, with the permission
            // missing, the click does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Saved before requestPermissions so onRequestPermissionsResult can compare the
                // before and after rationale states.
                rationaleShown = PermissionManager.getInstance().shouldShowRationale(this, 3);
                requestPermissions(permissions, 3);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with any request code other than 188 are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ImageCompressor.compressImages(selectList, new ImageCompressor.BatchCallback() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(List<LocalMedia> list) {
                            if (EmptyUtils.isEmpty(list)) {
                                return;
                            }
                            // Any picType other than 1 stores into belowPic, and only the first
                            // compressed item is kept.
                            if (picType == 1) {
                                abovePic = list.get(0);
                            } else {
                                belowPic = list.get(0);
                            }

                        }

                        @Override
                        public void onFailure() {
                        }
                    });

                    // The preview shows the original, uncompressed path of the first selected
                    // item, so an empty selection would throw here.
                    if (picType == 1) {
                        ImageLoader.loadUrl(this,selectList.get(0).getPath(),ivAbove);
                    } else if (picType == 2) {
                        ImageLoader.loadUrl(this,selectList.get(0).getPath(),ivBelow);
                    }
                    break;
            }
        }


    }

    public void onBelowPicClicked() {
        picType = 2;
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionManager.getInstance().hasPermissions(permissions)) {
            GalleryPicker.openSingleGallery(this);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rationaleShown = PermissionManager.getInstance().shouldShowRationale(this, 3);
                requestPermissions(permissions, 3);
            }
        }
    }

    public void onConfirmClicked() {
        // Both sides are required; with either one still missing, a toast asks for the ID card and
        // the activity stays open.
        if (EmptyUtils.isEmpty(belowPic) || EmptyUtils.isEmpty(abovePic)) {
            ToastUtils.show("请上传身份证");
            return;
        }
        ArrayList<String> picList = new ArrayList<>();
        // The order is fixed: below picture first, then above, under the "data" extra.
        picList.add(belowPic.getCompressPath());
        picList.add(abovePic.getCompressPath());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("data", picList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click handlers set up by IdentityCardPicActivity_ViewBinding;
        // those fields are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // An empty grant array means the request was interrupted, so nothing happens.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // picType still holds the slot from the tap that triggered the request, so the
                    // result lands in the right place.
                    GalleryPicker.openSingleGallery(this);
                } else {
                    // When the rationale flag was false before the request and is still false
                    // after a denial, a settings dialog opens; otherwise a toast says the file
                    // permission was refused.
                    if (!rationaleShown && !PermissionManager.getInstance().shouldShowRationale(this, 3)) {
                        PermissionSettings.getInstance().showSettingsDialog(this);
                    } else {

                        ToastUtils.show("拒绝了文件的权限");
                    }
                }
                break;
            default:
                break;
        }
    }

}
