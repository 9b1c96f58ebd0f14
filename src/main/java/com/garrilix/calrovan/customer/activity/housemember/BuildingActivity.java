/*
 * Lists the user's houses in the current community and routes each tap by audit state. initView
 * builds the adapter and its click handler, and initData loads the houses from CommunityHouseApi
 * and hands them to that adapter. Loading runs on open and again whenever the page is returned to,
 * so state changes made on other pages show up.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.BuildingBean;

import app.adapter.BuildingAdapter;
import app.base.BaseLoadingActivity;
import show.CommunityHouseApi;

/**
 * My houses in the current community, each with its type badge and audit state. A tap opens the
 * house's members once it is authenticated, else its authentication record.
 */
public class BuildingActivity extends BaseLoadingActivity {

    public RecyclerView buildingItem;

    private BuildingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_building;
    }

    @Override
    public void initView() {
        // Each item is laid out with item_building. The adapter reads the row data from
        // BuildingBean.DataBean objects.
        adapter = new BuildingAdapter(R.layout.item_building);
        buildingItem.setLayoutManager(new LinearLayoutManager(this));
        buildingItem.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            BuildingBean.DataBean house = adapter.getItem(position);
            Intent intent;
            // State 1 opens the member list for that house with its id and name. Any other state
            // opens the authentication record by its audit id.
            if (house.getState() == 1) {
                intent = new Intent(this, HouseMember.class);
                intent.putExtra("houseId", house.getHouseId());
                intent.putExtra("houseName", house.getHouseName());
            } else {
                intent = new Intent(this, HouseHolderActivity.class);
                intent.putExtra("auditId", house.getAuditId());
            }
            startActivity(intent);
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void initData() {
        // initView runs before every load, so each load, including one on restart, binds the
        // fetched list to a freshly built adapter.
        initView();
        new CommunityHouseApi().loadCommunityHouses(new CommunityHouseApi.ResultCallback<JSONArray>() {
            @Override
            public void onResult(JSONArray houses) {
                // A null response leaves the list as it was. A non-null array is converted item by
                // item into DataBean objects and replaces the adapter's data.
                if (houses != null) {
                    adapter.setNewData(houses.toJavaList(BuildingBean.DataBean.class));
                }
            }
        });
    }

    public void back() {
        finish();
    }

    public void toHistory() {
        startActivity(new Intent(this, HouseHistoryInfoActivity.class));
    }
}
