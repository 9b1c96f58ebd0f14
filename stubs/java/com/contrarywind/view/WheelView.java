// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), not served by the Maven registry
// here: a vertical wheel of text items that is dragged or flung, settles on one item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A wheel picker that keeps one float offset in pixels from item 0. A drag adds its distance
 * through the gesture detector, and a fling runs an OverScroller whose steps computeScroll adds to
 * the same offset. Lifting the finger, or the fling ending, calls settle. Settle rounds the offset
 * to the nearest item and reports that index to the listener only after a drag or fling. An item
 * is twice the font's line height, so changing the text size recomputes the offset. Looping wraps
 * indexes modulo the count; otherwise the offset stays between the first and last item.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int initPosition;
    private int selectedItem;
    /** Scroll offset in pixels from item 0 at the centre. */
    private float offset;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollerY;
    /** The wheel was dragged or flung since the finger went down. */
    private boolean moved;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFD5D5D5);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moved = true;
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                moved = true;
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) -vy, 0, 0, -100000, 100000);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setTextSize(float size) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
        offset = selectedItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public final void setDividerColor(int dividerColor) {
        paintLine.setColor(dividerColor);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        selectedItem = clamp(initPosition);
        offset = selectedItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.initPosition = currentItem;
        scroller.forceFinished(true);
        selectedItem = clamp(currentItem);
        offset = selectedItem * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * 2f;
    }

    private void scrollBy(float dy) {
        offset += dy;
        if (!isLoop) {
            float max = Math.max(0, count() - 1) * itemHeight();
            offset = Math.max(0, Math.min(max, offset));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /** Snaps to the nearest item and, if the wheel was moved, reports it. */
    private void settle() {
        if (count() == 0) {
            return;
        }
        boolean report = moved;
        moved = false;
        int index = Math.round(offset / itemHeight());
        offset = index * itemHeight();
        selectedItem = clamp(index);
        if (isLoop) {
            offset = selectedItem * itemHeight();
        }
        invalidate();
        if (report && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selectedItem);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintLine);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintLine);
        // With an offset of 250 and an item height of 100, first is 2 - 2 - 1 = -1, so rows -1 to
        // 6 are drawn and looping maps row -1 to the last item. Rows are drawn flat at one size,
        // unlike the library's curved wheel.
        int first = (int) Math.floor(offset / h) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (!isLoop && (i < 0 || i >= count)) {
                continue;
            }
            Object item = adapter.getItem(clamp(i));
            String text = item == null ? "" : item.toString();
            float y = centerY + i * h - offset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
