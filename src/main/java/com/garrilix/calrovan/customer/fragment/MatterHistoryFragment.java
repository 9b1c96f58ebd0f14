/*
 * Lists the user's reported matters with pull-to-refresh and load-more, PAGE_SIZE at a time.
 * Refresh and the first load ask for page 1, load-more asks for pageNo + 1, and one callback
 * either replaces or extends the adapter's data and then switches between the list and the empty
 * view. A tap opens the matter's detail with its id; addMatter only posts an event on the default
 * EventBus.
 */
package com.garrilix.calrovan.customer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.repairs.MatterDetailActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.MatterHistoryListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.MatterHistoryAdapter;
import app.calrovan.request.MatterRequest;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's reported matters, page by page; "add" asks the hosting screen to open a new report.
 */
public class MatterHistoryFragment extends Fragment {

    private static final int PAGE_SIZE = 10;

    public RecyclerView matterHistoryView;
    public SmartRefreshLayout smartRefreshLayout;
    public LinearLayout llVisibility;
    public TextView mTvAddMatter;

    private Unbinder unbinder;
    private MatterHistoryAdapter adapter;
    private final MatterRequest matterRequest = new MatterRequest();
    /**
     * The last page that came back with data; load-more asks for the next one.
     */
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matter_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new MatterHistoryAdapter(R.layout.item_matter_history, new ArrayList<>(), null);
        // The id of the tapped row is read from the adapter's current data, which is the list
        // shown on screen.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), MatterDetailActivity.class)
                .putExtra("id", adapter.getData().get(position).getId())));
        matterHistoryView.setLayoutManager(new LinearLayoutManager(getContext()));
        matterHistoryView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(layout -> loadPage(1));
        smartRefreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNo + 1));
        // The first load starts as soon as the views are bound and the listeners are in place.
        loadPage(1);
        return view;
    }

    private void loadPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        matterRequest.loadMatterHistory(params, (MatterHistoryListBean bean) -> {
            // A reply that arrives after onDestroyView finds the unbound views cleared and is
            // dropped.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // A null reply leaves the list, pageNo and the load-more state as they were, so a
            // failed load-more can simply be retried.
            if (bean != null) {
                // Missing data counts as an empty page: on page 1 it clears the list, and it
                // always turns load-more off.
                List<MatterHistoryListBean.MatterHistoryBean> list = bean.getData() == null ? new ArrayList<>() : bean.getData();
                pageNo = page;
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
                // Ten rows keep load-more on; fewer mean the last page was reached.
                smartRefreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
            }
            // The empty view depends on everything loaded so far, not on this page alone.
            boolean empty = adapter.getData().isEmpty();
            llVisibility.setVisibility(empty ? View.VISIBLE : View.GONE);
            matterHistoryView.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }

    public void addMatter() {
        // The message carries no payload; any matter screen opens only in a subscriber to
        // "EVENT_BUS_ADD_MATTER".
        EventBus.getDefault().post(new EventBusMessage("EVENT_BUS_ADD_MATTER", null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
