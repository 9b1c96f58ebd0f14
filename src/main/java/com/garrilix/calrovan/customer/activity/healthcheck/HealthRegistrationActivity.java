/*
 * Shows the signed-in user's name, the latest health record's date and temperature, and a list of
 * records fetched through HealthPresenter, with an empty view when there is nothing to show.
 * initData creates the presenter and adapter, then calls onRefresh, which resets pageIndex to 0
 * and requests data. The activity passes itself as the ResultCallback, whose onResult receives the
 * HealthBean. Clicking the more link opens HealthRegistrationHistoryActivity.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLoadingActivity;
import app.epidemic.adapter.HealthItemAdapter;
import app.network.api.BaseApi;
import app.network.api.health.HealthPresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.health.HealthBean;
import com.garrilix.calrovan.customer.bean.health.HealthItem;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import java.util.List;

public class HealthRegistrationActivity extends BaseLoadingActivity implements BaseApi.ResultCallback<HealthBean> {

    public HealthItemAdapter adapter;
    /**
     * Page sent with each request. Only onRefresh sets it, and always back to 0, so every request
     * made here asks for the first page.
     */
    public int pageIndex = 0;

    public HealthPresenter presenter;

    public TextView mTvName;
    public TextView mTvDate;
    public TextView mTvTemperature;
    public RecyclerView mRcvHealth;


    public EmptyDataView mEmptyView;
    public LinearLayout mLlContain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_registeration;
    }

    /**
     * Runs when the tv_health_more view is clicked, as wired by the view binding.
     */
    public void onclick() {
        ActivityNavigator.getInstance().startActivity(this, HealthRegistrationHistoryActivity.class);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        pageIndex = 0;
        requestHealthData();
    }


    /**
     * presenter must already exist, so this may run only after initData has created it. The
     * loading indicator shown here is hidden again in onResult.
     */
    public final void requestHealthData() {
        showLoading();
        presenter.loadHealthData(this, pageIndex);
    }


    @Override
    public void onResult(HealthBean healthBean) {
        hideLoading();
        // A null result is handled like an empty one: the empty view replaces the content
        // container.
        if (healthBean == null) {
            mEmptyView.setVisibility(View.VISIBLE);
            mLlContain.setVisibility(View.GONE);
            return;
        }
        if (healthBean == null) return;

        // Visibility follows getTotal, not records. A nonzero total with an empty records list
        // shows the container, leaves the header as it was and passes the empty list to the
        // adapter.
        if (healthBean.getTotal() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            mLlContain.setVisibility(View.GONE);
            return;
        } else {
            mEmptyView.setVisibility(View.GONE);
            mLlContain.setVisibility(View.VISIBLE);
        }
        List<HealthItem> records = healthBean.getRecords();
        if (records != null && records.size() > 0) {
            // The first record fills the header. For example, a body temperature of 36.5 shows as
            // 36.5 followed by the unit_temperature string.
            HealthItem healthItem = records.get(0);
            if (healthItem != null) {
                mTvDate.setText(healthItem.getTime());
                mTvTemperature.setText(healthItem.getBodyTemperature() + getString(R.string.unit_temperature));
            }
        }
        // The full records list, possibly null, goes to the adapter, including the first record
        // already shown in the header.
        adapter.setItems(records);
    }


    @Override
    public void initData() {
        presenter = new HealthPresenter();
        // The name comes from stored preferences. With no stored user, the name view keeps its
        // layout text.
        User mUser = AppPrefs.getUser();
        if (mUser != null) {
            mTvName.setText(mUser.getName());
        }
        adapter = new HealthItemAdapter(this);
        mRcvHealth.setLayoutManager(new LinearLayoutManager(this));
        mRcvHealth.setAdapter(adapter);
        // Must come after the presenter and adapter are created, since it triggers the first
        // request.
        onRefresh();
    }
}
