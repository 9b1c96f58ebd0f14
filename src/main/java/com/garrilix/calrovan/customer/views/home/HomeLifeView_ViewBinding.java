/*
 * Looks up HomeLifeView's ViewPager and ViewPagerPointView by id in the given source view and
 * nulls both on unbind. There are no click bindings, so unbind only clears fields.
 */
package com.garrilix.calrovan.customer.views.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class HomeLifeView_ViewBinding implements Unbinder {

    public HomeLifeView target;

    public HomeLifeView_ViewBinding(HomeLifeView target, View source) {
        this.target = target;

        // The pager sits under the id rcv; if that id is missing or the view is of another class,
        // findRequiredViewAsType throws.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mViewPager'", ViewPager.class);
        target.mViewPagerPointView = Utils.findRequiredViewAsType(source, R.id.pointView, "field 'mViewPagerPointView'", ViewPagerPointView.class);
    }

    @Override
    public void unbind() {
        HomeLifeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mViewPagerPointView = null;
    }
}
