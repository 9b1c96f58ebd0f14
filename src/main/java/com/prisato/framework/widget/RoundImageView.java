/*
 * ImageView that clips its drawing to a rounded rectangle. Radii are read once from XML attributes
 * in pixels. A positive roundRadius sets all four corners; otherwise each corner uses its own
 * attribute. Every onDraw rebuilds the radius array and a path over the full view bounds, clips
 * the canvas to it, and then lets ImageView draw inside that clip.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.res.ResStyleable;

//可设置圆角的 ImageView
public class RoundImageView extends ImageView {
    public double roundRadius;
    public double topLeftRadius;
    public double topRightRadius;
    public double bottomLeftRadius;
    public double bottomRightRadius;
    /**
     * Stays null until the first onDraw, which rebuilds it on every draw.
     */
    public float[] cornerRadii = null;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.RoundImageView);
        // getDimensionPixelOffset truncates to whole pixels; the default 0 leaves a corner square.
        roundRadius = typedArray.getDimensionPixelOffset(ResStyleable.RoundImageView_roundRadius, 0);
        topLeftRadius = typedArray.getDimensionPixelOffset(ResStyleable.RoundImageView_topLeftRadius, 0);
        topRightRadius = typedArray.getDimensionPixelOffset(ResStyleable.RoundImageView_topRightRadius, 0);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(ResStyleable.RoundImageView_bottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimensionPixelOffset(ResStyleable.RoundImageView_bottomRightRadius, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // roundRadius takes precedence; for example, roundRadius 10 with topLeftRadius 20 gives
        // all four corners 10.
        if (roundRadius > 0) {
            cornerRadii = new float[]{(float) roundRadius, (float) roundRadius, (float) roundRadius, (float) roundRadius, (float) roundRadius, (float) roundRadius, (float) roundRadius, (float) roundRadius};
        } else {
            // Path.addRoundRect expects x,y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each corner's value is repeated for both axes.
            cornerRadii = new float[]{(float) topLeftRadius, (float) topLeftRadius, (float) topRightRadius, (float) topRightRadius, (float) bottomRightRadius, (float) bottomRightRadius, (float) bottomLeftRadius, (float) bottomLeftRadius};
        }
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();
        //向路径中添加圆角矩形。radii数组定义圆角矩形的四个圆角的x,y半径。radii长度必须为8
        path.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
        // The clip must come before super.onDraw; drawing first would leave the image's corners
        // unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
