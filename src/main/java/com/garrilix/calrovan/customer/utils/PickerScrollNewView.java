/*
 * Draws a vertical wheel picker of InfoBean texts, with the selected item at the centre and its
 * neighbours shrinking and fading with distance. A drag adds to a pixel offset; past half a row
 * (minTextSize × 2.8) the list itself is rotated one step, so selectedIndex stays put while items
 * move under it. On release, a ScrollTask on the Timer posts to the Handler every 10 ms. Each tick
 * eases offset back to zero, then the listener is told. Sizes come from onMeasure, and nothing is
 * drawn before it runs.
 */
package com.garrilix.calrovan.customer.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garrilix.calrovan.customer.bean.show.InfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择器
 */

public class PickerScrollNewView extends View {
    //字号范围
    public float maxTextSize = 20;
    public float minTextSize = 10;
    //透明度
    public float maxAlpha = 255;
    public float minAlpha = 120;
    public int textColor = 0x333333;
    public int selectedIndex;
    /**
     * Pixel shift of every row from its rest position; positive after dragging down, and kept
     * within half a row by onTouchMove.
     */
    public float offset = 0;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public float lastTouchY;
    public boolean measured = false;
    public ScrollTask scrollTask;
    public List<InfoBean> items;
    public ItemSelectListener selectListener;
    /**
     * Handler() binds to the Looper of the thread building the view, so Timer ticks change offset
     * and call invalidate() there. Each tick moves offset 2 px toward zero (7 → 5 → 3 → 1 → 0),
     * and only the tick that still finds scrollTask set reports the selection.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (Math.abs(offset) < 2) {
                offset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    invokeOnSelect();
                }
            } else {
                offset -= offset / Math.abs(offset) * 2;
            }
            invalidate();
        }
    };
    public Timer timer;
    public PickerScrollNewView(Context context) {
        super(context);
        init();
    }

    public PickerScrollNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns 1 - (dis/textsize)², floored at 0; with textsize 100, dis 60 gives 0.64 and any dis
     * of 100 or more gives 0, i.e. minimum size and alpha.
     */
    public final float computeScale(float textsize, float dis) {
        float scale = (float) (1 - Math.pow(dis / textsize, 2));
        return scale < 0 ? 0 : scale;
    }

    public final void init() {
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    public final void drawPicker(Canvas canvas) {
        float scale = computeScale(viewHeight / 4.0f, offset);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) (scale * (maxAlpha - minAlpha) + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom puts the text's vertical centre on
        // y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        int showIndex = selectedIndex;
        if (items.size() <= 0) {
            return;
        }
        canvas.drawText(items.get(showIndex).getInfo(), x, baseline, paint);

        //draw up
        for (int i = 1; (showIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }

        //draw down
        for (int i = 1; (showIndex + i) < items.size(); i++) {
            drawItem(canvas, i, +1);
        }
    }

    /**
     * index counts rows from the centre, and direction is -1 above, +1 below. For viewHeight 400
     * the row is 70 px, so the first row above with offset 10 has dis 60, y 140, scale 0.64, text
     * size 41 and alpha 206.
     */
    public final void drawItem(Canvas canvas, int index, int direction) {
        float dis = minTextSize * 2.8f * index + direction * offset;
        float scale = computeScale(viewHeight / 4.0f, dis);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) (scale * (maxAlpha - minAlpha) + minAlpha));
        float y = (float) (viewHeight / 2.0 + direction * dis);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        int item_pos = selectedIndex + direction * index;
        InfoBean itemStr = items.get(item_pos);
        canvas.drawText(itemStr.getInfo(), (float) (viewWidth / 2.0), baseline, paint);
    }

    public final void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void shiftFirstToEnd() {
        InfoBean tmp = items.get(0);
        items.remove(0);
        items.add(tmp);
    }

    public final void shiftLastToFront() {
        InfoBean tmp = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, tmp);
    }

    /**
     * At most one rotation per event: when offset passes half a row (35 px for a 70 px row), the
     * list rotates and offset loses a full row, so 40 becomes -30.
     */
    public final void onTouchMove(MotionEvent event) {
        if (items.isEmpty()) {
            return;
        }
        float dis = event.getY() - lastTouchY;
        offset += dis;
        if (offset > minTextSize * 2.8f / 2) {
            shiftLastToFront();
            offset -= minTextSize * 2.8f;
        } else if (offset < minTextSize * (-2.8f) / 2) {
            shiftFirstToEnd();
            offset += minTextSize * 2.8f;
        }
        lastTouchY = event.getY();
        invalidate();
    }

    /**
     * A release with no net offset skips settling and the listener; otherwise a fresh ScrollTask
     * starts at once and repeats every 10 ms.
     */
    public final void onTouchUp(MotionEvent event) {
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Reads the item now at the centre index, which the rotations during the drag have changed.
     */
    public final void invokeOnSelect() {
        if (selectListener != null)
            selectListener.onSelect(items.get(selectedIndex));
    }

    public InfoBean getSelectedInfo() {
        return items.get(selectedIndex);
    }



    /**
     * A cancelled Timer cannot schedule again, so a new one is made when the view returns to a
     * window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        scrollTask = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawPicker(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // A 400 px height gives maxTextSize 50 and minTextSize 25, which also fixes the row
        // spacing at 70 px.
        maxTextSize = viewHeight / 8.0f;
        minTextSize = maxTextSize / 2.0f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        // Returning true keeps MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public void setData(List<InfoBean> dataList) {
        // Keeps the caller's list itself, so later rotations reorder it; the centre index is
        // size/2, e.g. 2 for five items.
        items = dataList;
        selectedIndex = dataList.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(ItemSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Rotates the list until the item at index sits at size/2. With five items and index 4,
     * moveStep is -2, so two first-to-end shifts turn [a,b,c,d,e] into [c,d,e,a,b], and
     * selectedIndex ends at 2 on e.
     */
    public void setSelected(int index) {
        selectedIndex = index;
        int moveStep = items.size() / 2 - selectedIndex;
        if (moveStep < 0) {
            for (int i = 0; i < -moveStep; i++) {
                shiftFirstToEnd();
                selectedIndex--;
            }
        } else if (moveStep > 0) {
            for (int i = 0; i < moveStep; i++) {
                shiftLastToFront();
                selectedIndex++;
            }
        }
        invalidate();
    }

    /**
     * Selects the first item whose getInfo() equals value; a null or unmatched value leaves the
     * selection as it was.
     */
    public void setSelected(String value){
        for (int i = 0; i < items.size(); i++) {
            if (value != null && value.equals(items.get(i).getInfo())){
                setSelected(i);
                return;
            }
        }
    }

    /**
     * Runs on the Timer's thread and only posts a message, leaving all view state to the handler.
     */
    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            super();
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public interface ItemSelectListener {
        public void onSelect(InfoBean item);
    }
}
