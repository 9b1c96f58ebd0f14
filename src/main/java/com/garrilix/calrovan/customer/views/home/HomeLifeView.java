/*
 * Holds a ViewPager and its ViewPagerPointView indicator, both filled in by
 * HomeLifeView_ViewBinding.
 */
package com.garrilix.calrovan.customer.views.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class HomeLifeView extends LinearLayout {
    public ViewPager mViewPager;

    public ViewPagerPointView mViewPagerPointView;

    protected HomeLifeView() {
        super(null);
    }
}
