/*
 * A WebView that decides, move by move, whether its grandparent may take over touch events.
 * onOverScrolled records whether the last horizontal scroll was clamped at an edge. onTouchEvent
 * reads that flag to release or hold the grandparent during single-finger moves, and it always
 * holds it during multi-finger touches.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import web.view.core.base.BaseWebView;

/**
 * 处理与父容器滑动冲突的WebView
 */
public class ScrollConflictWebView extends BaseWebView {

    //是否横向滑到边缘
    public boolean atEdge = false;

    public ScrollConflictWebView(Context context) {
        super(wrapContext(context));
    }

    public ScrollConflictWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    /**
     * Same as MyWebView: below API 23 it uses a context from an empty Configuration, otherwise the
     * original.
     */
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }


    //记录WebView是否滑动到左右边缘
    @Override
    public void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Overwritten on each overscroll, so it reflects only the latest horizontal clamp.
        atEdge = clampedX;
    }

    //进行touch事件处理，当滑动到左右边缘时不禁止父容器进行事件分发
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getParent().getParent() requires this view to have a parent and a grandparent.
        int pointerCount = event.getPointerCount();
        if (pointerCount == 1) {//当为单指触控时判断滑动的位置
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    //不等于边缘时，禁止上级的事件分发，自己做处理
                    getParent().getParent().requestDisallowInterceptTouchEvent(!atEdge);
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Resetting on DOWN keeps an edge flag from the previous gesture from
                    // releasing the grandparent at the start of a new one.
                    atEdge = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                default:
                    // UP, CANCEL and other actions hand interception back to the grandparent.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            //禁止上级的事件分发，自己做处理
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The WebView always gets the event too, whatever the grandparent may do.
        return super.onTouchEvent(event);
    }
}
