/*
 * Shows the user's daily health registrations as a cursor-paged list with pull-to-refresh and
 * load-more. loadRegistrations is the only loading path. The cursor FIRST_PAGE replaces the list
 * and any other cursor appends to it. Each successful page stores the next cursor in before and
 * turns load-more on or off from hasMore. The first load, a refresh and any return from another
 * screen all restart at FIRST_PAGE; only the load-more listener passes before. After each response
 * the empty view and the list swap visibility.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.healthcheck.AntiepidemicActivity;
import com.garrilix.calrovan.customer.activity.healthcheck.DailyParticularsActivity;
import com.garrilix.calrovan.customer.bean.DailyRegistrationBean;

import app.base.BaseLoadingActivity;
import show.DailyRegistrationApi;

import java.util.ArrayList;

/**
 * The user's daily health registrations, newest first; each further page starts before the last
 * one shown. A row opens its details; "登记" opens a new registration, and the list reloads on return.
 */
public class DailyRegistrationActivity extends BaseLoadingActivity {

    /** The cursor of the first page: before the newest registration. */
    private static final String FIRST_PAGE = "0";
    /**
     * Sent as a string, like the cursor, in the request.
     */
    private static final String PAGE_SIZE = "20";

    public RecyclerView rvRegistration;
    public View llVisibility;

    private BaseQuickAdapter<DailyRegistrationBean.DataBean, BaseViewHolder> adapter;
    private DailyRegistrationApi registrationApi;
    /**
     * Cursor for the next page as given by the last successful response; null until the first page
     * arrives.
     */
    private String before;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_registration;
    }

    @Override
    public void initData() {
        rvRegistration = findViewById(R.id.rv_registration);
        llVisibility = findViewById(R.id.ll_visibility);
        adapter = new BaseQuickAdapter<DailyRegistrationBean.DataBean, BaseViewHolder>(R.layout.item_daily_registration) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRegistrationBean.DataBean item) {
                helper.setText(R.id.tv_date, item.getCreateTime());
            }
        };
        // The row's numeric id goes to the details screen as a string under "messageId".
        adapter.setOnItemClickListener((a, v, position) -> startActivityForResult(new Intent(this, DailyParticularsActivity.class)
                .putExtra("messageId", String.valueOf(adapter.getData().get(position).getId())), 1));
        toolbar.setRightTitle("登记");
        toolbar.setRightTvTitleClick(v -> startActivityForResult(new Intent(this, AntiepidemicActivity.class), 1));
        rvRegistration.setLayoutManager(new LinearLayoutManager(this));
        rvRegistration.setAdapter(adapter);
        registrationApi = new DailyRegistrationApi();
        // Reads before only when the user pulls up, so it uses the cursor from the latest
        // response.
        refreshLayout.setOnLoadMoreListener(layout -> loadRegistrations(before));
        loadRegistrations(FIRST_PAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code and any result, so coming back from either the details
        // screen or the registration screen refreshes the list.
        loadRegistrations(FIRST_PAGE);
    }

    @Override
    public void onRefresh() {
        loadRegistrations(FIRST_PAGE);
    }

    private void loadRegistrations(String cursor) {
        registrationApi.loadDailyRegistrations(cursor, PAGE_SIZE, (DailyRegistrationBean.DataBeanX page) -> {
            // Both are finished because either a pull-down or a pull-up may have started this
            // load.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // A null page leaves the list, the cursor and the load-more state as they were; only
            // the empty view is worked out again.
            if (page != null) {
                // Example: the call with "0" shows up to 20 rows and stores before; pulling up
                // calls with that value and appends the next rows below.
                if (FIRST_PAGE.equals(cursor)) {
                    adapter.setNewData(page.getData() == null ? new ArrayList<>() : page.getData());
                } else if (page.getData() != null) {
                    adapter.addData(page.getData());
                }
                before = page.getBefore();
                // Once hasMore is false the pull-up is disabled, so before is not requested again.
                refreshLayout.setEnableLoadMore(page.isHasMore());
            }
            boolean empty = adapter.getData().isEmpty();
            llVisibility.setVisibility(empty ? View.VISIBLE : View.GONE);
            rvRegistration.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }
}
