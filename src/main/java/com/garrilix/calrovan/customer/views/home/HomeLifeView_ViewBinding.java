package com.garrilix.calrovan.customer.views.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import e.c.c_2;

public class HomeLifeView_ViewBinding implements Unbinder {

    public HomeLifeView target;

    public HomeLifeView_ViewBinding(HomeLifeView target, View source) {
        this.target = target;

        // The pager is found under R.id.rcv, so the layout must keep a ViewPager at that id.
        target.mViewPager = c_2.b(source, R.id.rcv, "field 'mViewPager'", ViewPager.class);
        target.mViewPagerPointView = c_2.b(source, R.id.pointView, "field 'mViewPagerPointView'", ViewPagerPointView.class);
    }

    @Override
    public void unbind() {
        HomeLifeView target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewPagerPointView = null;
    }
}
