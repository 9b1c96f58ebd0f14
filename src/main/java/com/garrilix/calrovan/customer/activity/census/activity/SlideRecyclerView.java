/*
 * Makes each row of a RecyclerView slide left to show a hidden action view, which is the row's
 * second child, and lets a released row snap fully open or closed. onInterceptTouchEvent records
 * the down point and finds the touched row with pointToPosition. It also closes any other row left
 * open, then takes over the gesture once horizontal speed or distance wins over vertical.
 * onTouchEvent then scrolls the row within 0 to actionWidth, and on release it starts the
 * Scroller, which computeScroll applies frame by frame. The gesture state (actionWidth, isSliding,
 * touchedPosition, velocityTracker) is reset when each slide ends.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.TouchSlopRecyclerView;

public class SlideRecyclerView extends TouchSlopRecyclerView {

    // Width of the hidden action view of the touched item, or -1 if it has none
    public int actionWidth;
    public float downX;
    public VelocityTracker velocityTracker;
    public ViewGroup activeItemView;
    public float lastTouchX;
    public float downY;
    public int touchSlop;
    private static final int VELOCITY_Y = 600;
    public boolean isSliding;
    public int touchedPosition;
    public Rect childHitRect;
    public Scroller scroller;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchSlop comes from the system configuration and is scaled for screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Snaps the last touched row shut at once, with no animation.
     */
    public void closeOpenedItem() {
        if (activeItemView != null && activeItemView.getScrollX() != 0) {
            activeItemView.scrollTo(0, 0);
        }
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // While a snap is running, each frame applies the current offset to the row, and
        // invalidate asks for the next frame.
        if (scroller.computeScrollOffset()) {
            activeItemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public final void addVelocityTrackerEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    // Returns the position of the visible child under the given point, or -1
    public int pointToPosition(int x, int y) {
        // The cast requires a LinearLayoutManager. Child index i then maps to adapter position
        // firstPosition + i, so index 2 with first visible 5 gives 7.
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // One Rect is reused across calls so that no new object is made on every touch.
        Rect frame = this.childHitRect;
        if (frame == null) {
            this.childHitRect = new Rect();
            frame = this.childHitRect;
        }

        int count = this.getChildCount();
        for (int i = count - 1; i >= 0; --i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }

        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        addVelocityTrackerEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any snap still running, so it no longer moves the row during the new
                // gesture.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastTouchX = x;
                downY = y;
                touchedPosition = pointToPosition(x, y);
                if (touchedPosition != -1) {
                    ViewGroup preActiveItemView = activeItemView;
                    // This turns the position back into a child index: 7 - 5 = 2.
                    activeItemView = (ViewGroup) getChildAt(touchedPosition - ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition());
                    if (preActiveItemView != null && activeItemView != preActiveItemView) {
                        if (preActiveItemView.getScrollX() != 0) {
                            preActiveItemView.scrollTo(0, 0);
                        }
                    }
                    // Only rows with exactly two children can slide. Any other row gets -1, which
                    // makes the move and release steps skip it.
                    if (activeItemView.getChildCount() == 2) {
                        actionWidth = activeItemView.getChildAt(1).getWidth();
                    } else {
                        actionWidth = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With units of 1000 the velocity is in pixels per second, so VELOCITY_Y means 600
                // px/s.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                if (Math.abs(xVelocity) > VELOCITY_Y && Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    isSliding = true;
                    return true;
                }
                // The gesture is also taken once horizontal travel reaches touchSlop and is larger
                // than vertical travel.
                if (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    isSliding = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a horizontal slide on a row, any open row closes and normal list scrolling
        // proceeds.
        if (!isSliding || touchedPosition == -1) {
            closeOpenedItem();
            recycleVelocityTracker();
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        addVelocityTrackerEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (actionWidth == -1) {
                    break;
                }
                // dx is positive when the finger moves left, which raises scrollX. Take
                // actionWidth 200 and scrollX 150: dx 40 moves the row to 190, while dx 60 would
                // pass 200 and is ignored. A move that would bring scrollX to 0 or below is also
                // ignored.
                float dx = lastTouchX - x;
                if (activeItemView.getScrollX() + dx <= actionWidth) {
                    if (activeItemView.getScrollX() + dx > 0) {
                        activeItemView.scrollBy((int) dx, 0);
                    }
                }
                // lastTouchX is updated even when a move was ignored, so the next dx is measured
                // from the current finger position.
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (actionWidth != -1) {
                    int scrollX = activeItemView.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);
                    // A leftward fling faster than 600 px/s opens the row fully, and the duration
                    // in ms equals the distance. From scrollX 80 with actionWidth 200, the row
                    // moves 120 px over 120 ms.
                    if (velocityTracker.getXVelocity() < -VELOCITY_Y) {
                        scroller.startScroll(scrollX, 0, actionWidth - scrollX, 0, Math.abs(actionWidth - scrollX));
                    } else if (velocityTracker.getXVelocity() >= VELOCITY_Y) {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else {
                        // A slow release snaps by the halfway point: with actionWidth 200, scrollX
                        // 100 opens and 99 closes.
                        if (scrollX >= actionWidth / 2) {
                            scroller.startScroll(scrollX, 0, actionWidth - scrollX, 0, Math.abs(actionWidth - scrollX));
                        } else {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        }
                    }
                    invalidate();
                }
                actionWidth = -1;
                isSliding = false;
                touchedPosition = -1;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // While a slide is active, every event is consumed so that the list itself does not
        // scroll.
        return true;
    }
}
