/*
 * Lets the user gather up to five property-ownership photos and returns their compressed paths to
 * the caller. picList is one list shared by the activity, the OwnerPhotoAdapter grid and the
 * multi-select gallery. The adapter's add tile opens the gallery once the storage permission is
 * held, a photo tile opens a preview, and the gallery result is compressed and written back into
 * picList behind a loading indicator. Confirming needs a non-empty list and returns the compressed
 * path of every entry, in list order.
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.park.ParkPresenter;
import app.decor.SpacingItemDecoration;
import app.media.adapter.OwnerPhotoAdapter;
import app.util.EmptyUtils;
import app.util.GalleryPicker;
import app.util.ImageCompressor;
import app.util.PermissionManager;
import app.util.PermissionSettings;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OwnershipCertificationsActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {

    public ImageView ivTopPic;
    public RecyclerView mRecyclerView;
    public TextView yesBtn;

    /**
     * Mutated in place and never reassigned, so the adapter and the gallery calls that received it
     * keep seeing the current photos.
     */
    public List<LocalMedia> picList = new ArrayList<>();
    public boolean rationaleShown;

    public OwnerPhotoAdapter adapter;
    /**
     * Upper bound passed both to the adapter and to the gallery.
     */
    public int maxCount = 5;


    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_ship;
    }

    @Override
    public void initData() {
        // Three photos per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        adapter = new OwnerPhotoAdapter(this);
        adapter.setMediaList(picList);
        adapter.setShowDelete(true);
        adapter.setMaxCount(maxCount);
        mRecyclerView.setAdapter(adapter);
        // Same 4dp spacing in both directions.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_4dp), getResources().getDimensionPixelOffset(R.dimen.dime_4dp)));

        adapter.setListener(new OwnerPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (PermissionManager.getInstance().hasPermissions(permissions)) {
                    // picList is passed in as the gallery's current selection, capped at maxCount.
                    GalleryPicker.openMultiGallery(OwnershipCertificationsActivity.this, maxCount, picList);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        rationaleShown = PermissionManager.getInstance().shouldShowRationale(OwnershipCertificationsActivity.this, 3);
                        requestPermissions(permissions, 3);
                    }
                }
            }

            @Override
            public void onPhotoClick(int position) {
                // Only media type 1 opens the preview, starting at the tapped position over the
                // whole list; any other type ignores the tap.
                int mediaType = PictureMimeType.pictureToVideo(picList.get(position).getPictureType());
                List<LocalMedia> localMedias = picList;
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(OwnershipCertificationsActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(position, localMedias);
                        break;
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    ImageCompressor.compressImages(selectList, new ImageCompressor.BatchCallback() {
                        @Override
                        public void onStart() {
                            // hideLoading runs on both success and failure, so the indicator never
                            // stays up after compression ends.
                            showLoading();
                        }

                        @Override
                        public void onSuccess(List<LocalMedia> list) {
                            hideLoading();
                            // The compressed result replaces the whole list instead of being
                            // appended: if the gallery returns three items, the grid shows exactly
                            // those three, whatever it held before.
                            picList.clear();
                            picList.addAll(list);
                            adapter.setMediaList(picList);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure() {
                            hideLoading();
                        }
                    });
                    break;
            }
        }
    }

    public void onConfirmClicked() {
        // An empty list only shows a toast asking for property photos, and the activity stays
        // open.
        if (EmptyUtils.isEmpty(picList)) {
            ToastUtils.show("产权照片");
            return;
        }
        // This local list shadows the field; the loop reads the field through this.picList and
        // collects each compressed path.
        ArrayList<String> picList = new ArrayList<>();
        for (int i = 0; i < this.picList.size(); i++) {
            picList.add(this.picList.get(i).getCompressPath());
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("data", picList);
        setResult(RESULT_OK, intent);
        finish();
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
                    GalleryPicker.openMultiGallery(this, maxCount, picList);
                } else {
                    // A denial with the rationale flag false both before and after the request
                    // opens the settings dialog; any other denial shows a refusal toast.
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
