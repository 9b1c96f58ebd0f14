/*
 * Starts VideoPlayActivity with a path extra. Instances are built through the nested Builder.
 */
package app.customer.base.core.widget.video;

import android.content.Context;
import android.content.Intent;

import com.garrilix.calrovan.customer.activity.video.VideoPlayActivity;

/**
 * Opens the video player (VideoPlayActivity) on a video file or address.
 */
public class VideoPreview {

    private final String path;

    /**
     * Private, so the only way to get an instance is Builder.build.
     */
    private VideoPreview(String path) {
        this.path = path;
    }

    public void show(Context context) {
        // The path goes in the "path" extra; it is null if setPath was never called.
        context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", path));
    }

    public static class Builder {
        private String path;

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public VideoPreview build() {
            // Builds without checking the path, so an empty or null path reaches the player as it
            // is.
            return new VideoPreview(path);
        }
    }
}
