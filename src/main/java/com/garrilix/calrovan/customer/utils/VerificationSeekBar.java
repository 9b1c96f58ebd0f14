/*
 * A seek bar that ignores a drag when the finger first lands too far to the right of the start.
 * Such a press and the moves after it are swallowed until the next press.
 */
package com.garrilix.calrovan.customer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 按下位置离起点过远时拦截本次拖动，只能从滑块起点开始滑动
 */
public class VerificationSeekBar extends AppCompatSeekBar {
    public int slideLimit = 150;
    public boolean dragAllowed = true;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int eventX = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragAllowed = true;//每次ACTION_DOWN都重置
            // With the default slideLimit of 150, only presses at x ≤ 170 px reach the seek bar.
            // Returning true consumes the DOWN so the bar never starts tracking.
            if ((eventX - slideLimit) > 20) {
                // 不是从起点附近按下，拦截
                dragAllowed = false;
                return true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //滑动点击的事件，并且是无效区域的，不处理
            if (!dragAllowed) {
                return true;
            }
        }

        // All other events, including those of an accepted drag, take the normal seek bar path.
        return super.dispatchTouchEvent(event);

    }
}
