// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), not served by the Maven registry here:
// the back camera's preview under a ScanBoxView; while spotting, preview frames are decoded one after the
// other (by the subclass) until a code is read, and the ambient brightness is watched.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;

@SuppressWarnings("deprecation")
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface Delegate {
        /** result is null when nothing could be decoded (decodeQRCode). */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);
    }

    private static final String TAG = "QRCodeView";
    private static final int DARK_LUMINANCE = 60;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final SurfaceView surfaceView;
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    protected BarcodeType barcodeType = BarcodeType.ALL;
    protected Map<DecodeHintType, Object> hintMap;
    private Camera camera;
    private boolean surfaceReady;
    private boolean previewing;
    private boolean spotting;
    private boolean decoding;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The box is built from the context alone, so XML attributes given to this view do not
        // style it in this stub, unlike BGAQRCode, which reads its qrcv_ attributes into the
        // ScanBoxView.
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        this.barcodeType = barcodeType;
        this.hintMap = hintMap;
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            // This stub always turns the display 90 degrees, whatever the screen's rotation,
            // unlike BGAQRCode, which works the orientation out from the display rotation;
            // frameRect relies on this fixed portrait turn.
            camera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            Log.e(TAG, "the camera cannot be opened", e);
            camera = null;
            return;
        }
        startPreview();
    }

    public void stopCamera() {
        stopSpot();
        if (camera != null) {
            if (previewing) {
                camera.stopPreview();
                previewing = false;
            }
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
        startCamera();
        requestFrame();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        handler.removeCallbacksAndMessages(null);
        delegate = null;
    }

    private void startPreview() {
        if (camera == null || !surfaceReady || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.startPreview();
            previewing = true;
            requestFrame();
        } catch (Exception e) {
            Log.e(TAG, "the preview cannot start", e);
        }
    }

    private void requestFrame() {
        if (camera != null && previewing && spotting && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!spotting || camera == null) {
            return;
        }
        final Camera.Size size = camera.getParameters().getPreviewSize();
        watchBrightness(data, size.width, size.height);
        decoding = true;
        final Rect box = scanBoxView.isOnlyDecodeScanBoxArea() ? frameRect(size.width, size.height) : null;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String result = processData(data, size.width, size.height, box);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (!spotting) {
                            return;
                        }
                        if (result != null) {
                            spotting = false;
                            if (delegate != null) {
                                delegate.onScanQRCodeSuccess(result);
                            }
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /** The scan box in the frame's own coordinates (the frame is the preview turned 90 degrees). */
    private Rect frameRect(int frameWidth, int frameHeight) {
        Rect r = scanBoxView.getFramingRect();
        int viewWidth = Math.max(1, scanBoxView.getWidth());
        int viewHeight = Math.max(1, scanBoxView.getHeight());
        return new Rect(r.top * frameWidth / viewHeight, (viewWidth - r.right) * frameHeight / viewWidth,
                r.bottom * frameWidth / viewHeight, (viewWidth - r.left) * frameHeight / viewWidth);
    }

    private void watchBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        int step = Math.max(1, width * height / 1000);
        for (int i = 0; i < width * height && i < data.length; i += step) {
            sum += data[i] & 0xFF;
            count++;
        }
        boolean isDark = count > 0 && sum / count < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    /** The text of a code in a preview frame (NV21), only inside box when box is not null; null if none. */
    protected abstract String processData(byte[] data, int width, int height, Rect box);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }
}
