/*
 * Draws a circular record button with a ring that fills clockwise from the top while a long press
 * lasts, and reports tap, start and finish to a RecordCallback. A long press from the
 * GestureDetector calls startRecording, which posts progressRunnable; each tick adds one degree
 * every 30 ms and redraws. Recording ends when the finger lifts or the gesture is cancelled, or
 * when progress reaches 360 (about 360 × 30 ms = 10.8 s). The recording flag, shared by both exit
 * paths, makes onComplete fire once per recording. Colours and sizes come from the RecordProgress
 * styleable, and a value of 0 means "keep the paint's current colour".
 */
package com.garrilix.calrovan.customer.views.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.res.ResStyleable;
import app.util.LogUtils;

public class RecordProgressView extends View implements GestureDetector.OnGestureListener {

    public Paint circlePaint;
    public Paint arcPaint = new Paint();
    /**
     * A colour of 0 means unset; onDraw then skips setColor and the paint keeps its previous
     * colour.
     */
    public int circleColor;   // 夹圆颜色
    public int innerCircleColor; //  内圆颜色
    /**
     * Sizes the inner filled circle and, together with strokeWidth, the ring drawn around it.
     */
    public int innerDiameter;// 内圆直径
    public int arcColor;       // 进度圆颜色
    public int strokeWidth;    // 进度圆线宽
    /**
     * Runs progressRunnable on the thread that built the view. removeCallbacksAndMessages(null) on
     * it cancels every pending tick at once.
     */
    public Handler handler = new Handler();
    // 当前进度
    public int progress = 0;
    public GestureDetector gestureDetector;
    public RecordCallback recordCallback;
    /**
     * Set through setCanRecord. While false, a long press starts nothing, although taps are still
     * reported.
     */
    public boolean canRecord;
    /**
     * True between onStart and onComplete. Both the timer and onTouchEvent clear it before calling
     * onComplete, so only the first of them reports completion.
     */
    public boolean recording;


    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indices are positions within the RecordProgress styleable: 0 arc colour, 1 stroke
        // width, 2 outer colour, 3 inner colour, 4 inner diameter. Every attribute defaults to 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.RecordProgress);
        circleColor = typedArray.getColor(2, 0);
        innerCircleColor = typedArray.getColor(3, 0);
        innerDiameter = typedArray.getDimensionPixelOffset(4, 0);

        arcColor = typedArray.getColor(0, 0);
        strokeWidth = typedArray.getDimensionPixelOffset(1, 0);
        typedArray.recycle();

        initPaints();
    }

    public final void initPaints() {
        circlePaint = new Paint();
        if (circleColor != 0) {
            circlePaint.setColor(circleColor);
        }

        // The detector feeds onLongPress, onSingleTapUp and the other callbacks below.
        // onTouchEvent passes every event to it.
        gestureDetector = new GestureDetector(this);
        gestureDetector.isLongpressEnabled();
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before the limit check. When progress reaches 360,
            // removeCallbacksAndMessages cancels that pending tick, so the timer stops there.
            progress++;
            handler.postDelayed(progressRunnable, 30);
            invalidate();
            if (progress >= 360) {
                if (recordCallback != null && recording) {
                    recording = false;
                    recordCallback.onComplete();
                }
                handler.removeCallbacksAndMessages(null);
            }
        }
    };

    public final void startRecording() {
        if (recordCallback != null && canRecord) {
            recordCallback.onStart();
            recording = true;
            // Progress is not reset here and continues from its current value, so a full ring
            // stays full until resetProgress runs.
            handler.postDelayed(progressRunnable, 30);
        }
    }

    public void resetProgress() {
        this.progress = 0;
        postInvalidate();
    }

    public final void notifyTap() {
        if (recordCallback != null) {
            recordCallback.onTap();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Holds the smaller side, so the outer circle's radius of min/2 fills the shorter
        // dimension.
        int radius = Math.min(width, height);

        if (circleColor != 0) {
            circlePaint.setColor(circleColor);
        }
        canvas.drawCircle(width / 2, height / 2, radius / 2, circlePaint);

        if (innerCircleColor != 0) {
            circlePaint.setColor(innerCircleColor);
        }
        // The same paint draws both circles. If innerCircleColor is 0, the inner circle takes the
        // outer colour.
        canvas.drawCircle(width / 2, height / 2, innerDiameter / 2, circlePaint);

        // 扇形
        RectF arcRect = new RectF();
        // Expands the inner circle's bounds by half the stroke, so the stroke lies just outside
        // the inner circle. For a 200×200 view with innerDiameter 100 and strokeWidth 10, the rect
        // runs from 45 to 155 and the stroke covers radii 50 to 60.
        arcRect.top = (height - innerDiameter) / 2 - strokeWidth / 2;
        arcRect.left = (width - innerDiameter) / 2 - strokeWidth / 2;
        arcRect.right = (width + innerDiameter) / 2 + strokeWidth / 2;
        arcRect.bottom = (height + innerDiameter) / 2 + strokeWidth / 2;

        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);

        if (arcColor != 0) {
            arcPaint.setColor(arcColor);
        }

        // An angle of -90 starts the sweep at twelve o'clock. A sweep equal to progress in degrees
        // grows clockwise.
        canvas.drawArc(arcRect, -90, progress, false, arcPaint);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the gesture, so the detector keeps receiving the events it needs
        // for long press and single tap.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        LogUtils.d("RecordProgressView", "onSingleTapUp");
        notifyTap();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        LogUtils.d("RecordProgressView", "onLongPress");
        startRecording();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtils.d("RecordProgressView", "onFling");
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Lifting or cancelling ends an active recording and cancels the pending tick. The event
        // still goes to the detector afterwards.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (recording) {
                recording = false;
                if (recordCallback != null) {
                    recordCallback.onComplete();
                }

            }
            handler.removeCallbacksAndMessages(null);
        }

        return  gestureDetector.onTouchEvent(motionEvent);

    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public void setRecordCallBack(RecordCallback callBack) {
        this.recordCallback = callBack;
    }

    public interface RecordCallback {
        void onTap();
        void onStart();
        void onComplete();
    }
}
