// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), not served by the Maven
// registry here: media kinds and the mapping from a picture type (a MIME type or a file suffix) to a kind.
package com.luck.picture.lib.config;

import android.text.TextUtils;

import java.util.Locale;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** The media kind (ofImage/ofVideo/ofAudio) of a picture type; unknown types count as images. */
    public static int isPictureType(String pictureType) {
        return pictureToVideo(pictureType);
    }

    /** 1 = image, 2 = video, 3 = audio. */
    public static int pictureToVideo(String pictureType) {
        if (!TextUtils.isEmpty(pictureType)) {
            String type = pictureType.toLowerCase(Locale.ROOT);
            if (type.startsWith("video") || type.endsWith(".mp4") || type.endsWith(".3gp")) {
                return PictureConfig.TYPE_VIDEO;
            }
            if (type.startsWith("audio") || type.endsWith(".mp3") || type.endsWith(".amr")) {
                return PictureConfig.TYPE_AUDIO;
            }
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
