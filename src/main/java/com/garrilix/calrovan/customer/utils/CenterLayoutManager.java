package com.garrilix.calrovan.customer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中布局管理器
 **/
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * state is not used. Every smooth scroll goes through the centering scroller.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // we call our custom class below
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    /**
     * Custom smooth scroller class
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * The result is milliseconds per pixel. At 480 dpi that is about 0.21 ms per pixel, so a
         * 1000 px scroll takes about 208 ms.
         */
        @Override
        public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
            // this value speeds up or slows down the scroll
            return 100f / displayMetrics.densityDpi;
        }

        /**
         * Returns box centre minus view centre, and snapPreference is ignored. Example: box
         * 0..1000 and view 700..900 give 500 - 800 = -300, moving the view 300 px toward the
         * start. Each half uses integer division, so odd sizes round down.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // viewStart = The start of the target view
            // viewEnd = The end of the target view
            // boxStart = The start bounds of the viewable region
            // boxEnd = The end bounds of the viewable region
            // snapPreference = A helper variable describing where the view
            // should be snapped. (SNAP_TO_START, SNAP_TO_END, SNAP_TO_ANY)

            // by returning the below we will ensure that the RecyclerView will
            // scroll the target view to the center
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);

        }
    }

}
