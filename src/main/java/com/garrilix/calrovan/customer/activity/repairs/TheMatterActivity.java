/*
 * Collects a matter description plus up to mediaAdapter.maxCount pictures or videos and submits
 * them. Media comes from the PicVideoSelectDialog gallery and camera (results on REQUEST_PICTURE)
 * or from VideoRecordActivity (REQUEST_RECORD). onActivityResult appends it to mediaList, which
 * the adapter shares. submit splits the files by type, uploads images and then videos one after
 * the other, and passes the URLs to submitMatter only after both uploads return, finishing the
 * screen on success. The loading indicator opened by submit is closed on each failure path and on
 * the final result.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.video.VideoRecordActivity;
import com.garrilix.calrovan.customer.bean.show.FileBean;
import com.garrilix.calrovan.customer.views.dialog.PicVideoSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseLoadingActivity;
import app.calrovan.request.MatterRequest;
import app.client.main.core.network.api.request.upload.UploadRequest;
import app.media.adapter.MediaSelectAdapter;
import app.network.api.BaseApi;
import app.util.AppPrefs;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报事报修：填写描述，添加图片或视频后提交
 */
public class TheMatterActivity extends BaseLoadingActivity {

    public static final int REQUEST_HISTORY = 1;
    public static final int REQUEST_RECORD = 2;
    /** PicVideoSelectDialog 自带的相册与相机返回码 */
    public static final int REQUEST_PICTURE = 188;

    public EditText etDescription;
    public RecyclerView rvMedia;
    public MediaSelectAdapter mediaAdapter;
    public PicVideoSelectDialog selectDialog;
    /**
     * Shared with mediaAdapter through setMediaList, so changes here show after
     * notifyDataSetChanged.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_the_matter;
    }

    @Override
    public void initData() {
        etDescription = findViewById(R.id.et_description);
        rvMedia = findViewById(R.id.rv_media);
        mediaAdapter = new MediaSelectAdapter(this, this::showSelectDialog);
        mediaAdapter.setMediaList(mediaList);
        rvMedia.setLayoutManager(new GridLayoutManager(this, 4));
        rvMedia.setAdapter(mediaAdapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        findViewById(R.id.tv_history).setOnClickListener(v -> {
            Intent intent = new Intent(this, MatterHistoryActivity.class);
            intent.putExtra("from_matter", true);
            startActivityForResult(intent, REQUEST_HISTORY);
        });
    }

    /**
     * 选择图片或拍摄视频
     */
    public final void showSelectDialog() {
        selectDialog = new PicVideoSelectDialog(this);
        // The limit given to the dialog is the room left: with maxCount 9 and 3 items chosen it is
        // 6.
        selectDialog.setMaxSelectNum(mediaAdapter.maxCount - mediaList.size());
        selectDialog.setCameraListener(() -> {
            Intent intent = new Intent(this, VideoRecordActivity.class);
            intent.putExtra("showVideo", true);
            startActivityForResult(intent, REQUEST_RECORD);
        });
        selectDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array comes from an interrupted request, and without a dialog there is
        // nothing to reopen; in either case nothing happens.
        if (selectDialog == null || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted before the gallery or camera opens.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // 3 和 4 是 PicVideoSelectDialog 申请相册与相机权限时用的请求码
        if (requestCode == 3) {
            selectDialog.openGallery3();
        } else if (requestCode == 4) {
            selectDialog.openCamera3();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_RECORD) {
            LocalMedia media = data.getParcelableExtra("media");
            // A recording is added only if it has a usable file path.
            if (media != null && !TextUtils.isEmpty(filePath(media))) {
                mediaList.add(media);
            }
        } else if (requestCode == REQUEST_PICTURE) {
            mediaList.addAll(PictureSelector.obtainMultipleResult(data));
        }
        // Gallery and recording results can push the list past maxCount. The extra items are
        // dropped from the end, so the earliest choices are kept.
        while (mediaList.size() > mediaAdapter.maxCount) {
            mediaList.remove(mediaList.size() - 1);
        }
        mediaAdapter.notifyDataSetChanged();
    }

    public static String filePath(LocalMedia media) {
        // Uses the compressed file when there is one, so uploads send the smaller copy.
        return media.isCompressed() ? media.getCompressPath() : media.getPath();
    }

    /**
     * 先上传图片和视频，再提交报事
     */
    public final void submit() {
        // Trimmed so that a description made only of spaces is rejected.
        final String description = etDescription.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtils.show("请描述您要报事的内容");
            return;
        }
        List<File> images = new ArrayList<>();
        List<File> videos = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            String path = filePath(media);
            // isPictureType returns a media type code. A path matching the video code goes to the
            // video upload; everything else goes as an image.
            if (PictureMimeType.isPictureType(path) == PictureMimeType.ofVideo()) {
                videos.add(new File(path));
            } else {
                images.add(new File(path));
            }
        }
        showLoading();
        // Uploads run in sequence: the video upload starts only after the image URLs come back,
        // and the matter is submitted only after both. A failed upload stops the chain at that
        // point.
        upload(images, "IMAGE", imageUrls -> upload(videos, "VIDEO", videoUrls -> {
            Map<String, Object> params = new HashMap<>();
            params.put("communityId", AppPrefs.getCommunityId());
            params.put("description", description);
            params.put("files", imageUrls);
            params.put("video", videoUrls);
            new MatterRequest().submitMatter(params, result -> {
                hideLoading();
                if (result == null) {
                    ToastUtils.show("提交失败");
                    return;
                }
                ToastUtils.show("提交成功");
                finish();
            });
        }));
    }

    /**
     * 上传一组文件，回调它们的地址；没有文件时直接回调空列表
     */
    public final void upload(List<File> files, String fileType, BaseApi.ResultCallback<List<String>> callback) {
        // An empty list calls back at once without a request, so a matter with no images still
        // reaches the video step and submission.
        if (files.isEmpty()) {
            callback.onResult(new ArrayList<>());
            return;
        }
        new UploadRequest().upload(files, fileType, (JSONArray array) -> {
            // On failure the callback never fires and the chain ends here, which is why the
            // loading indicator is hidden here rather than in submit.
            if (array == null) {
                hideLoading();
                ToastUtils.show("上传失败");
                return;
            }
            List<String> urls = new ArrayList<>();
            // URLs are collected in the order the server lists the files.
            for (FileBean file : array.toJavaList(FileBean.class)) {
                urls.add(file.getFilePath());
            }
            callback.onResult(urls);
        });
    }
}
