package com.garrilix.calrovan.customer.views.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import e.c.b_2;
import e.c.c_2;

public class HomeFavTopView_ViewBinding implements Unbinder {
    public HomeFavTopView target;

    /**
     * Kept only so unbind can remove the listener from the "more" label.
     */
    public View moreCommodityView;

    public HomeFavTopView_ViewBinding(HomeFavTopView target, View source) {
        this.target = target;

        View view;
        target.mRcvFavCommodity = c_2.b(source, R.id.rcv_fav_commodity, "field 'mRcvFavCommodity'", RecyclerView.class);
        // tv_commondity_more is both the mTvMoreCommondity field and the moreCommodity click
        // target, so one lookup serves both.
        view = c_2.a(source, R.id.tv_commondity_more, "field 'mTvMoreCommondity' and method 'moreCommodity'");
        target.mTvMoreCommondity = c_2.a(view, R.id.tv_commondity_more, "field 'mTvMoreCommondity'", TextView.class);
        moreCommodityView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.moreCommodity();
                throw null;
            }
        });

        target.mLlFavCommodity = c_2.b(source, R.id.ll_fav_commodity, "field 'mLlFavCommodity'", LinearLayout.class);
        target.mRlContent = c_2.b(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeFavTopView target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvFavCommodity = null;
        target.mTvMoreCommondity = null;
        target.mLlFavCommodity = null;
        target.mRlContent = null;

        moreCommodityView.setOnClickListener(null);
        moreCommodityView = null;
    }
}
