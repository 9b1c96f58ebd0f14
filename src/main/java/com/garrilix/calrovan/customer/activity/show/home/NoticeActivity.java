/*
 * Lists the current community's notices as a cursor-paged list. loadNotices handles every load:
 * FIRST_PAGE replaces the adapter's data and other cursors append to it. Each non-null response
 * stores its before cursor for the next load-more and sets load-more from hasMore. The first load
 * and a refresh use FIRST_PAGE; the load-more listener uses before.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.common.PageBefore;

import app.adapter.NoticeAdapter;
import app.base.BaseLoadingActivity;
import show.PageBeforeApi;

import java.util.ArrayList;

/**
 * The notices of the current community, newest first; each further page starts before the last
 * one shown.
 */
public class NoticeActivity extends BaseLoadingActivity {

    /** The cursor of the first page: before the newest notice. */
    private static final String FIRST_PAGE = "0";

    public RecyclerView rvNotice;
    public View llVisibility;

    private NoticeAdapter adapter;
    private PageBeforeApi pageBeforeApi;
    /**
     * Next-page cursor from the latest successful response; null before any page arrives.
     */
    private String before;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initData() {
        rvNotice = findViewById(R.id.rv_notice);
        llVisibility = findViewById(R.id.ll_visibility);
        adapter = new NoticeAdapter(R.layout.item_notice, new ArrayList<>());
        rvNotice.setLayoutManager(new LinearLayoutManager(this));
        rvNotice.setAdapter(adapter);
        pageBeforeApi = new PageBeforeApi();
        refreshLayout.setOnLoadMoreListener(layout -> loadNotices(before));
        loadNotices(FIRST_PAGE);
    }

    @Override
    public void onRefresh() {
        loadNotices(FIRST_PAGE);
    }

    private void loadNotices(String cursor) {
        pageBeforeApi.loadPageBefore(cursor, (PageBefore page) -> {
            refreshLayout.finishRefresh();
            // Both are called since the load may have come from either gesture.
            refreshLayout.finishLoadMore();
            // On a failed load (null) the shown notices and the cursor stay as they were; the
            // empty view still follows the adapter's data.
            if (page != null) {
                if (FIRST_PAGE.equals(cursor)) {
                    adapter.setNewData(page.getData() == null ? new ArrayList<>() : page.getData());
                } else if (page.getData() != null) {
                    adapter.addData(page.getData());
                }
                before = page.getBefore();
                // Turns the pull-up off once the server reports no more notices.
                refreshLayout.setEnableLoadMore(page.isHasMore());
            }
            boolean empty = adapter.getData().isEmpty();
            llVisibility.setVisibility(empty ? View.VISIBLE : View.GONE);
            rvNotice.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }
}
