/*
 * Plays one video on a TextureView with a seek bar and time labels. The player is built only once
 * the texture's surface is ready and is prepared asynchronously. The prepared callback starts
 * playback and starts progressTask on the main-thread handler. progressTask reposts itself every
 * second while mediaPlayer exists. release removes the task and frees the player and surface; it
 * runs both when the texture goes away and in onDestroy.
 */
package com.garrilix.calrovan.customer.activity.video;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Locale;

/**
 * 视频播放：播放 extra "path"（本地文件或网址）的视频，进度条可拖动
 */
public class VideoPlayActivity extends BaseLoadingActivity implements TextureView.SurfaceTextureListener {

    public TextureView mTextureVideoView;
    public TextView mTvVideoTime;
    public TextView mTvCurrentTime;
    public SeekBar mSeekBar;

    /**
     * Read from the "path" extra and passed unchanged to setDataSource.
     */
    public String path;
    public MediaPlayer mediaPlayer;
    private Surface mSurface;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** 每秒刷新当前进度 */
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // release sets mediaPlayer to null, so a run after it ends the loop without reposting.
            if (mediaPlayer != null) {
                int position = mediaPlayer.getCurrentPosition();
                // Progress is in milliseconds because the seek bar's max is set to the duration.
                mSeekBar.setProgress(position);
                mTvCurrentTime.setText(formatTime(position));
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {
        path = getIntent().getStringExtra("path");
        mTextureVideoView.setSurfaceTextureListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the label follows the thumb; the player seeks once the
                // touch ends.
                if (fromUser) {
                    mTvCurrentTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mediaPlayer = new MediaPlayer();
        mSurface = new Surface(surface);
        mediaPlayer.setSurface(mSurface);
        mediaPlayer.setOnPreparedListener(mp -> {
            // The duration is known only after preparation, so the bar's range and the total time
            // are set here.
            mSeekBar.setMax(mp.getDuration());
            mTvVideoTime.setText(formatTime(mp.getDuration()));
            mp.start();
            handler.post(progressTask);
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            // Sets the bar and label to the full length, since the last one-second tick may have
            // stopped short of the end.
            mSeekBar.setProgress(mp.getDuration());
            mTvCurrentTime.setText(formatTime(mp.getDuration()));
        });
        try {
            mediaPlayer.setDataSource(path);
            // Asynchronous preparation keeps a network path from blocking the main thread.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            ToastUtils.show("视频无法播放");
            // The screen closes when the source cannot be set.
            finish();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // has let go of it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public final void release() {
        handler.removeCallbacks(progressTask);
        // The null checks make a second call, from onDestroy after the surface was destroyed, do
        // nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    public static String formatTime(int millis) {
        // Example: 125000 ms gives 125 s and "02:05"; minutes are not capped at 59, so 100 minutes
        // shows "100:00".
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }
}
