/*
 * Lists the units of one building, fetched once through CityApiService.fetchDistricts with the
 * "buildingId" extra, under a header built from the "loudongInfo" extra. The loaded list goes to
 * UnitAdapter for display and to a UnitListAdapter whose filter the search box drives. The
 * activity is handed to that adapter, and its onUnitsLoaded replaces what UnitAdapter shows. The
 * other two callbacks do nothing here.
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
import app.census.adapter.UnitListAdapter;
import app.house.village.adapter.UnitAdapter;
import app.house.village.callback.VillageListCallback;
import app.network.api.CityApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner registration, step 3: the units of the building in the extra buildingId (int); the extra
 * loudongInfo (community and building) goes before the unit name passed on. The search box narrows
 * the list by unit name.
 */
public class YezhuRegisterSearchDanyuanActivity extends BaseLoadingActivity implements VillageListCallback {

    public TextView tvInfo;
    public EditText etSearch;
    public RecyclerView rvList;

    /**
     * The adapter that is displayed; it receives loudongInfo at construction as well as the header
     * text.
     */
    public UnitAdapter adapter;
    /**
     * Stays null until the units arrive; until then the search box has no effect.
     */
    public UnitListAdapter filterAdapter;
    /**
     * Empty until the fetch succeeds, then replaced by the loaded list, which both adapters
     * receive.
     */
    public List<XiaoquDanyuanInfoBean> units = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_register_search_danyuan;
    }

    @Override
    public void initData() {
        tvInfo = findViewById(R.id.tv_info);
        etSearch = findViewById(R.id.et_search);
        rvList = findViewById(R.id.rv_list);
        // A missing extra gives 0, and that id is still sent to the server.
        int buildingId = getIntent().getIntExtra("buildingId", 0);
        String loudongInfo = getIntent().getStringExtra("loudongInfo");
        // Normalised so the header and the adapter never receive null.
        if (TextUtils.isEmpty(loudongInfo)) {
            loudongInfo = "";
        }
        tvInfo.setText(loudongInfo);
        adapter = new UnitAdapter(this, loudongInfo);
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
                // Text typed before the units load is skipped, and it is not applied when they
                // arrive; only a later edit filters.
                if (filterAdapter != null) {
                    // The raw text is passed to the filter without trimming.
                    filterAdapter.getFilter().filter(s.toString());
                }
            }
        });
        new CityApiService().fetchDistricts(buildingId, result -> {
            // A null result leaves the list empty and the filter disabled.
            if (result == null) {
                return;
            }
            units = result.toJavaList(XiaoquDanyuanInfoBean.class);
            // The filter adapter is built over the same loaded list and receives this activity
            // twice.
            filterAdapter = new UnitListAdapter(units, this, this);
            adapter.setUnits(units);
        });
    }

    @Override
    public void onBuildingsLoaded(List<String> titles, List<YezhuXiaoquLoudongInfoBean.data> buildings) {
    }

    /**
     * Replaces the displayed units with the given list; the titles are not used.
     */
    @Override
    public void onUnitsLoaded(List<String> titles, List<XiaoquDanyuanInfoBean> units) {
        adapter.setUnits(units);
    }

    @Override
    public void onRoomsLoaded(List<String> titles, List<XiaoquFangwuInfoBean> rooms) {
    }
}
