/*
 * Lists past health registrations fetched through HealthPresenter, flattening grouped records into
 * one list for HealthHistoryAdapter. initData builds the adapter and presenter, then calls
 * onRefresh, which shows the loading indicator and asks the presenter for history with this
 * activity as the callback. onResult hides the indicator, chooses between the empty view and the
 * list, and fills the adapter.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLoadingActivity;
import app.epidemic.adapter.HealthHistoryAdapter;
import app.network.api.BaseApi;
import app.network.api.health.HealthPresenter;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.health.HealthRecodeBean;
import com.garrilix.calrovan.customer.bean.health.HealthRecodeInfo;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import java.util.ArrayList;
import java.util.List;

public class HealthRegistrationHistoryActivity extends BaseLoadingActivity implements BaseApi.ResultCallback<JSONArray> {

    public HealthHistoryAdapter adapter;
    public HealthPresenter presenter;
    public RecyclerView mRcvHealth;
    public EmptyDataView mEmptyView;



    @Override
    public int getLayoutId() {
        return R.layout.activity_health_registeration_history;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestHistoryData();
    }


    /**
     * presenter is created in initData before the first onRefresh, so this must not run any
     * earlier.
     */
    public final void requestHistoryData() {
        showLoading();
        presenter.loadHistoryData(this);
    }


    @Override
    public void onResult(JSONArray jsonArray) {
        hideLoading();
        // Null and empty results both swap the list for the empty view and leave the adapter's
        // items unchanged.
        if (jsonArray == null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRcvHealth.setVisibility(View.GONE);
            return;
        }
        // fastjson converts each array element into a HealthRecodeBean.
        List<HealthRecodeBean> healthRecodeBeans = jsonArray.toJavaList(HealthRecodeBean.class);

        if (healthRecodeBeans == null || healthRecodeBeans.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRcvHealth.setVisibility(View.GONE);
            return;
        } else {
            mRcvHealth.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
        // Each bean's getValue list is appended in order; for example, groups with 2 and 3 entries
        // give 5 items. Every getValue must be non-null, since ArrayList.addAll throws on null.
        List<HealthRecodeInfo> items = new ArrayList<>();
        for (HealthRecodeBean healthRecodeBean : healthRecodeBeans) {
            items.addAll(healthRecodeBean.getValue());
        }
        adapter.setItems(items);
    }


    @Override
    public void initData() {
        adapter = new HealthHistoryAdapter(this);
        mRcvHealth.setLayoutManager(new LinearLayoutManager(this));
        mRcvHealth.setAdapter(adapter);
        // The presenter is created after the adapter but before onRefresh, which needs it
        // immediately.
        presenter = new HealthPresenter();
        onRefresh();
    }
}
