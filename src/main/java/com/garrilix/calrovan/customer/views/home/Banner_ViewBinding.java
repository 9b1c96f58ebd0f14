/*
 * Fills the banner's mXBanner and mViewPagerPointView from the inflated layout, failing with the
 * quoted field description if either id is missing or has the wrong type; unbind nulls both and
 * throws IllegalStateException if called again.
 */
package com.garrilix.calrovan.customer.views.home;

import android.view.View;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.stx.xhb.androidx.XBanner;

import butterknife.internal.Utils;

public class Banner_ViewBinding implements Unbinder {
    public Banner target;

    public Banner_ViewBinding(Banner target, View source) {
        this.target = target;

        target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
        target.mViewPagerPointView = Utils.findRequiredViewAsType(source, R.id.pointView, "field 'mViewPagerPointView'", ViewPagerPointView.class);
    }

    @Override
    public void unbind() {
        Banner target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXBanner = null;
        target.mViewPagerPointView = null;
    }
}
