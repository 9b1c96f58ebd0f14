/*
 * A staggered grid layout manager that reports it cannot scroll vertically, so the RecyclerView it
 * manages does not scroll vertically itself.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局管理器，canScrollVertically() 始终返回 false
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // A fixed false blocks vertical scrolling even when the content is taller than the view.
        return false;
    }

}
