/*
 * Runs a paged keyword search: the search key stores the trimmed text in keyword and loads page 1,
 * pull-to-refresh reloads page 1, and load-more asks for the page after pageNum. Every reply goes
 * through one callback that resets or extends items, hands the whole list to the adapter and
 * switches between the list and the empty view. refreshLayout comes from the base activity.
 */
package com.garrilix.calrovan.customer.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.SearchBean;

import app.adapter.LifeListAdapter2;
import app.base.BaseLoadingActivity;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.AppPrefs;
import app.util.KeyboardUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Searches the home-decoration content by keyword; a tap on a result opens its page.
 */
public class LifeSearchActivity extends BaseLoadingActivity {

    private static final int PAGE_SIZE = 10;

    public EditText etSearch;
    public RecyclerView rvList;
    public View llVisibility;

    private HomeApiService homeApiService;
    private LifeListAdapter2 adapter;
    private final List<SearchBean.ListBean> items = new ArrayList<>();
    /**
     * Set only by search(), so refresh and load-more reuse the last submitted words even if the
     * field has changed since.
     */
    private String keyword;
    /**
     * The last page that came back with data; load-more asks for pageNum + 1.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_search;
    }

    @Override
    public void initData() {
        etSearch = findViewById(R.id.et_search);
        rvList = findViewById(R.id.rv_list);
        llVisibility = findViewById(R.id.ll_visibility);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        homeApiService = new HomeApiService();
        // The adapter's callback reloads the first page of the current keyword.
        adapter = new LifeListAdapter2(this, new ArrayList<>(), homeApiService, () -> loadPage(1));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNum + 1));
        // Load-more stays off until a reply fills a whole page.
        refreshLayout.setEnableLoadMore(false);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard's search action and a hardware Enter key, taking only its
            // key-down so one press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        // Empty or space-only text shows a toast and sends no request.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(etSearch);
        keyword = text;
        loadPage(1);
    }

    @Override
    public void onRefresh() {
        // Before any search there is nothing to reload, so the spinner just stops.
        if (TextUtils.isEmpty(keyword)) {
            refreshLayout.finishRefresh();
            return;
        }
        loadPage(1);
    }

    private void loadPage(int page) {
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("keyword", keyword);
        // A missing user id is sent as an empty string rather than left out.
        params.put("currentUserId", TextUtils.isEmpty(AppPrefs.getUserId()) ? "" : AppPrefs.getUserId());
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        homeApiService.querySearch(params, bean -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            List<SearchBean.ListBean> list = bean == null || bean.getPageInfo() == null ? null : bean.getPageInfo().getList();
            // Page 1 clears first, so a failed first page leaves the empty view showing.
            if (page == 1) {
                items.clear();
            }
            if (list != null) {
                items.addAll(list);
                // pageNum moves only when data came back: if page 3 fails, pageNum stays 2 and the
                // next load-more asks for 3 again.
                pageNum = page;
            }
            // Ten results leave load-more on; seven, or a failed reply, turn it off.
            refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
            adapter.replaceItems(items);
            llVisibility.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            rvList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
