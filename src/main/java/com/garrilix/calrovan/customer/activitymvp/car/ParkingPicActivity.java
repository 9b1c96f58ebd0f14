/*
 * Lets the user pick up to maxCount parking-space photos, compresses them and returns their
 * compressed file paths to the calling screen. Tapping the add tile checks storage permission,
 * asking for it with request code 3 if needed, then opens the multi-select gallery with the
 * current selection. The gallery's result comes back with request code 188 and is compressed
 * before it replaces selectedMedia. onConfirmClicked sends the paths back under "data" with
 * RESULT_OK and finishes.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.park.ParkPresenter;
import app.util.PermissionManager;
import app.util.GalleryPicker;
import app.util.ImageCompressor;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.util.PermissionSettings;
import app.decor.SpacingItemDecoration;
import app.media.adapter.OwnerPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParkingPicActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public ImageView ivTopPic;
    public TextView yesBtn;
    public RecyclerView mRecyclerView;
    public OwnerPhotoAdapter picAdapter;
    //请求权限前是否应显示权限说明
    public boolean rationaleNeeded;
    /**
     * Current selection, shared with the adapter and passed to the gallery as the preselection.
     * Each compression result replaces it entirely.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Limit given both to the adapter's add tile and to the gallery.
     */
    public int maxCount = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_pic;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showMessage(String requestTag, Object message) {

    }

    @Override
    public void initData() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        picAdapter = new OwnerPhotoAdapter(ParkingPicActivity.this, true);
        picAdapter.setDefaultImageRes(R.mipmap.btn_upload);
        picAdapter.setMediaList(selectedMedia);
        picAdapter.setMaxCount(maxCount);
        mRecyclerView.setAdapter(picAdapter);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_4dp),
                getResources().getDimensionPixelOffset(R.dimen.dime_4dp)));
        picAdapter.setListener(new OwnerPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Only the external storage write permission is checked before the gallery opens.
                if (PermissionManager.getInstance().hasPermissions(permissions)) {
                    GalleryPicker.openMultiGallery(ParkingPicActivity.this, maxCount, selectedMedia);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果没有获取相应的权限，这里需要重新获取相应的权限,根据返回提示
                    rationaleNeeded = PermissionManager.getInstance().shouldShowRationale(ParkingPicActivity.this, 3);
                    // Request code 3 must match the check in onRequestPermissionsResult. The
                    // runtime request exists only from API level 23, hence the version check.
                    requestPermissions(permissions, 3);
                }

            }

            @Override
            public void onPhotoClick(int position) {
                // Tapping a selected photo previews the whole selection, starting at that
                // position.
                PictureSelector.create(ParkingPicActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(position, selectedMedia);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK and leaves the selection unchanged.
        if (resultCode == RESULT_OK) {
            //点击了图片选的Activity，选择好了图片，返回键图片集合
            //188: 图片选择器的请求码
            if (requestCode == 188) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);//图片结果
                //图片压缩，根据返回的结果是否成功做动画执行UI回调
                ImageCompressor.compressImages(list,
                        new ImageCompressor.BatchCallback() {
                            @Override
                            public void onStart() {
                                // The loading indicator covers the whole batch, and both onSuccess
                                // and onFailure hide it.
                                ParkingPicActivity.this.showLoading();
                            }

                            @Override
                            public void onSuccess(List<LocalMedia> list) {
                                ParkingPicActivity.this.hideLoading();
                                //压缩之后，统一返回List,回调这个方法，移除之前的图片
                                selectedMedia.clear();
                                //添加已经压缩好的图片
                                selectedMedia.addAll(list);
                                //通知刷新UI
                                picAdapter.setMediaList(selectedMedia);
                                // The adapter gets the list again and is fully redrawn, because
                                // the selection can shrink as well as grow.
                                picAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure() {
                                // On failure the previous selection stays as it was.
                                ParkingPicActivity.this.hideLoading();
                            }
                        });
            }

        }
    }

    public void onConfirmClicked() {
        // An empty selection blocks confirmation with a toast and keeps the screen open.
        if (EmptyUtils.isEmpty(selectedMedia)) {
            ToastUtils.show("请上传车位照片");
            return;
        }
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Only compressed paths are returned. selectedMedia is filled only by the compression
            // callback, so each entry has been through it.
            String picturePath = selectedMedia.get(i).getCompressPath();
            pics.add(picturePath);
        }
        Intent danger = new Intent();
        danger.putStringArrayListExtra("data", pics);
        // The caller reads the paths from the "data" extra when the result is RESULT_OK.
        setResult(RESULT_OK, danger);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, which Android delivers when the request is interrupted, is
        // ignored.
        if (requestCode == 3 && grantResults.length > 0) {
            // A grant opens the gallery at once, so the user need not tap add again. On denial,
            // the settings dialog is shown only if the rationale was not due before the request
            // and is still not due after it. Otherwise a toast is shown.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                GalleryPicker.openMultiGallery(ParkingPicActivity.this, maxCount, selectedMedia);
            } else {
                //拒绝后再次点击没有拒绝选项提示来到了这里
                //点击不在询问,取消&同意
                // 权限被拒绝弹出自己的dialog
                if (!rationaleNeeded && !PermissionManager.getInstance().shouldShowRationale(this, requestCode)) {
                    //不再弹出后弹出自定义提示
                    PermissionSettings.getInstance().showSettingsDialog(this);
                } else
                    ToastUtils.show("拒绝了文件的权限");
            }
        }
    }
}
