/*
 * LinearLayout row that SlideRecyclerView scrolls sideways to reveal its second child. The touch
 * hooks and setSlideCallBack have empty bodies, so isOpened only reflects whatever is written to
 * the public opened field.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

//可侧滑的列表项
public class SlideItemView extends LinearLayout {
    /**
     * SlideRecyclerView skips drag moves on this row while this is true.
     */
    public boolean opened;

    public SlideItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideCallBack(SlideCallBack callback) {

    }

    public boolean isOpened() {
        return opened;
    }

    public void onTouchDown(int downX) {
    }

    public void onSlideStart(int downX) {
    }

    public void onSlideRelease() {
    }

    public interface SlideCallBack {

    }
}
