/*
 * Reads a category id, user id and title from the extras, then pages through queryMoreList with
 * pageNum and pageSize. Each page's rows are converted into the layout-item type and added to the
 * items list that the adapter and the empty view read. Load-more follows the server's hasNextPage
 * flag. The adapter gets no like action.
 */
package com.garrilix.calrovan.customer.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.HuxingListBean;
import com.garrilix.calrovan.customer.bean.MoreListBean;

import app.adapter.LifeListAdapter;
import app.base.BaseLoadingActivity;
import app.network.api.HomeApiService;
import app.network2.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The items of one content category (extras contentCateId, currentUserId, name), a page at a time.
 */
public class LifeListActivity extends BaseLoadingActivity {

    private static final int PAGE_SIZE = 10;

    public RecyclerView rvList;
    public View llVisibility;

    private HomeApiService homeApiService;
    private LifeListAdapter adapter;
    private final List<HuxingListBean> items = new ArrayList<>();
    /**
     * The category id is 0 when the extra is absent, and it is sent as is.
     */
    private int contentCateId;
    private String currentUserId;
    /**
     * pageNum is the last page whose page info arrived, and load-more requests the next one.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_list;
    }

    @Override
    public void initData() {
        contentCateId = getIntent().getIntExtra("contentCateId", 0);
        currentUserId = getIntent().getStringExtra("currentUserId");
        String name = getIntent().getStringExtra("name");
        if (toolbar != null && !TextUtils.isEmpty(name)) {
            toolbar.setTitle(name);
        }
        rvList = findViewById(R.id.rv_list);
        llVisibility = findViewById(R.id.ll_visibility);
        homeApiService = new HomeApiService();
        // No like action is passed, unlike the house-layout list that shares this adapter.
        adapter = new LifeListAdapter(this, new ArrayList<>(), homeApiService, null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNum + 1));
        // The first page loads directly at startup. onRefresh does the same later.
        loadPage(1);
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    private void loadPage(int page) {
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("contentCateId", contentCateId);
        // A missing user id is sent as "".
        params.put("currentUserId", TextUtils.isEmpty(currentUserId) ? "" : currentUserId);
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        homeApiService.queryMoreList(params, bean -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // With no bean or page info, items are left untouched, even for page 1, and load-more
            // keeps its previous state.
            if (bean == null || bean.getPageInfo() == null) {
                showEmpty();
                return;
            }
            MoreListBean.PageInfoBean pageInfo = bean.getPageInfo();
            // Only page 1 replaces the list. Later pages append to it.
            if (page == 1) {
                items.clear();
            }
            if (pageInfo.getList() != null) {
                // The content rows carry the fields of a layout item, so they are read as one.
                items.addAll(JSON.parseArray(JSON.toJSONString(pageInfo.getList()), HuxingListBean.class));
            }
            // pageNum advances whenever page info arrives, even if it holds no rows.
            pageNum = page;
            // Load-more follows the server's hasNextPage flag rather than the size of the page.
            refreshLayout.setEnableLoadMore(pageInfo.isHasNextPage());
            adapter.setItems(items);
            showEmpty();
        });
    }

    private void showEmpty() {
        llVisibility.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
