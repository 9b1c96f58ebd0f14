/*
 * Shows the user's parking-space audit applications as a pull-to-refresh list paged by a cursor.
 * Each load sends pageSize and the cursor in before to the presenter. The reply arrives in
 * showMessage under the tag "audit_list", which stores the next cursor, appends the rows and
 * switches between the list and the empty view. Refresh and onResume both restart from cursor "0",
 * while load-more reuses the stored cursor. Tapping a row opens the detail screen with that row as
 * the "park_audit" extra.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkAuditBean;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

import app.park.ParkPresenter;
import park.adapter.ParkAuditAdapter;
import app.util.ActivityNavigator;
import app.util.EmptyUtils;
import app.decor.SpacingItemDecoration;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位审核
 */
public class ParkingAuditActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public PullToRefreshView mPullToRefreshView;
    public EmptyDataView mEmptyDataView;

    /**
     * Cleared and appended in place. The same instance is handed to the adapter on creation and
     * again in showMessage.
     */
    public List<ParkAuditBean.ParkAuditInfo> auditList = new ArrayList<>();
    /**
     * Paging cursor: "0" asks for the first page, and each reply replaces it with the cursor for
     * the next page.
     */
    public String before = "0";
    public int pageSize = 10;
    public ParkAuditAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_record;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showError(String requestTag, ErrorInfo errorInfo) {
        super.showError(requestTag, errorInfo);
        // Stops the spinner on any failed request so the list can be pulled again.
        mPullToRefreshView.finishRefreshing();
    }

    @Override
    public void showMessage(String requestTag, Object message) {
        super.showMessage(requestTag, message);
        if (TextUtils.equals("audit_list", requestTag)) {
            mPullToRefreshView.finishRefreshing();
            ParkAuditBean parkAuditBean = (ParkAuditBean) message;
            // For example, the first load sends before "0" with pageSize 10, and the reply's
            // before value is what the next onLoadMore sends.
            before = parkAuditBean.getBefore();
            auditList.addAll(parkAuditBean.getData());
            // Checked on the accumulated list, so an empty later page keeps earlier rows visible.
            // Only an empty first result shows the empty view.
            if (EmptyUtils.isEmpty(auditList)) {
                mPullToRefreshView.setVisibility(View.GONE);
                mEmptyDataView.setVisibility(View.VISIBLE);
            } else {
                mPullToRefreshView.setVisibility(View.VISIBLE);
                mEmptyDataView.setVisibility(View.GONE);
            }
            adapter.setNewData(auditList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mPullToRefreshView.setPullDownCallback(new PullToRefreshView.PullCallback() {
            @Override
            public void onLoadMore() {
                getPresenter().loadAuditList(pageSize, before);
            }

            @Override
            public void onRefresh() {
                // Clearing before the request keeps stale rows from showing while the first page
                // loads again.
                auditList.clear();
                adapter.notifyDataSetChanged();
                before = "0";
                getPresenter().loadAuditList(pageSize, before);
            }
        });
        mPullToRefreshView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_8dp),
                getResources().getDimensionPixelOffset(R.dimen.dime_8dp)));
        adapter = new ParkAuditAdapter(this, R.layout.item_parking_audit, auditList);
        mPullToRefreshView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParkAuditBean.ParkAuditInfo parkAuditInfo = auditList.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("park_audit", parkAuditInfo);
                ActivityNavigator.getInstance().startActivityWithExtras(ParkingAuditActivity.this, ParkingAuditDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back to the foreground, so
        // changes made on the detail screen appear. This needs the adapter created in initData.
        before = "0";
        auditList.clear();
        adapter.notifyDataSetChanged();
        getPresenter().loadAuditList(pageSize, before);
    }
}
