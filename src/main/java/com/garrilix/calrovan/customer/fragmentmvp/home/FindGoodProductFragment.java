/*
 * Shows the flash-sale products from the fragment arguments in a three-column grid that never
 * scrolls itself. initData reads the product list and an image URL, then builds a KillSaleAdapter
 * with 7dp item spacing. The bound "more" text calls more, which opens the flash-sale list page in
 * CalroVanWebViewActivity. createPresenter supplies a HomePresenter to the base fragment.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;

import app.home.KillSaleAdapter;
import app.home.api.HomePresenter;
import app.util.ActivityNavigator;
import app.decor.SpacingItemDecoration;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.util.EmptyUtils;

import java.util.List;

public class FindGoodProductFragment extends BaseMvpFragment<IBaseView, HomePresenter> {
    public RecyclerView mRcvGoods;
    public List<KillSaleBean.ProductInfo> productList;
    public String imageUrl;
    public TextView mTvMore;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_goods_product;
    }

    @Override
    public void showMessage(String s, Object o) {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // If the arguments are judged empty, productList and imageUrl stay null and are passed to
        // the adapter as they are.
        if (!EmptyUtils.isEmpty(bundle)) {
            int position = bundle.getInt("position");
            productList = bundle.getParcelableArrayList("data");
            imageUrl = bundle.getString("image");
        }
        mRcvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // imageUrl is handed to the adapter together with the products, so each item is built with
        // the same URL.
        KillSaleAdapter adapter = new KillSaleAdapter(R.layout.item_kill_sale, productList, getContext(), imageUrl);
        int dp7 = getContext().getResources().getDimensionPixelOffset(R.dimen.dime_7dp);
        mRcvGoods.addItemDecoration(new SpacingItemDecoration(0,dp7));
        mRcvGoods.setAdapter(adapter);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * Called from the debounced click on mTvMore, and it needs no state from this fragment.
     */
    public void more() {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", "https://shop.example/#/promotion/actflashsalelist");
        ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, bundle);
    }

}
