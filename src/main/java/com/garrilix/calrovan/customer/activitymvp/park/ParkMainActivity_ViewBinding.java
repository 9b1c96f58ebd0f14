/*
 * Binds the parking main screen's container, toolbar and tab indicators into the activity and
 * wires its two tab areas to the tab-switch methods. unbind clears those fields, detaches both
 * listeners and may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

public class ParkMainActivity_ViewBinding implements Unbinder {
    private ParkMainActivity target;

    private View rentView;
    private View shareView;

    public ParkMainActivity_ViewBinding(final ParkMainActivity target, View source) {
        this.target = target;

        // R.id.contain is the container into which ParkMainActivity.initData adds both fragments.
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.contain, "field 'mFrameLayout'", FrameLayout.class);
        target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
        target.mTvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", TextView.class);
        target.mImRent = Utils.findRequiredViewAsType(source, R.id.im_rent, "field 'mImRent'", ImageView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        target.mImShare = Utils.findRequiredViewAsType(source, R.id.im_share, "field 'mImShare'", ImageView.class);
        // The rent tab area calls onClickRent directly, with no view id check.
        View view = Utils.findRequiredView(source, R.id.ll_rent, "method 'onClickRent'");
        rentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickRent();
            }
        });
        // The share tab area calls onClickShare, the same method the sticky go-share event uses.
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickShare();
            }
        });
    }

    @Override
    public void unbind() {
        ParkMainActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mFrameLayout = null;
        target.mCustomToolBar = null;
        target.mTvRent = null;
        target.mImRent = null;
        target.mTvShare = null;
        target.mImShare = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        rentView.setOnClickListener(null);
        rentView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
