/*
 * A vertical list with pull-down refresh and optional load-more at the bottom. The constructor
 * inflates a layout that holds a SmartRefreshLayout and a RecyclerView, installs a RefreshHeader
 * and a linear layout manager, and attaches the result to this view. A pull-down calls the host's
 * onRefresh, and the host ends the indicator with finishRefreshing. After every scroll event, the
 * list checks whether it has reached the bottom. If load-more is enabled, each such event calls
 * onLoadMore, so the host has to ignore repeat calls while a load is running. The host supplies
 * the adapter and decorations through the pass-through setters.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ResId;
import app.res.ResLayout;
import app.util.EmptyUtils;
import app.dialog.RefreshHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//下拉刷新、滑动到底部加载更多的列表
public class PullToRefreshView extends LinearLayout {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public PullCallback pullCallback;
    /**
     * Starts false, so load-more stays off until setLoadMore(true) is called.
     */
    public boolean loadMoreEnabled;

    /**
     * 滑动刷新的回调
     */
    public interface PullCallback {
        void onRefresh();//下拉刷新

        void onLoadMore();//上拉加载
    }


    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void finishRefreshing() {
        // Stops the refresh header's loading state; nothing else ends it after onRefresh.
        refreshLayout.finishRefresh();
    }

    //初始化显示的列表， 下拉刷新的滑动开启
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(ResLayout.layout_pull_down, null);
        recyclerView = view.findViewById(ResId.rcv);
        refreshLayout = view.findViewById(ResId.smart_refresh_layout);
        refreshLayout.setRefreshHeader(new RefreshHeader(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                if (!EmptyUtils.isEmpty(pullCallback)) {
                    pullCallback.onRefresh();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The bottom check runs on every scroll callback, even when load-more is disabled.
                boolean atBottom = isAtBottom(recyclerView);
                if (!loadMoreEnabled) {
                    return;
                }
                // RecyclerView also calls onScrolled with zero deltas after a layout, so a list
                // shorter than the screen counts as at the bottom and can trigger onLoadMore
                // without any user scroll.
                if (atBottom) {//当list列表滑动到底部时，不用利用上拉刷新，那么就直接加载更多的数据
                    if (!EmptyUtils.isEmpty(pullCallback)) {
                        pullCallback.onLoadMore();
                    }
                }
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    //设置是否需要对加载更多启用
    public void setLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    //设置上下拉刷新的回调
    public void setPullDownCallback(PullCallback callback) {
        pullCallback = callback;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * The list is at the bottom when the visible extent plus the scroll offset reaches the total
     * range. For example, extent 800 and offset 1200 against range 2000 gives true. A null list
     * returns false.
     */
    public boolean isAtBottom(RecyclerView mRecyclerView) {
        if (mRecyclerView == null) {
            return false;
        }
        int extentY = mRecyclerView.computeVerticalScrollExtent();
        int rangeY = mRecyclerView.computeVerticalScrollRange();
        int offset = mRecyclerView.computeVerticalScrollOffset();
        return extentY + offset >= rangeY;
    }
}
