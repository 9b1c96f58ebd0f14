/*
 * Shows a video thumbnail with a play button and a delete label inside a LinearLayout. setPath
 * stores the video path and loads the thumbnail from it. A click on play opens a VideoPreview for
 * that stored path, and a click on delete is passed to the VideoShowCallback. Both click targets
 * route through the single onClick method, which this view registers on them when it inflates its
 * layout.
 */
package com.garrilix.calrovan.customer.views.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.customer.base.core.widget.video.VideoPreview;
import app.util.ImageLoader;

public class VideoShowView extends LinearLayout implements View.OnClickListener {

    public TextView deleteView;
    public ImageView videoImage;
    public ImageView playButton;
    public Context context;
    public VideoShowCallback callback;
    public String path;

    public VideoShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void hideDelete() {
        deleteView.setVisibility(GONE);
    }

    public final void initView(Context context) {
        this.context = context;
        // The layout is inflated without a parent and then added as this view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_show_video, null);
        addView(view);
        deleteView = view.findViewById(R.id.tv_del);
        videoImage = view.findViewById(R.id.im_video);
        playButton = view.findViewById(R.id.im_play);

        deleteView.setOnClickListener(this);
        playButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Deletion is left entirely to the callback, and nothing happens if no callback has
            // been set.
            case R.id.tv_del:
                if (callback != null) {
                    callback.onDelete();
                }
                break;

            case R.id.im_video:
            case R.id.im_play:
                // Preview uses the path from the last setPath call. If setPath was never called,
                // that path is null.
                if (context != null) {
                    VideoPreview.Builder builder = new VideoPreview.Builder();
                    builder.setPath(this.path);
                    builder.build().show(context);
                }
                break;
        }
    }

    public void setPath(String imagePath) {
        this.path = imagePath;
        // Keeps the path for playback and shows its thumbnail in videoImage.
        ImageLoader.load(path, videoImage);
    }

    public void setVideoShowCallback(VideoShowCallback callback) {
        this.callback = callback;
    }

    public interface VideoShowCallback {
        void onDelete();
    }
}
