/*
 * Makes a ViewPager take the height of the page it is showing rather than filling its parent.
 * After the normal measure pass, onMeasure measures the child at the current item's index again
 * with the parent's specs. resolveHeight then turns that child's height into the final height,
 * keeping an exact parent height as it is.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自动适应内容高度的ViewPager
 */

public class AutoHeightViewPager extends ViewPager {

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An EXACTLY spec wins outright. Otherwise the child's height is used, or 0 with no child,
     * capped by an AT_MOST size. For example, AT_MOST 500 with a 300px child gives 300, and an
     * 800px child gives 500.
     */
    public final int resolveHeight(int measureSpec, View target) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            int resolveSize = 0;
            if (target != null) {
                resolveSize = target.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                return Math.min(resolveSize, specSize);
            } else {
                return resolveSize;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child is found by index, using the current item number as that index.
        View curView = this.getChildAt(this.getCurrentItem());
        if (curView != null) {
            curView.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), resolveHeight(heightMeasureSpec, curView));
    }
}
