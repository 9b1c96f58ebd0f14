package com.garrilix.calrovan.customer.activitymvp.call;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import e.c.c_2;

/**
 * Binds the five views by id into the activity's fields. No listeners are set, so unbind only
 * clears fields.
 */
public class CallSettingActivity_ViewBinding implements Unbinder {
    public CallSettingActivity target;

    public CallSettingActivity_ViewBinding(CallSettingActivity target, View source) {
        this.target = target;

        target.mCustomToolBar = c_2.b(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
        target.mRcv = c_2.b(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mTvHouseName = c_2.b(source, R.id.tv_houseName, "field 'mTvHouseName'", TextView.class);
        target.mLlHouseDetail = c_2.b(source, R.id.ll_houseDetail, "field 'mLlHouseDetail'", LinearLayout.class);
        target.mRcvHouseDetail = c_2.b(source, R.id.rcv_houseDetail, "field 'mRcvHouseDetail'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        CallSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so calling unbind twice throws
        // IllegalStateException.
        this.target = null;

        target.mCustomToolBar = null;
        target.mRcv = null;
        target.mTvHouseName = null;
        target.mLlHouseDetail = null;
        target.mRcvHouseDetail = null;

    }
}
