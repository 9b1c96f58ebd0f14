// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.ScanBoxView), not served by the Maven registry here:
// the scan box drawn over the camera preview, with a tip text under it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();
    private boolean onlyDecodeScanBoxArea;
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        maskPaint.setColor(0x33000000);
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setStrokeWidth(3 * density);
        tipPaint.setColor(0xFFFFFFFF);
        tipPaint.setTextSize(14 * density);
    }

    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
        this.onlyDecodeScanBoxArea = onlyDecodeScanBoxArea;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
        invalidate();
    }

    /** The box in this view's coordinates. */
    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stub always makes the box three fifths of the shorter side, with fixed colours and
        // no scan line, unlike BGAQRCode, where the box size, its colours and an animated scan
        // line come from attributes.
        int size = Math.min(w, h) * 3 / 5;
        int left = (w - size) / 2;
        int top = (h - size) / 3;
        framingRect.set(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Rect r = framingRect;
        canvas.drawRect(0, 0, w, r.top, maskPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, maskPaint);
        canvas.drawRect(r.right, r.top, w, r.bottom, maskPaint);
        canvas.drawRect(0, r.bottom, w, h, maskPaint);
        float len = r.width() / 10f;
        canvas.drawLine(r.left, r.top, r.left + len, r.top, cornerPaint);
        canvas.drawLine(r.left, r.top, r.left, r.top + len, cornerPaint);
        canvas.drawLine(r.right, r.top, r.right - len, r.top, cornerPaint);
        canvas.drawLine(r.right, r.top, r.right, r.top + len, cornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left + len, r.bottom, cornerPaint);
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - len, cornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right - len, r.bottom, cornerPaint);
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - len, cornerPaint);
        if (tipText != null && r.width() > 0) {
            StaticLayout layout = StaticLayout.Builder.obtain(tipText, 0, tipText.length(), tipPaint, r.width())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(r.left, r.bottom + tipPaint.getTextSize());
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
