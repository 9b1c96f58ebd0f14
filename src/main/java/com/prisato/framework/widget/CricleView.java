/*
 * Draws a filled, anti-aliased circle whose diameter equals the view width, in the color from the
 * cricle_bg XML attribute. The circle is placed at the top of the view, and the view height is
 * ignored.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.res.ResStyleable;

//圆形背景 view
public class CricleView extends View {
    public int backgroundColor;

    public CricleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.CricleView);
        // A missing attribute yields 0, which onDraw treats as "no color set".
        backgroundColor = typedArray.getColor(ResStyleable.CricleView_cricle_bg, 0);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With backgroundColor 0 the paint keeps its default color, so a fully transparent value
        // given in XML is not applied.
        if (backgroundColor != 0) {
            paint.setColor(backgroundColor);
        }
        // The center and radius both come from the width; for example, width 101 gives center (50,
        // 50) and radius 50 through integer division.
        canvas.drawCircle(w / 2, w / 2, w / 2, paint);
    }
}
