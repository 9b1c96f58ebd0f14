/*
 * Shows the items passed under the "data" argument in a vertical RecyclerView that initData builds
 * once.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;

import app.home.HomeLiveAdapter;
import app.home.api.HomePresenter;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;

import java.util.List;

public class LiveFragment extends BaseMvpFragment<IBaseView, HomePresenter> {

    public List<HomeContentBean.HomeContentCateInfoItem> cateInfoItems;

    public RecyclerView mRcvLive;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void showMessage(String msg, Object data) {

    }

    @Override
    public void initData() {
        super.initData();
        // Without arguments, cateInfoItems keeps its prior value, which is null on a fresh
        // instance, and that value is what the adapter receives.
        if (getArguments() != null) {
            getArguments().getString("id");
            getArguments().getString("cityCode");
            getArguments().getInt("position");
            // The list must have been put as a parcelable array list under "data".
            cateInfoItems = getArguments().getParcelableArrayList("data");
        }
        // mRcvLive must already be bound to the layout's rcv view when initData runs, since it is
        // used without a null check.
        mRcvLive.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeLiveAdapter liveAdapter = new HomeLiveAdapter(getContext(), R.layout.item_live, cateInfoItems);
        mRcvLive.setAdapter(liveAdapter);

    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }
}
