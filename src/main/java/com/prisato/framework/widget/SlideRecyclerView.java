/*
 * RecyclerView whose rows can be dragged left to reveal a second child, with maxScrollX set to
 * that child's width. On ACTION_DOWN, interception picks the SlideItemView under the finger,
 * animates a different open row closed and records the reveal width. A mainly horizontal move,
 * made while the list is idle, sets isSwiping and steals the gesture. onTouchEvent then scrolls
 * the row by each finger delta within 0..maxScrollX. On release, a fling or the halfway point
 * decides whether one shared Scroller settles the row open or closed; computeScroll drives that
 * animation. scrollingItem carries the settled row between gestures.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EmptyUtils;

//列表项可左右侧滑的 RecyclerView
public class SlideRecyclerView extends RecyclerView {
    /**
     * downX and downY hold the touch-down point for total displacement; lastX holds the previous
     * move's x for incremental deltas.
     */
    public int downX;
    public int downY;
    public int lastX;
    public boolean isSwiping;
    public int touchSlop;
    public VelocityTracker velocityTracker;
    /**
     * Width of the row's second child, or -1 when the touched row is missing or has no exactly two
     * children; sliding needs a value above 0.
     */
    public int maxScrollX;
    public Scroller scroller;
    public SlideItemView currentItem;//当前触摸的 item
    /**
     * The row the Scroller animates; it is set on release of a swipe and persists so the next
     * gesture can close it.
     */
    public ViewGroup scrollingItem;

    public SlideRecyclerView(Context context) {
        super(context);
        init();

    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    public void smoothResetScroll() {
        // Animates scrollingItem back to 0 over 500 ms; callers must check it is non-null first.
        scroller.startScroll(scrollingItem.getScrollX(), 0, 0 - scrollingItem.getScrollX(), 0, 500);
        invalidate();
    }

    /**
     * Snaps closed without animation; it is called when a gesture ends without interception, such
     * as a tap on the open row itself.
     */
    public void resetScroll() {
        if (scrollingItem != null) {
            if (scrollingItem.getScrollX() != 0) {
                scrollingItem.scrollTo(0, 0);
            }
        }
    }

    public final void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        //获取一个屏幕滑动的尺寸大小，单位是像素
        scroller = new Scroller(getContext());
    }

    //经典回收
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            // The field is nulled so the next event obtains a fresh tracker through
            // addVelocityTracker.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // Returns once the Scroller has finished, which ends the invalidate loop.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        // A row scrolled out of view jumps to its final position, because animating a detached row
        // has no visible effect.
        if (isItemVisible(scrollingItem)) {//这个条目在当前用户的视觉范围。不在就直接展示没有动画
            scrollingItem.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        } else {
            scroller.abortAnimation();
            scrollingItem.scrollTo(scroller.getFinalX(), 0);
        }
    }

    public final void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            //返回一个新的VelocityTracker实例对象
            velocityTracker = VelocityTracker.obtain();
        }
        //将事件新增预测触摸速度
        velocityTracker.addMovement(event);
    }

    //列表项是否可见
    public final boolean isItemVisible(View view) {
        boolean isVisible = true;
        //RecyclerView设置的开放的数据接口,
        // 比如需要设置线性布局，格子布局，瀑布流布局
        //布局管理的顶层接口
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            int pos = layoutManager.getPosition(view);
            // For example, with first 3 and last 9, a row at position 12 counts as not visible.
            if (pos < first || pos > last) {
                isVisible = false;
            }
        }
        return isVisible;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        addVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the previous settle animation so computeScroll stops moving scrollingItem
                // during the new gesture.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = x;
                downY = y;
                lastX = x;
                // The child under the finger must be a SlideItemView or the cast throws; the
                // result is null when no child lies under the touch.
                currentItem = (SlideItemView) findChildViewUnder(downX, downY);
                if (scrollingItem != null && scrollingItem != currentItem) {
                    if (scrollingItem.getScrollX() != 0) {
                        smoothResetScroll();
                    }
                }
                // For example, a two-child row whose second child is 240 px wide allows sliding up
                // to 240; a one-child row gives -1.
                maxScrollX = currentItem != null && currentItem.getChildCount() == 2 ? currentItem.getChildAt(1).getWidth() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give velocities in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                int dx = Math.abs(x - downX);
                int dy = Math.abs(y - downY);
                //横向速度足够且大于纵向速度，或横向距离超过 TouchSlop 且大于纵向距离；并且条目有可展开的部分、列表处于静止状态
                if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity || dx > dy && dx > touchSlop) && maxScrollX > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                    isSwiping = true;
                    // Returning true cancels the child's touch and sends the rest of the gesture
                    // to onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Reaching UP here means the gesture was never stolen, so any open scrollingItem
                // is snapped shut.
                recycleVelocityTracker();
                resetScroll();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int dx;
        int dy;
        addVelocityTracker(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!EmptyUtils.isEmpty(currentItem)) {
                    currentItem.onTouchDown(x);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isSwiping) {
                    //这个item 没有跟随手指向左滑动，展现的是最原始的
                    if (currentItem.getScrollX() == 0 && !EmptyUtils.isEmpty(currentItem) && (x - downX) > 0) {
                        currentItem.onSlideStart(x);
                    }
                    // Moving left gives a positive dx, which scrollBy turns into a leftward
                    // content shift; for example, lastX 300 and x 280 move the row 20 px further
                    // open.
                    dx = lastX - x;
                    // A step that would pass 0 or maxScrollX is skipped, not clamped; for example,
                    // scrollX 230 plus dx 20 exceeds 240, so the row stays at 230.
                    if ((currentItem.getScrollX() + dx) >= 0 && (currentItem.getScrollX() + dx) <= maxScrollX && !currentItem.isOpened()) {
                        currentItem.scrollBy(dx, 0);
                    }
                    lastX = x;
                    return true;
                } else {
                    // Repeats the interception test for gestures that reach onTouchEvent directly
                    // because no child took the touch.
                    velocityTracker.computeCurrentVelocity(1000);
                    int xVelocity = (int) Math.abs(velocityTracker.getXVelocity());
                    int yVelocity = (int) Math.abs(velocityTracker.getYVelocity());
                    dx = Math.abs(x - downX);
                    dy = Math.abs(y - downY);
                    if ((Math.abs(xVelocity) >= 500 && xVelocity > yVelocity || dx > dy && dx > touchSlop) && maxScrollX > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                        dx = lastX - x;
                        if ((currentItem.getScrollX() + dx) >= 0 && (currentItem.getScrollX() + dx) <= maxScrollX && !currentItem.isOpened()) {
                            currentItem.scrollBy(dx, 0);
                        }
                        lastX = x;
                        isSwiping = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isSwiping) {
                    // Calls onSlideRelease when a swipe ends with the row fully closed.
                    if (!EmptyUtils.isEmpty(currentItem) && currentItem.getScrollX() == 0) {
                        currentItem.onSlideRelease();
                    }
                    // The single Scroller may still belong to the previous row, so it is finished
                    // instantly before scrollingItem is reassigned.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        scrollingItem.scrollTo(scroller.getFinalX(), 0);
                    }
                    isSwiping = false;
                    scrollingItem = currentItem;
                    velocityTracker.computeCurrentVelocity(1000);
                    int scrollX = scrollingItem.getScrollX();
                    // A rightward fling closes the row; the duration in ms equals the distance, so
                    // scrollX 120 settles in 120 ms.
                    if (velocityTracker.getXVelocity() >= 500.0f) {
                        scroller.startScroll(scrollX, 0, 0 - scrollX, 0, Math.abs(scrollX));
                    } else if (velocityTracker.getXVelocity() <= -500.0f) {
                        scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                    } else if (scrollX <= maxScrollX / 2) {
                        scroller.startScroll(scrollX, 0, 0 - scrollX, 0, Math.abs(scrollX));
                    } else {
                        scroller.startScroll(scrollX, 0, maxScrollX - scrollX, 0, Math.abs(maxScrollX - scrollX));
                    }
                    // Invalidating starts the computeScroll loop that drives the settle animation.
                    invalidate();
                } else if (scrollingItem != null && scrollingItem.getScrollX() != 0) {
                    smoothResetScroll();
                }
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(event);
    }
}
