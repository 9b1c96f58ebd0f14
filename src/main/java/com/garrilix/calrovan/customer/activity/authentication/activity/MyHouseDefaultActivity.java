/*
 * Reloads the user's houses on every resume through CommunityHouseApi and shows their names in a
 * simple list. When there are none, it shows the empty view with the bind action instead. Tapping
 * any row opens the same houses screen, whatever the row. Binding sets a community-select
 * preference, then opens the owner registration search with this screen's cityName extra.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.housemember.BuildingActivity;

import app.base.BaseLoadingActivity;
import app.util.AppPrefs;
import show.CommunityHouseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * "My house": the user's houses in the current community (a tap shows them with their
 * authentication states), or, with none, the way to bind one (owner registration, starting with the
 * community search of the extra cityName).
 */
public class MyHouseDefaultActivity extends BaseLoadingActivity {

    public ListView lvHouse;
    public View llVisibility;

    /**
     * The ArrayAdapter wraps this list, so it is changed in place and the adapter is then told to
     * refresh.
     */
    private final List<String> houses = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_house_default;
    }

    @Override
    public void initData() {
        lvHouse = findViewById(R.id.lv_house);
        llVisibility = findViewById(R.id.ll_visibility);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, houses);
        lvHouse.setAdapter(adapter);
        // The bind action opens the owner registration search.
        findViewById(R.id.tv_bind).setOnClickListener(v -> bindHouse());
        // a house leads to my houses with their authentication states
        lvHouse.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, BuildingActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the reload happens on every resume, the list is current again after returning
        // from a bind.
        loadHouses();
    }

    private void loadHouses() {
        new CommunityHouseApi().loadCommunityHouses(array -> {
            // Old names are cleared first, and a null response leaves an empty list.
            houses.clear();
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject house = array.getJSONObject(i);
                    // Rows without a houseName are skipped, so a list position need not match the
                    // response index.
                    if (house != null && !TextUtils.isEmpty(house.getString("houseName"))) {
                        houses.add(house.getString("houseName"));
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // The list and the empty view are shown exclusively.
            lvHouse.setVisibility(houses.isEmpty() ? View.GONE : View.VISIBLE);
            llVisibility.setVisibility(houses.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void bindHouse() {
        Intent intent = new Intent(this, YezhuRegisterSearchActivity.class);
        // The preference value 1 is written before the search screen starts.
        AppPrefs.putInt("COMMUNITY_SELECT", 1);
        // The cityName is passed on exactly as this screen received it, and may be null.
        intent.putExtra("cityName", getIntent().getStringExtra("cityName"));
        startActivity(intent);
    }
}
