package com.garrilix.calrovan.customer.activity.show.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;

import app.adapter.AnnouncementAdapter;
import app.base.BaseLoadingActivity;
import show.AnnouncementApi;

import java.util.ArrayList;

/**
 * The user's messages, newest first (the latest page; a message has no cursor to page on).
 */
public class AnnouncementActivity extends BaseLoadingActivity {

    private static final int PAGE_SIZE = 50;

    public RecyclerView rvAnnouncement;
    public View llVisibility;

    private AnnouncementAdapter adapter;
    private AnnouncementApi announcementApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement;
    }

    @Override
    public void initData() {
        rvAnnouncement = findViewById(R.id.rv_announcement);
        llVisibility = findViewById(R.id.ll_visibility);
        adapter = new AnnouncementAdapter(R.layout.item_announcement, new ArrayList<>());
        rvAnnouncement.setLayoutManager(new LinearLayoutManager(this));
        rvAnnouncement.setAdapter(adapter);
        // A tap reads the message: the server marks it read, and the list shows the new state.
        adapter.setOnItemClickListener((a, view, position) ->
                announcementApi.loadMessageDetail(adapter.getItem(position).id, detail -> onRefresh()));
        announcementApi = new AnnouncementApi();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // 0 is the cursor before the newest message.
        announcementApi.loadAnnouncements(0, PAGE_SIZE, page -> {
            refreshLayout.finishRefresh();
            if (page != null) {
                adapter.setNewData(page.getData() == null ? new ArrayList<>() : page.getData());
            }
            boolean empty = adapter.getData().isEmpty();
            llVisibility.setVisibility(empty ? View.VISIBLE : View.GONE);
            rvAnnouncement.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }
}
