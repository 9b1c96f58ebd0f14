/*
 * Shows the user's parking-space rental records in a pull-to-refresh list and pages through them
 * with a server cursor. initData gives the adapter recordList, which the adapter and this activity
 * then share. onResume and pull-to-refresh reset the cursor to "0", clear the list and request the
 * first page, while load-more asks for the next page using the cursor from the last reply. Replies
 * arrive in showMessage under tag "borrowParking", which appends the page and switches between the
 * list and the empty view.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.text.TextUtils;
import android.view.View;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import park.adapter.ParkRentRecordAdapter;
import app.park.ParkPresenter;
import app.dialog.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ParkRentHistoryActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public PullToRefreshView mPullToRefreshView;
    public EmptyDataView mEmptyDataView;
    public ParkRentRecordAdapter adapter;
    /**
     * Page size sent with every request.
     */
    public int pageSize = 20;
    /**
     * Set from the "before" value of each reply and sent with the next load-more. "0" is what this
     * class sends for a first page.
     */
    public String beforeCursor = "0";

    /**
     * The same instance is handed to the adapter in initData, so it is cleared and appended in
     * place and never replaced.
     */
    public List<ParkRentRecordBean.RecordInfo> recordList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_rent_history;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showError(String tag, ErrorInfo info) {
        super.showError(tag, info);
        // A failed load shows the empty view in place of the list. Any records already loaded stay
        // in recordList but are hidden.
        if (TextUtils.equals(tag, "borrowParking")) {
            mEmptyDataView.setVisibility(View.VISIBLE);
            mPullToRefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String tag, Object obj) {
        if (TextUtils.equals(tag, "borrowParking")) {
            mPullToRefreshView.finishRefreshing();
            ParkRentRecordBean bean = (ParkRentRecordBean) obj;
            List<ParkRentRecordBean.RecordInfo> currentList=bean.getData();
            beforeCursor = bean.getBefore();
            // Appends rather than replaces, so each load-more page goes after the earlier ones. A
            // refresh depends on the list having been cleared before the request.
            recordList.addAll(currentList);
            // Tests the accumulated list, not the new page, so an empty later page keeps earlier
            // records on screen.
            if (EmptyUtils.isEmpty(recordList)) {
                mEmptyDataView.setVisibility(View.VISIBLE);
                mPullToRefreshView.setVisibility(View.GONE);
            } else {
                mEmptyDataView.setVisibility(View.GONE);
                mPullToRefreshView.setVisibility(View.VISIBLE);
                adapter.setNewData(recordList);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        mPullToRefreshView.addItemDecoration(new DividerDecoration(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dime_8dp)));
        adapter = new ParkRentRecordAdapter(this, R.layout.item_park_rent_history, recordList);
        mPullToRefreshView.setAdapter(adapter);
        mPullToRefreshView.setPullDownCallback(new PullToRefreshView.PullCallback() {
            @Override
            public void onLoadMore() {
                getPresenter().borrowParking(pageSize, beforeCursor);
            }

            @Override
            public void onRefresh() {
                beforeCursor = "0";
                recordList.clear();
                // Notifying right after the clear keeps the adapter from drawing rows that no
                // longer exist while the request is in flight.
                adapter.notifyDataSetChanged();
                getPresenter().borrowParking(pageSize, beforeCursor);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen always reloads from the first page.
        beforeCursor = "0";
        recordList.clear();
        adapter.notifyDataSetChanged();
        getPresenter().borrowParking(pageSize, beforeCursor);
    }
}
