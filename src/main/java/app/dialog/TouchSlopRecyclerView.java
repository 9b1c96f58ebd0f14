/*
 * A RecyclerView that takes over a touch gesture only once the finger has moved past the touch
 * slop along an axis it can scroll. onInterceptTouchEvent records where the tracked pointer went
 * down. On each move it measures the total travel from that point and returns false for moves that
 * do not qualify, so child views keep the gesture. touchSlop starts from the platform default and
 * is kept in step with setScrollingTouchSlop.
 */
package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.MotionEventCompat;

public class TouchSlopRecyclerView extends RecyclerView {
    // 上一次触摸的x坐标点
    public int lastMotionX;
    public int lastMotionY;

    public int touchSlop;
    /**
     * Holds -1 until the first down event, then the id of the pointer whose travel is measured.
     */
    public int activePointerId;

    public TouchSlopRecyclerView(Context context) {
        this(context, null);
    }

    public TouchSlopRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchSlopRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activePointerId = -1;
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        final int i = MotionEventCompat.getActionIndex(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                lastMotionX = (int) (event.getX() + 0.5f);
                lastMotionY = (int) (event.getY() + 0.5f);
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // 多点触摸
                activePointerId = MotionEventCompat.getPointerId(event, i);
                lastMotionX = (int) (MotionEventCompat.getX(event, i) + 0.5f);
                lastMotionY = (int) (MotionEventCompat.getY(event, i) + 0.5f);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
                // A negative index means the tracked pointer is no longer in the event, for
                // example after it lifted, and the move is not intercepted.
                if (index < 0) {
                    return false;
                }
                int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                // The start point is not updated on moves, so dx and dy are the total travel since
                // the last down. Once the list is already dragging, the decision goes to
                // RecyclerView.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    //X轴滑动的距离差值
                    final int dx = x - lastMotionX;
                    //Y轴滑动的距离差值
                    final int dy = y - lastMotionY;
                    //判断是否可以横向滑动
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    //判断是否可以纵向滑动
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    //判断横向滑动是否符合规则
                    boolean xGoon = canScrollHorizontally &&
                            ((Math.abs(dx) > touchSlop) && (Math.abs(dx) >= Math.abs(dy) || canScrollVertically));
                    //判断竖直滑动是否符合规则
                    boolean yGoon = canScrollVertically &&
                            (Math.abs(dy) > touchSlop && (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally));
                    //满足这些条件,对事件进行拦截
                    if (xGoon || yGoon) {
                        // Reached only when an axis qualifies. Example: a vertical-only list with
                        // touchSlop 8, dx 20 and dy 10 has xGoon false because it cannot scroll
                        // sideways. yGoon is also false because 10 < 20 and horizontal scrolling
                        // is off, so that swipe stays with the children.
                        return super.onInterceptTouchEvent(event);
                    }
                    //否则不拦截
                    return false;
                } else {
                    return super.onInterceptTouchEvent(event);
                }
            default:
                break;

        }

        // Down and other events always reach RecyclerView's own handler, so it can record the
        // gesture state it needs for later moves.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // Mirrors RecyclerView's slop choice in this class's own field; any other constant leaves
        // touchSlop as it was.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = androidx.core.view.ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }


}
