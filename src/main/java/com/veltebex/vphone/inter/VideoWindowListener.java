/*
 * Keeps the session's video surfaces in step with the video window. A ready or destroyed preview
 * surface sets or clears the preview window, and a ready or destroyed rendering surface sets or
 * clears the video window.
 */
package com.veltebex.vphone.inter;

import android.view.SurfaceView;

import org.linphone.mediastream.video.AndroidVideoWindowImpl;

public class VideoWindowListener implements AndroidVideoWindowImpl.VideoWindowListener {
    public final DMVPhoneManager session;

    public VideoWindowListener(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView sv) {
        // The preview surface is kept as the local view and also set as the preview window.
        DMVPhoneManager.setLocalView(session, sv);
        session.setPreviewWindow(DMVPhoneManager.localViewOf(session));
    }

    @Override
    public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {
        session.setPreviewWindow(null);
    }

    @Override
    public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView sv) {
        // The window implementation itself, not the SurfaceView, is given to the session for
        // rendering.
        session.setVideoWindow(vw);
    }

    @Override
    public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
        session.setVideoWindow(null);
    }
}
