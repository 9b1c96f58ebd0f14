/*
 * Holds four view fields that HomeFavTopView_ViewBinding fills from its layout: a RecyclerView, a
 * TextView whose clicks go to moreCommodity, a LinearLayout and a RelativeLayout.
 */
package com.garrilix.calrovan.customer.views.home;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HomeFavTopView extends LinearLayout {
    public RecyclerView mRcvFavCommodity ;   // 商品
    public TextView mTvMoreCommondity ;      // 更多

    public LinearLayout mLlFavCommodity ;
    public RelativeLayout mRlContent ;

    public void moreCommodity(){
        throw null;
    }

    protected HomeFavTopView() {
        super(null);
    }
}
