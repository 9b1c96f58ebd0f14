/*
 * Shows a paged list of past move registrations with pull-to-refresh and load-more. Loads go
 * through the presenter's loadHistory with a page size and a cursor, and results come back through
 * showMessage or showError tagged with the type "history". houseList is handed to the adapter once
 * and then changed in place, so clearing or appending to it changes what the adapter shows. Each
 * onResume and each pull-down restart from cursor "0" with an empty list, while load-more reuses
 * the cursor the last page returned.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.view.View;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

import app.adapter.moveregister.MoveHouseAdapter;
import app.move.register.MoveRegisterPresenter;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;

import java.util.ArrayList;

public class MoveHistoryActivity extends BaseMvpActivity<IBaseView, MoveRegisterPresenter> {
    public MoveHouseAdapter adapter;
    public EmptyDataView mEmptyView;
    public PullToRefreshView mRefreshView;
    public int pageSize = 20;
    // paging cursor taken from the last loaded page; "0" starts from the beginning
    public String cursor = "0";
    public ArrayList<MoveHouseBean.MoveHouseInfo> houseList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_move_history;
    }

    @Override
    public void showError(String type, ErrorInfo error) {
        super.showError(type, error);
        // On a failed history load the list is hidden and the empty view shown, even if earlier
        // pages had loaded.
        if (type.equals("history")) {
            this.mEmptyView.setVisibility(View.VISIBLE);
            this.mRefreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String type, Object data) {
        super.showMessage(type, data);
        if (type.equals("history")) {
            this.mRefreshView.finishRefreshing();
            MoveHouseBean bean = (MoveHouseBean) data;
            // Pages are appended, and the response's before value becomes the next cursor: after a
            // load with cursor "0", the next onLoadMore sends the before value from that response.
            this.houseList.addAll(bean.getData());
            this.cursor = bean.getBefore();
            // The empty check is on the accumulated list, so an empty later page still leaves
            // earlier rows visible.
            if (EmptyUtils.isEmpty(this.houseList)) {
                this.mEmptyView.setVisibility(View.VISIBLE);
                this.mRefreshView.setVisibility(View.GONE);
                return;
            }
            this.mEmptyView.setVisibility(View.GONE);
            this.mRefreshView.setVisibility(View.VISIBLE);
            this.adapter.setNewData(this.houseList);
        }
    }

    @Override
    public MoveRegisterPresenter createPresenter() {
        return new MoveRegisterPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        this.adapter = new MoveHouseAdapter(this, R.layout.item_move_house_history_layout, this.houseList);
        this.mRefreshView.setAdapter(this.adapter);
        this.mRefreshView.setPullDownCallback(new PullToRefreshView.PullCallback() {
            @Override
            public void onRefresh() {
                MoveHistoryActivity.this.cursor = "0";
                MoveHistoryActivity.this.houseList.clear();
                MoveHistoryActivity.this.adapter.notifyDataSetChanged();
                MoveHistoryActivity.this.getPresenter().loadHistory(MoveHistoryActivity.this.pageSize, MoveHistoryActivity.this.cursor);
            }

            @Override
            public void onLoadMore() {
                MoveHistoryActivity.this.getPresenter().loadHistory(MoveHistoryActivity.this.pageSize, MoveHistoryActivity.this.cursor);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.cursor = "0";
        this.houseList.clear();
        // The adapter is created in initData, so it is checked for null before being notified.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        getPresenter().loadHistory(this.pageSize, this.cursor);
    }
}
