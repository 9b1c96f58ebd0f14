/*
 * Draws a wheel picker of BuildingBean.DataBean house names and lets the user drag it. Items are
 * drawn around a fixed selectedIndex with size and alpha falling off with distance. Dragging
 * rotates the list one entry per half row moved. After release, a ScrollTask ticks every 10 ms
 * through the Handler to ease the leftover offset to zero and then report the centred item. Text
 * sizes and row spacing depend on the height measured in onMeasure.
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

import com.garrilix.calrovan.customer.bean.show.BuildingBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 楼栋滚轮选择器
 */

public class PickerScrollView extends View {

    public float maxTextSize = 20;//字号范围
    public float minTextSize = 10;
    //透明度
    public float maxAlpha = 255;
    public float minAlpha = 120;
    public int textColor = 0x333333;
    public int selectedIndex;
    /**
     * Pixel shift of all rows; negative after dragging up, and held within half a row of zero by
     * onTouchMove.
     */
    public float offset = 0;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    public float lastTouchY;
    public boolean measured = false;
    public ScrollTask scrollTask;
    public List<BuildingBean.DataBean> items;
    public ItemSelectListener selectListener;
    public Timer timer;
    /**
     * Created on the view's constructing thread, so Timer ticks are applied there. An offset of -5
     * steps to -3, then -1, then 0, and the selection is reported only on the tick that cancels
     * the task.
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

    public PickerScrollView(Context context) {
        super(context);
        init();
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Parabolic fall-off from 1 at the centre to 0 at distance textsize; with textsize 150 and dis
     * 85 it gives about 0.68.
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
        // Centres the glyphs on y by offsetting the baseline by the midpoint of the font's top and
        // bottom.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));

        int showIndex = selectedIndex;
        // With no items there is nothing to draw.
        if (items.size() <= 0) {
            return;
        }
        canvas.drawText(items.get(showIndex).getHouseName(), x, baseline, paint);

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
     * For viewHeight 600 the row is 105 px. The first row below with offset -20 has dis 85, y 385,
     * scale about 0.68, text size about 63 and alpha 211.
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
        BuildingBean.DataBean dataBean = items.get(item_pos);
        canvas.drawText(dataBean.getHouseName(), (float) (viewWidth / 2.0), baseline, paint);

    }

    public final void onTouchDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void shiftFirstToEnd() {
        BuildingBean.DataBean tmp = items.get(0);
        items.remove(0);
        items.add(tmp);
    }

    public final void shiftLastToFront() {
        BuildingBean.DataBean tmp = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, tmp);
    }

    /**
     * With a 105 px row, an offset of 60 passes the 52.5 px half row. The last item moves to the
     * front and offset becomes -45, so the item above slides into the centre index.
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
     * A release with no net offset skips settling and the listener. The Timer is rebuilt here if
     * onDetachedFromWindow dropped it, because a cancelled Timer cannot schedule again.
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
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Reports the item now at selectedIndex, after the drag's rotations have changed it.
     */
    public final void invokeOnSelect() {
        if (selectListener != null) {
            selectListener.onSelect(items.get(selectedIndex));
        }
    }



    /**
     * Stops the Timer thread and forgets the task, so no further ticks are scheduled for a
     * detached view.
     */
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
        // Height drives text size: 600 px gives 75 and 37.5, and a row spacing of minTextSize ×
        // 2.8 = 105 px.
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
        // Consuming every event keeps later MOVE and UP events coming to this view.
        return true;
    }

    public void setData(List<BuildingBean.DataBean> dataList) {
        // Stores the caller's list itself, so rotations reorder it; the centre index is size/2.
        items = dataList;
        selectedIndex = dataList.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(ItemSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Rotates so the item at index ends at size/2. With [a,b,c,d] and index 0, moveStep is 2, and
     * two last-to-front shifts give [c,d,a,b] with selectedIndex 2 on a.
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
     * Matches by getHouseName() and takes the first hit; null or no match changes nothing.
     */
    public void setSelected(String value){
        for (int i = 0; i < items.size(); i++) {
            if (value != null && value.equals(items.get(i).getHouseName())){
                setSelected(i);
                return;
            }
        }
    }

    /**
     * Only posts a message from the Timer's thread; offset and drawing are handled by the handler.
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
        public void onSelect(BuildingBean.DataBean item);
    }
}
