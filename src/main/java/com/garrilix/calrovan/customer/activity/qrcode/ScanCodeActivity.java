/*
 * Runs a camera QR scanner that acts on the first decoded text. Links on the portal domain open in
 * the in-app web view, other http links go to the system browser, and anything else shows a toast
 * and leaves the screen open. initData starts the camera and decoding with this activity as
 * delegate. The camera stops in onStop, and decoding restarts in onResume and after every returned
 * activity result. Dark surroundings add a flash hint to the scan-box tip text, and bright
 * surroundings remove it.
 */
package com.garrilix.calrovan.customer.activity.qrcode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.prisato.framework.widget.CustomToolBar;

import app.base.BaseLoadingActivity;
import app.util.ToastUtils;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.util.ArrayList;
import java.util.Locale;

public class ScanCodeActivity extends BaseLoadingActivity
        implements QRCodeView.Delegate {
    public static final String TAG = ScanCodeActivity.class.getSimpleName();
    public CustomToolBar toolbar;
    public ZXingView mZXingView;

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData() {
        mZXingView.startCamera();
        mZXingView.setDelegate(this);
        mZXingView.startSpot();
        // Decoding covers the whole camera preview, not only the framed box, and setType limits it
        // to QR codes.
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
        mZXingView.setType(BarcodeType.ONLY_QR_CODE, null);

    }

    // 扫码结果回调
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrateDevice();
        // Uri.parse does not validate, so plain text such as "hello" gives a null scheme and host,
        // and isPortalUrl returns false.
        if (isPortalUrl(Uri.parse(result))) {
            Intent intent = new Intent(this, CalroVanWebViewActivity.class);
            intent.putExtra("WEB_URL", result);
            startActivity(intent);
        } else if (result.startsWith("http") || result.startsWith("https")) {
            Intent it = new Intent();
            it.setAction("android.intent.action.VIEW");
            it.setData(Uri.parse(result));
            startActivity(it);
            mZXingView.stopSpot();
        } else {
            ToastUtils.show("您扫描的二维码为非链接");
            // Returning here skips finish, so the scanner stays open for another try.
            return;
        }
        finish();
    }

    // 环境亮度变化回调
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps the hint from being appended again on repeated dark
            // callbacks.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip back to the text before the hint, so the tip plus the hint becomes
                // the original tip again.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    private static boolean isPortalUrl(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("portal.example") || host.endsWith(".portal.example");
    }

    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for a successful scan.
        vibrator.vibrate(200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onStop() {
        // Frees the camera while the activity is not visible.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Decoding restarts on every return, whatever the result code.
        mZXingView.startSpotAndShowRect();

        // Only a successful result under this request code is read, and only the first path in the
        // returned list is decoded.
        if (resultCode == RESULT_OK && requestCode == 666) { // 从相册选择照片
            ArrayList<String> photos = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
            mZXingView.decodeQRCode(photos.get(0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mZXingView.startSpotAndShowRect();
    }

    public void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        finish();
    }
}
