/*
 * Builds chat media directory paths as plain strings under the external storage root once, at
 * class load; nothing here creates the directories.
 */
package app.base;

import android.os.Environment;

/**
 * Description: 设备存储路径
 */

public class ChatStoragePaths {
    public static final String sdCardRoot = Environment.getExternalStorageDirectory().toString();
    public static final String appRoot;
    public static final String thumbnailDir;
    public static final String videoDir;
    public static final String imageDir;


    static {
        int secondIndex = sdCardRoot.indexOf("/", 2);
        if (secondIndex > 0) {
            sdCardRoot.substring(0, secondIndex);
        }

        // Subdirectory paths end with a slash so a file name can be appended directly.
        appRoot = sdCardRoot + "/channelChat_test";

        //本地聊天缩略图路径
        thumbnailDir = appRoot + "/chat_thumbnailpath/";

        videoDir = appRoot + "/video/";
        imageDir = appRoot + "/image/";
    }
}
