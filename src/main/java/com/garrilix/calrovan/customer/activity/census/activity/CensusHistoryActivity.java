/*
 * Shows the resident's census records from CensusApi.getHistory and reloads them every time the
 * screen resumes. That covers both the first display and each return from the census form. A
 * delete request from the adapter sends the record's population id and reloads on success. "新增"
 * opens OwnerInfoActivity with position "0" when no record has the identity 业主, so a new record
 * starts as the owner's, and "1" otherwise.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.bean.DataBean;

import app.base.BaseLoadingActivity;
import app.census.adapter.PopulationHistoryAdapter;
import app.census.api.CensusApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人口普查: the resident's census records. An unfinished row continues in OwnerInfoActivity and
 * can be deleted; "新增" starts a new record (the owner's first). The list reloads on return.
 */
public class CensusHistoryActivity extends BaseLoadingActivity {

    public SlideRecyclerView rvCensus;
    public View llVisibility;

    private PopulationHistoryAdapter adapter;
    /**
     * Starts as the empty list given to the adapter and is replaced on every successful load.
     */
    private List<DataBean> records = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_census_history;
    }

    @Override
    public void initData() {
        rvCensus = findViewById(R.id.rv_census);
        llVisibility = findViewById(R.id.ll_visibility);
        adapter = new PopulationHistoryAdapter(this, records);
        // position indexes records, which stays the same list the adapter was last given through
        // setItems.
        adapter.setListener((view, position) -> delete(records.get(position)));
        rvCensus.setLayoutManager(new LinearLayoutManager(this));
        rvCensus.setAdapter(adapter);
        toolbar.setRightTitle("新增");
        // Example: if one record has identity 业主, position is "1" and OwnerInfoActivity shows the
        // relationship field for a family member.
        toolbar.setRightTvTitleClick(v -> startActivity(new Intent(this, OwnerInfoActivity.class)
                .putExtra("position", hasOwnerRecord() ? "1" : "0")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initData, so the first load here also covers the initial display.
        load();
    }

    private boolean hasOwnerRecord() {
        for (DataBean record : records) {
            // Compares against the same identity value that OwnerInfoActivity sends for the owner.
            if ("业主".equals(record.getIdentity())) {
                return true;
            }
        }
        return false;
    }

    private void load() {
        new CensusApi().getHistory((JSONArray array) -> {
            // A null answer keeps the previous list on screen.
            if (array == null) {
                return;
            }
            records = array.toJavaList(DataBean.class);
            adapter.setItems(records);
            // The empty view shows only when the server returns zero records.
            llVisibility.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void delete(DataBean record) {
        Map<String, Object> params = new HashMap<>();
        // The id sent is the record's population id.
        params.put("id", record.getPopulation().getId());
        // The loading overlay stays up until the answer arrives; a null answer hides it and leaves
        // the list unchanged, with no message.
        showLoading();
        new CensusApi().getCensusCount(params, result -> {
            hideLoading();
            if (result != null) {
                load();
            }
        });
    }
}
