/*
 * Shows favorites once the presenter reports a "query_like" result. Favorite content and favorite
 * products each fill a four-column grid, and the no-data or data panel is shown depending on
 * whether both lists are empty. initData starts in the no-data state, so that panel stays until a
 * result arrives, and an error with the same tag shows it again. Two click handlers, wired by the
 * view binding, open a web page in a web-view activity and post a group-buy event on the message
 * bus.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.adapter.home.HomeFavCommodityAdapter;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.home.FavBean;

import app.home.FavContentAdapter;
import app.home.api.HomePresenter;
import app.util.ListUtils;
import app.decor.SpacingItemDecoration;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import messaging.bus.core.MessageBus;

import java.util.List;

public class MyFavoriteFragment extends BaseMvpFragment<IBaseView, HomePresenter> {

    public TextView mTvMoreCommondity;//更多商品
    public LinearLayout mLlFavCommodity;
    public RecyclerView mRcv;
    public RecyclerView mRcvFavCommodity;
    public RelativeLayout mRlContent;
    public LinearLayout mLlNoData;
    public LinearLayout mLlData;
    public LinearLayout mLlContain;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_favorite;
    }


    /**
     * Only errors tagged "query_like" switch the panels; other tags get just the base handling.
     */
    @Override
    public void showError(String s, ErrorInfo errorInfo) {
        super.showError(s, errorInfo);
        if (TextUtils.equals(s, "query_like")) {
            mLlNoData.setVisibility(View.VISIBLE);
            mLlData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg, Object data) {
        if (TextUtils.equals(msg, "query_like")) {
            // The cast assumes the presenter sends a FavBean with this tag; any other type throws
            // ClassCastException.
            FavBean bean = (FavBean) data;
            List<FavBean.Content> list = bean.getContent();

            // Four columns per row. The anonymous subclass overrides canScrollVertically() to return false.
            mRcv.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            FavContentAdapter adapter = new FavContentAdapter(R.layout.item_home_fav_content, list);
            int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.dime_4dp);
            // showMessage can run many times, and adding the decoration only when none exists
            // keeps the spacing from growing: after a second result the grid still has one
            // decoration, not two.
            if (mRcv.getItemDecorationCount() == 0) {
                mRcv.addItemDecoration(new SpacingItemDecoration(0, padding));
            }
            // A new adapter replaces the previous one on every result, so the grid always shows
            // the latest list.
            mRcv.setAdapter(adapter);

            mRcvFavCommodity.setLayoutManager(new GridLayoutManager(getContext(), 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (mRcvFavCommodity.getItemDecorationCount() == 0) {
                mRcvFavCommodity.addItemDecoration(new SpacingItemDecoration(0, padding));
            }
            HomeFavCommodityAdapter adapterCommodity = new HomeFavCommodityAdapter(R.layout.item_home_fav_content, bean.getProductList(),bean.getImageUrl());
            mRcvFavCommodity.setAdapter(adapterCommodity);
            // The reported product count, not the list size, decides the more link. With 6, the
            // link shows and mLlFavCommodity keeps whatever visibility it had. With 0 products the
            // section hides, and with 1 to 4 it shows without the link.
            if (bean.getProductListCount() > 4) {
                mTvMoreCommondity.setVisibility(View.VISIBLE);
            } else {
                int size = ListUtils.size(bean.getProductList());
                if (size == 0) {
                    mLlFavCommodity.setVisibility(View.GONE);
                } else {
                    mLlFavCommodity.setVisibility(View.VISIBLE);
                }
                mTvMoreCommondity.setVisibility(View.GONE);
            }

            // The content section hides when its own list is empty, regardless of products.
            if (EmptyUtils.isEmpty(list)) {
                mRlContent.setVisibility(View.GONE);
            } else {
                mRlContent.setVisibility(View.VISIBLE);
            }
            // The no-data panel needs both lists empty: one content item and no products still
            // shows the data panel.
            if (EmptyUtils.isEmpty(list) && EmptyUtils.isEmpty(bean.getProductList())) {
                mLlNoData.setVisibility(View.VISIBLE);
                mLlData.setVisibility(View.GONE);
            } else {
                mLlNoData.setVisibility(View.GONE);
                mLlData.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // getArguments() must be non-null here, because containsKey is called on it directly.
        if(bundle.containsKey("position")){
            bundle.getInt("position");
        }
        // Starting in the no-data state means the empty panel shows until a query_like result
        // arrives.
        mLlNoData.setVisibility(View.VISIBLE);
        mLlData.setVisibility(View.GONE);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Launched through getContext(), so the fragment must be attached; the page address is passed
     * under the WEB_URL extra.
     */
    public void moreCommodity() {
        Intent intent = new Intent(getContext(), CalroVanWebViewActivity.class);
        intent.putExtra("WEB_URL","https://mall.example/#/member/collect/collect");
        getContext().startActivity(intent);
    }

    public void gotoSee() {
        // Posted with no payload; only subscribers to this tag on the default bus react, and the
        // fragment does nothing else.
        EventBusMessage eventBusMessage = new EventBusMessage("EVENT_BUS_COMMUNITY_GROUP_BUY", null);
        MessageBus.getDefault()
                .post(eventBusMessage);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
