/*
 * Connects CallSettingActivity to its layout. The constructor finds the toolbar, the two lists,
 * the house name label and the detail panel by id and stores them in the activity's fields, and
 * unbind clears them again. If any required view is missing from the layout, the constructor
 * throws.
 */
package com.garrilix.calrovan.customer.activitymvp.call;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import butterknife.internal.Utils;

public class CallSettingActivity_ViewBinding implements Unbinder {
    public CallSettingActivity target;

    public CallSettingActivity_ViewBinding(CallSettingActivity target, View source) {
        this.target = target;

        // The activity's initData later sets the toolbar's back click, so binding must come first.
        target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mTvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_houseName, "field 'mTvHouseName'", TextView.class);
        target.mLlHouseDetail = Utils.findRequiredViewAsType(source, R.id.ll_houseDetail, "field 'mLlHouseDetail'", LinearLayout.class);
        target.mRcvHouseDetail = Utils.findRequiredViewAsType(source, R.id.rcv_houseDetail, "field 'mRcvHouseDetail'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        CallSettingActivity target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCustomToolBar = null;
        target.mRcv = null;
        target.mTvHouseName = null;
        target.mLlHouseDetail = null;
        target.mRcvHouseDetail = null;

    }
}
