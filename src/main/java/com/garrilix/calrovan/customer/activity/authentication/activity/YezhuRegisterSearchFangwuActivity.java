/*
 * Lists the rooms of one unit, fetched once through CityApiService.fetchRegion with the "unitId"
 * extra, under a header built from the "danyunInfo" extra. The loaded list goes to RoomAdapter for
 * display and to a RoomListAdapter whose filter the search box drives. The activity is handed to
 * that adapter, and its onRoomsLoaded replaces what RoomAdapter shows. The building and unit
 * callbacks do nothing here.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.XiaoquDanyuanInfoBean;
import com.garrilix.calrovan.customer.bean.XiaoquFangwuInfoBean;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.base.BaseLoadingActivity;
import app.census.adapter.RoomListAdapter;
import app.house.village.adapter.RoomAdapter;
import app.house.village.callback.VillageListCallback;
import app.network.api.CityApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner registration, step 4: the rooms of the unit in the extra unitId (int); the extra
 * danyunInfo (community, building and unit) goes before the room number passed on. RoomAdapter
 * decides by the preference COMMUNITY_SELECT what a tap does. The search box narrows the list by
 * room number.
 */
public class YezhuRegisterSearchFangwuActivity extends BaseLoadingActivity implements VillageListCallback {

    public TextView tvInfo;
    public EditText etSearch;
    public RecyclerView rvList;

    /**
     * The displayed adapter; it also receives danyunInfo at construction.
     */
    public RoomAdapter adapter;
    /**
     * Null until the rooms arrive, which keeps the search box inactive until then.
     */
    public RoomListAdapter filterAdapter;
    /**
     * Empty until the fetch succeeds, then the loaded list that both adapters share.
     */
    public List<XiaoquFangwuInfoBean> rooms = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_register_search_fangwu;
    }

    @Override
    public void initData() {
        tvInfo = findViewById(R.id.tv_info);
        etSearch = findViewById(R.id.et_search);
        rvList = findViewById(R.id.rv_list);
        // A missing extra gives 0, which is still sent to the server.
        int unitId = getIntent().getIntExtra("unitId", 0);
        String danyunInfo = getIntent().getStringExtra("danyunInfo");
        // Normalised so the header and the adapter never receive null.
        if (TextUtils.isEmpty(danyunInfo)) {
            danyunInfo = "";
        }
        tvInfo.setText(danyunInfo);
        adapter = new RoomAdapter(this, danyunInfo);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed before the rooms load is skipped and is not applied once they arrive;
                // only the next edit filters.
                if (filterAdapter != null) {
                    // Untrimmed text goes straight to the filter.
                    filterAdapter.getFilter().filter(s.toString());
                }
            }
        });
        new CityApiService().fetchRegion(unitId, result -> {
            // A null result leaves the list empty and the search box inactive.
            if (result == null) {
                return;
            }
            rooms = result.toJavaList(XiaoquFangwuInfoBean.class);
            // The filter adapter wraps the same list and receives this activity twice.
            filterAdapter = new RoomListAdapter(rooms, this, this);
            adapter.setRooms(rooms);
        });
    }

    @Override
    public void onBuildingsLoaded(List<String> titles, List<YezhuXiaoquLoudongInfoBean.data> buildings) {
    }

    @Override
    public void onUnitsLoaded(List<String> titles, List<XiaoquDanyuanInfoBean> units) {
    }

    /**
     * Replaces the displayed rooms with the given list; the titles are ignored.
     */
    @Override
    public void onRoomsLoaded(List<String> titles, List<XiaoquFangwuInfoBean> rooms) {
        adapter.setRooms(rooms);
    }
}
