/*
 * Lists the buildings of one community, fetched once through CityApiService.fetchStreets with the
 * "communityId" extra. The "info" extra is used both as the header and as the text the adapter
 * receives. Tapping the search label stores the community id in preferences, then places
 * BuildingSearchFragment over the list in the fl_search container, passing "info" as its argument.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.base.BaseLoadingActivity;
import app.fragment.BuildingSearchFragment;
import app.house.village.adapter.BuildingAdapter;
import app.network.api.CityApiService;
import app.util.AppPrefs;

/**
 * Owner registration, step 2: the buildings of the community in the extra communityId (int); the
 * extra info (the community name) goes before the building number passed on. The search box opens
 * BuildingSearchFragment, which reads the community from the preference "communityId".
 */
public class YezhuRegisterSearchLoudongActivity extends BaseLoadingActivity {

    public TextView tvInfo;
    public TextView tvSearch;
    public RecyclerView rvList;
    public View flSearch;

    public BuildingAdapter adapter;
    /**
     * From the extra, defaulting to 0 when it is missing; it is also copied into preferences each
     * time the search opens.
     */
    public int communityId;
    /**
     * Normalised to "" so the header, the adapter and the fragment argument are never null.
     */
    public String info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_register_search_loudong;
    }

    @Override
    public void initData() {
        tvInfo = findViewById(R.id.tv_info);
        tvSearch = findViewById(R.id.tv_search);
        rvList = findViewById(R.id.rv_list);
        flSearch = findViewById(R.id.fl_search);
        communityId = getIntent().getIntExtra("communityId", 0);
        info = getIntent().getStringExtra("info");
        if (TextUtils.isEmpty(info)) {
            info = "";
        }
        tvInfo.setText(info);
        adapter = new BuildingAdapter(this, info);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Searching happens in the overlaid fragment, not by filtering this list.
        tvSearch.setOnClickListener(v -> showSearch());
        new CityApiService().fetchStreets(communityId, result -> {
            // A null result leaves the list empty with no message.
            if (result != null) {
                adapter.setBuildings(result.toJavaList(YezhuXiaoquLoudongInfoBean.data.class));
            }
        });
    }

    private void showSearch() {
        // Written before the fragment is created, so the fragment finds this screen's community
        // rather than an id stored by an earlier screen.
        AppPrefs.putInt("communityId", communityId);
        BuildingSearchFragment fragment = new BuildingSearchFragment();
        Bundle args = new Bundle();
        args.putString("info", info);
        fragment.setArguments(args);
        // The container is made visible before the fragment is placed in it.
        flSearch.setVisibility(View.VISIBLE);
        // replace rather than add, so repeated taps leave one search fragment in the container
        // instead of stacking copies.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_search, fragment).commit();
    }
}
