/*
 * Loads in two stages: onRefresh first asks fetchList, with the saved token, for the user's house
 * layouts. If any come back, loadPage asks for recommendations for those layouts one page at a
 * time. Each page is added to the shared items list, which the adapter and the empty view both
 * read. pageNo holds the last page that arrived, and load-more asks for the page after it.
 * handleAction reloads the first page with the layouts already stored, without reading them again.
 */
package com.garrilix.calrovan.customer.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.HuxingListBean;

import app.adapter.LifeListAdapter;
import app.base.BaseLoadingActivity;
import app.house.HuxingListAction;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * All content recommended for the user's house layouts, a page at a time. A like on a row reloads
 * the list through {@link HuxingListAction}.
 */
public class HuxingListActivity extends BaseLoadingActivity {

    /**
     * This is the page size sent to the server and also the load-more threshold: a page with 10
     * rows keeps load-more on, and a page with 7 turns it off.
     */
    private static final int PAGE_SIZE = 10;

    public RecyclerView rvList;
    public View llVisibility;

    private HomeApiService homeApiService;
    private LifeListAdapter adapter;
    private final List<HuxingListBean> items = new ArrayList<>();
    /**
     * These are the layouts from the last non-empty fetch, sent as the houseLayout list. An empty
     * fetch leaves them unchanged.
     */
    private List<String> houseLayouts = new ArrayList<>();
    private String currentUserId;
    /**
     * pageNo advances only when a page returns a list. A failed load-more therefore asks for the
     * same page next time.
     */
    private int pageNo = 1;

    /**
     * This reloads page 1 with the current houseLayouts, replacing items and, when the server
     * sends one, the title.
     */
    public static void handleAction(HuxingListActivity activity) {
        activity.loadPage(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huxing_list;
    }

    @Override
    public void initData() {
        rvList = findViewById(R.id.rv_list);
        llVisibility = findViewById(R.id.ll_visibility);
        // A missing or empty user id becomes "", so the currentUserId parameter is never null.
        currentUserId = TextUtils.isEmpty(AppPrefs.getUserId()) ? "" : AppPrefs.getUserId();
        homeApiService = new HomeApiService();
        adapter = new LifeListAdapter(this, new ArrayList<>(), homeApiService, new HuxingListAction(this));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // With pageNo 2, load-more requests page 3.
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNo + 1));
        // Startup goes through onRefresh, so the layouts are read before any recommendation query
        // is made.
        onRefresh();
    }

    /**
     * Reads the user's house layouts first; the recommendations are asked for those layouts.
     */
    @Override
    public void onRefresh() {
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("token", TextUtils.isEmpty(AppPrefs.getToken()) ? "" : AppPrefs.getToken());
        homeApiService.fetchList(params, jsonArray -> {
            // With no layouts, no recommendation query is made. The list is cleared and the empty
            // view is shown.
            if (jsonArray == null || jsonArray.isEmpty()) {
                refreshLayout.finishRefresh();
                items.clear();
                adapter.setItems(items);
                showEmpty();
                return;
            }
            // The fetched layouts replace the stored ones before page 1 is requested with them.
            houseLayouts = jsonArray.toJavaList(String.class);
            loadPage(1);
        });
    }

    private void loadPage(int page) {
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("currentUserId", currentUserId);
        params.put("houseLayout", houseLayouts);
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        homeApiService.queryHuxingRecommend(params, bean -> {
            // Both indicators are finished because this callback serves both pull-to-refresh and
            // load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            List<HuxingListBean> list = bean == null || bean.getContentLikeCollectPageInfo() == null
                    ? null : bean.getContentLikeCollectPageInfo().getList();
            // Page 1 clears items even when the list is null, so a failed refresh leaves an empty
            // screen. The toolbar title is taken only from the first page's cateTitle.
            if (page == 1) {
                items.clear();
                if (bean != null && toolbar != null && !TextUtils.isEmpty(bean.getCateTitle())) {
                    toolbar.setTitle(bean.getCateTitle());
                }
            }
            if (list != null) {
                items.addAll(list);
                pageNo = page;
            }
            // A null list turns load-more off.
            refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
            adapter.setItems(items);
            showEmpty();
        });
    }

    /**
     * The empty view and the list are shown exclusively, decided by whether items is empty.
     */
    private void showEmpty() {
        llVisibility.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
