/*
 * Opens the PictureSelector image gallery from an Activity in single- or multi-select mode. Both
 * methods launch it with request code 188, so the calling Activity must match 188 when it reads
 * the chosen media in its result callback. Both hide GIFs and video preview and show a camera
 * entry.
 */
package app.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class GalleryPicker {

    /**
     * selectionMode(1) allows one image; glideOverride(130, 130) sets the grid thumbnail size,
     * with three thumbnails per row.
     */
    public static void openSingleGallery(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage()).maxSelectNum(1)
                .minSelectNum(0).imageSpanCount(3)
                .selectionMode(1).previewImage(true)
                .previewVideo(false).enablePreviewAudio(false).isCamera(true)
                .glideOverride(130, 130).hideBottomControls(true).isGif(false)
                .freeStyleCropEnabled(false).circleDimmedLayer(true)
                .showCropFrame(false).showCropGrid(false).openClickSound(false)
                .previewEggs(true).rotateEnabled(true).scaleEnabled(true)
                .forResult(188);
    }

    /**
     * count is passed to maxSelectNum and images to selectionMedia as the current selection, so
     * the same list can be passed back in to continue a previous pick.
     */
    public static void openMultiGallery(Activity activity, int count, List<LocalMedia> images) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)// 可多选图片张数
                .minSelectNum(0)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数int
                .selectionMedia(images)
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片true or false
                .previewVideo(false)// 是否可预览视频true or false
                .enablePreviewAudio(false) // 是否可播放音频true or false
                .isCamera(true)// 是否显示拍照按钮true or false
                .sizeMultiplier(0.5f)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪true or false
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽true or false
                .circleDimmedLayer(true)// 是否圆形裁剪true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音true or false
                .previewEggs(true)
                .rotateEnabled(true)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);
    }
}
