/*
 * Draws evenly spaced dots joined by lines. The first currentPoint dots, and the lines between
 * them, take the finished color; the rest take the unfinished color. Callers set the count, point
 * and colors, then invalidate.
 */
package com.garrilix.calrovan.customer.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrilix.calrovan.customer.R;

public class MatterProgressView extends View {
    public int pointNum;
    public int currentPoint;
    public Paint paint = new Paint();
    public int finishColor;
    public int unFinishColor;

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public MatterProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void setFinishColor(int finishColor) {
        this.finishColor = finishColor;
    }

    public void setUnFinishColor(int unFinishColor) {
        this.unFinishColor = unFinishColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float bWidth = getResources().getDimension(R.dimen.dime_8dp);
        // The space left after the dots is split into pointNum-1 gaps. With width 300 px, 8 px
        // dots and 4 points the gap is (300-32)/3 = 89. With one or no dots the gap is 0.
        int margin = pointNum > 1 ? (int) (width - (pointNum * bWidth)) / (pointNum-1) : 0;
        for (int i = 0; i < pointNum; i++) {
            // Dot i is finished when i < currentPoint, so currentPoint 3 colors dots 0 to 2.
            if (i <= currentPoint - 1) {
                paint.setColor(finishColor);
            } else {
                paint.setColor(unFinishColor);
            }
            canvas.drawCircle(margin * i + bWidth / 2 + i * bWidth, height / 2, bWidth / 2, paint);
            // The line after dot i is finished only when i < currentPoint - 1. With currentPoint 3
            // the first two lines are finished, ending at the last finished dot.
            if (i <= currentPoint - 2) {
                paint.setColor(finishColor);
            } else {
                paint.setColor(unFinishColor);
            }
            if (i < pointNum - 1) {
                paint.setStrokeWidth(getResources().getDimension(R.dimen.dime_1dp));
                // Each line runs from dot i's right edge to dot i+1's left edge. No line follows
                // the last dot.
                canvas.drawLine(margin * i + bWidth + i * bWidth, height / 2, margin * (i + 1) + (i + 1) * bWidth, height / 2, paint);
            }
        }
    }

}
