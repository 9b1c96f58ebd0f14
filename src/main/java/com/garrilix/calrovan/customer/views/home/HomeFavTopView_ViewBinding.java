/*
 * Fills HomeFavTopView's four view fields from a layout and sends debounced clicks on the
 * tv_commondity_more view to moreCommodity. The binding keeps that view in moreCommodityView so
 * unbind can remove the listener. Unbind clears the fields and the listener; a second call throws
 * IllegalStateException because target is already null.
 */
package com.garrilix.calrovan.customer.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFavTopView_ViewBinding implements Unbinder {
    public HomeFavTopView target;

    public View moreCommodityView;

    public HomeFavTopView_ViewBinding(HomeFavTopView target, View source) {
        this.target = target;

        View view;
        target.mRcvFavCommodity = Utils.findRequiredViewAsType(source, R.id.rcv_fav_commodity, "field 'mRcvFavCommodity'", RecyclerView.class);
        // Found once as a plain View because it serves both as the mTvMoreCommondity field and as
        // the click source; the cast then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_commondity_more, "field 'mTvMoreCommondity' and method 'moreCommodity'");
        target.mTvMoreCommondity = Utils.castView(view, R.id.tv_commondity_more, "field 'mTvMoreCommondity'", TextView.class);
        moreCommodityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moreCommodity();
            }
        });

        target.mLlFavCommodity = Utils.findRequiredViewAsType(source, R.id.ll_fav_commodity, "field 'mLlFavCommodity'", LinearLayout.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeFavTopView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvFavCommodity = null;
        target.mTvMoreCommondity = null;
        target.mLlFavCommodity = null;
        target.mRlContent = null;

        // Detaching the listener releases the anonymous class, which holds target, from the view.
        moreCommodityView.setOnClickListener(null);
        moreCommodityView = null;
    }
}
