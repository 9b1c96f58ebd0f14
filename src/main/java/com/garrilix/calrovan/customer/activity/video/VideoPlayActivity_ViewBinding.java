/*
 * Finds a VideoPlayActivity's texture view, two time labels and seek bar in the source view and
 * stores them in the activity's fields. It also routes the close button to the activity's close
 * method through a debounced listener. The constructor does every lookup at once, and
 * ButterKnife's required-view lookups fail when an id is missing from the layout. unbind undoes
 * this and works only once.
 */
package com.garrilix.calrovan.customer.activity.video;

import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    public VideoPlayActivity target;

    /**
     * Kept so unbind can detach the close button's listener. The activity holds no field for this
     * view.
     */
    public View viewImClose;

    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        View view;
        target.mTextureVideoView = Utils.findRequiredViewAsType(source, R.id.texture_view, "field 'mTextureVideoView'", TextureView.class);
        target.mTvVideoTime = Utils.findRequiredViewAsType(source, R.id.tv_videoTime, "field 'mTvVideoTime'", TextView.class);
        target.mTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'mTvCurrentTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.im_close, "method 'close'");
        viewImClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a second unbind call finds it null and throws
        // instead of clearing again.
        this.target = null;

        target.mTextureVideoView = null;
        target.mTvVideoTime = null;
        target.mTvCurrentTime = null;
        target.mSeekBar = null;

        // Removing the listener drops its reference to the activity, so the view no longer calls
        // close on a torn-down screen.
        viewImClose.setOnClickListener(null);
        viewImClose = null;
    }
}
