/*
 * Connects ServerTabFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and wires the search icon's click to clickSearch. unbind
 * releases those references and the listener. Binding must run before the fragment touches its
 * views, and unbind may run only once.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.home.HomeTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServerTabFragment_ViewBinding implements Unbinder {
    public ServerTabFragment target;

    /**
     * Kept so that unbind can detach the click listener from the search icon.
     */
    public View searchView;

    public ServerTabFragment_ViewBinding(final ServerTabFragment target, View source) {
        this.target = target;

        View view;
        // If a required view is missing from the layout, the lookup throws with a message naming
        // the field.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", HomeTabLayout.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'mFrameLayout'", FrameLayout.class);
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.server_search, "field 'mIvSearch' and method 'clickSearch'");
        target.mIvSearch = Utils.castView(view, R.id.server_search, "field 'mIvSearch'", ImageView.class);
        searchView = view;
        // The debouncing listener drops taps that follow too closely, so a quick double tap starts
        // only one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSearch();
            }
        });
        target.mImBg = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImBg'", ImageView.class);
    }


    @Override
    public void unbind() {
        ServerTabFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab = null;
        target.mTvLocation = null;
        target.mLlEmpty = null;
        target.mFrameLayout = null;
        target.mLlTab = null;
        target.mIvSearch = null;
        target.mImBg = null;

        searchView.setOnClickListener(null);
        searchView = null;

    }
}
