/*
 * Wraps the Camera and MediaRecorder APIs behind a SurfaceView. The surface callbacks gate the
 * camera: surfaceCreated sets mSurfaceReady and opens it, and surfaceDestroyed stops any recording
 * and frees it. mCamera and mMediaRecorder are the shared state. A non-null mMediaRecorder means a
 * recording is running, and while it is set switchCamera, takePicture, stopPreview and
 * resumePreview do nothing. A recording ends through stopRecorder, which keeps the file, or
 * discardRecording, which deletes it; both hand the camera back with lock().
 */
package com.garrilix.calrovan.customer.activity.video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;

import app.house.record.RecordListener;
import app.util.LogUtils;

/**
 * Camera preview of the record screen: takes a photo (passed to the RecordListener) or records a
 * video into the app's external files dir. Without a camera every call does nothing.
 */
public class MovieRecorderView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "MovieRecorderView";

    /**
     * Null when no camera is open; each camera call checks it first.
     */
    private Camera mCamera;
    /**
     * Index passed to Camera.open; starts at 0 and is cycled by switchCamera.
     */
    private int mCameraId;
    private MediaRecorder mMediaRecorder;
    /**
     * File of the latest recording; null after a failed or discarded recording.
     */
    private File mRecordFile;
    private RecordListener mListener;
    /**
     * True between surfaceCreated and surfaceDestroyed; the preview needs the holder's surface to
     * exist.
     */
    private boolean mSurfaceReady;

    public MovieRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setListener(RecordListener listener) {
        mListener = listener;
    }

    public File getmRecordFile() {
        return mRecordFile;
    }

    /**
     * Opens the current camera and starts its preview on this surface.
     */
    public void initCamera() {
        // Releasing first lets this run again, as switchCamera does, without keeping the old
        // camera open.
        releaseCamera();
        if (!mSurfaceReady || Camera.getNumberOfCameras() == 0) {
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or not allowed; the
            // catch below then leaves the camera closed.
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(getDisplayOrientation());
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogUtils.d(TAG, "camera not available: " + e);
            releaseCamera();
        }
    }

    public void switchCamera() {
        // Switching during a recording would take the camera away from the recorder, so it is
        // refused.
        if (Camera.getNumberOfCameras() < 2 || mMediaRecorder != null) {
            return;
        }
        // Example: with two cameras, id 0 becomes 1 and id 1 becomes 0.
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
        initCamera();
    }

    public void takePicture() {
        if (mCamera == null || mMediaRecorder != null) {
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap == null) {
                        return;
                    }
                    Matrix matrix = new Matrix();
                    // Rotates by the sensor's mounting angle so the bitmap is upright on a
                    // portrait screen; a sensor at 90 turns a landscape frame into a portrait one.
                    matrix.postRotate(getCameraInfo().orientation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The listener is read when the picture arrives, so one set after takePicture
                    // still receives it.
                    if (mListener != null) {
                        mListener.onPhotoCaptured(bitmap);
                    }
                }
            });
        } catch (RuntimeException e) {
            LogUtils.d(TAG, "takePicture failed: " + e);
        }
    }

    /**
     * Starts recording the camera (and the microphone, when permitted) into a new .mp4 file.
     */
    public void beginRecording() {
        if (mCamera == null || mMediaRecorder != null) {
            return;
        }
        // App-specific storage; null when external storage is unavailable, and then nothing is
        // recorded.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        mRecordFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        // Audio is optional: without the permission the recorder is set up for video only, and all
        // audio setters are skipped.
        boolean withAudio = getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        CamcorderProfile profile = CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_HIGH);
        try {
            // The camera must be unlocked before setCamera so the recorder can use it;
            // stopRecorder and discardRecording lock it again.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            if (withAudio) {
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            // MediaRecorder needs its sources before setOutputFormat and its sizes and encoders
            // after it; another order throws IllegalStateException.
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(profile.fileFormat);
            mMediaRecorder.setVideoFrameRate(profile.videoFrameRate);
            mMediaRecorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            mMediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
            mMediaRecorder.setVideoEncoder(profile.videoCodec);
            if (withAudio) {
                mMediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
                mMediaRecorder.setAudioChannels(profile.audioChannels);
                mMediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
                mMediaRecorder.setAudioEncoder(profile.audioCodec);
            }
            // Uses the same sensor angle as photos, stored as a hint so players show the video
            // upright.
            mMediaRecorder.setOrientationHint(getCameraInfo().orientation);
            mMediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            LogUtils.d(TAG, "recording failed: " + e);
            // A failure at any step deletes the partial file and gives the camera back to this
            // view.
            discardRecording();
        }
    }

    /**
     * Stops recording and keeps the file; the preview stays frozen until initCamera.
     */
    public void stopRecorder() {
        if (mMediaRecorder == null) {
            return;
        }
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded yet; the file is then unusable.
            mRecordFile.delete();
            mRecordFile = null;
        }
        // The recorder is released whether or not stop succeeded, so a new recording can start.
        mMediaRecorder.release();
        mMediaRecorder = null;
        if (mCamera != null) {
            // Takes the camera back from the recorder; the preview then stays stopped until
            // initCamera starts it again.
            mCamera.lock();
            mCamera.stopPreview();
        }
    }

    /**
     * Ends recording for good, keeping the recorded file, and frees the camera.
     */
    public void finishRecording() {
        stopRecorder();
        // The recorder is stopped while the camera is still open, before the camera is released.
        releaseCamera();
    }

    /**
     * Frees the camera when the screen closes; a recording still running is dropped.
     */
    public void requestFinish() {
        // discardRecording runs before releaseCamera so the recorder lets go of the camera first.
        discardRecording();
        releaseCamera();
    }

    public void stopPreview() {
        // During a recording the recorder drives the preview, so these calls are ignored.
        if (mCamera != null && mMediaRecorder == null) {
            mCamera.stopPreview();
        }
    }

    public void resumePreview() {
        if (mCamera != null && mMediaRecorder == null) {
            mCamera.startPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        initCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // stopRecorder keeps whatever was recorded so far when the surface goes away.
        stopRecorder();
        releaseCamera();
    }

    private void discardRecording() {
        if (mMediaRecorder != null) {
            // reset before release stops a recording in progress; the file is then deleted below.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mRecordFile != null) {
                mRecordFile.delete();
                mRecordFile = null;
            }
            if (mCamera != null) {
                mCamera.lock();
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        return info;
    }

    private int getDisplayOrientation() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        // Screen rotation in degrees; 0 when the display is in its natural orientation.
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Camera.CameraInfo info = getCameraInfo();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera's angle is added and then taken from 360. Example: a front sensor
            // at 270 with rotation 0 gives 270, and 360 minus 270 is 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Example: a back sensor at 90 with the screen rotated 90 gives (90-90+360)%360 = 0.
        return (info.orientation - degrees + 360) % 360;
    }
}
