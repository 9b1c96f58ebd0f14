/*
 * Lists the communities of one city for the owner to pick, narrowed by the name typed in the
 * search box. The city comes from the "cityName" extra, else the "city_name" preference, else the
 * current community. It can be replaced by the city returned from CityPickerActivity. Each edit of
 * the search box and each change of city sends a fresh page-1 query through CityApiService. Every
 * answer is checked against the current text and city before it replaces the list, so a late
 * answer to an older query never overwrites a newer one.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.CommunityByCityNameBean;
import com.garrilix.calrovan.customer.cityselect.CityPickerActivity;

import app.house.village.adapter.CommunityAdapter;
import app.base.BaseLoadingActivity;
import app.network.api.CityApiService;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Owner registration, step 1: the communities of the extra cityName (else of the city last shown
 * on the home page, else of the current community, or of the city picked by tapping it), narrowed by
 * the name typed.
 */
public class YezhuRegisterSearchActivity extends BaseLoadingActivity {

    /**
     * Only page 1 is ever requested with this size, so matches beyond the first 50 the server
     * returns are not fetched; typing part of a name narrows the set instead.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Request code that onActivityResult matches to recognise the city picker's answer.
     */
    private static final int REQUEST_CITY = 1;

    public TextView tvCity;
    public EditText etSearch;
    public RecyclerView lvCommunity;
    public View llVisibility;

    private CommunityAdapter adapter;
    private CityApiService cityApiService;
    /**
     * The city every query is sent for; it may be null or empty, in which case search sends "" for
     * it.
     */
    private String cityName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_register_search;
    }

    @Override
    public void initData() {
        tvCity = findViewById(R.id.tv_city);
        etSearch = findViewById(R.id.et_search);
        lvCommunity = findViewById(R.id.lv_community);
        llVisibility = findViewById(R.id.ll_visibility);
        // The extra wins, so a caller can force a city; the two fallbacks are tried only while the
        // value is still empty.
        cityName = getIntent().getStringExtra("cityName");
        if (TextUtils.isEmpty(cityName)) {
            cityName = AppPrefs.getString("city_name");
        }
        if (TextUtils.isEmpty(cityName) && AppPrefs.getCommunity() != null) {
            // a logged-in resident: the city of the current community
            cityName = AppPrefs.getCommunity().getCityName();
        }
        // Shows an empty label rather than the text "null" when no city was found.
        tvCity.setText(TextUtils.isEmpty(cityName) ? "" : cityName);
        // A tap on the city picks another one; its communities are then listed.
        tvCity.setOnClickListener(v -> startActivityForResult(new Intent(this, CityPickerActivity.class), REQUEST_CITY));
        // A tap on a community goes on to its buildings.
        adapter = new CommunityAdapter(this);
        lvCommunity.setLayoutManager(new LinearLayoutManager(this));
        lvCommunity.setAdapter(adapter);
        cityApiService = new CityApiService();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke sends a query; the keyword is trimmed so that "abc " and "abc"
                // count as the same text in the stale-answer check.
                search(s.toString().trim());
            }
        });
        // First load with an empty keyword, so the whole city is listed before anything is typed.
        search("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data leaves the city and the list as they were.
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null) {
            // If the picker's intent lacks "city", cityName becomes null and the next query sends
            // "" for it.
            cityName = data.getStringExtra("city");
            tvCity.setText(cityName);
            // Re-runs with the text already typed, so the name filter is kept for the new city.
            search(etSearch.getText().toString().trim());
        }
    }

    private void search(String keyword) {
        Map<String, Object> params = new HashMap<>();
        // The cityName key is always present, as "" when there is no city.
        params.put("cityName", TextUtils.isEmpty(cityName) ? "" : cityName);
        // With an empty keyword, communityName is left out so the whole city is listed.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("communityName", keyword);
        }
        params.put("pageNo", 1);
        params.put("pageSize", PAGE_SIZE);
        // Captures the city at send time; the callback compares it with cityName to detect a city
        // change while waiting.
        String city = cityName;
        cityApiService.queryCommunityByCity(params, bean -> {
            // Example: typing "a" then "ab" sends two queries; if the answer for "a" arrives after
            // the box already reads "ab", it is dropped here. TextUtils.equals also matches two
            // null cities.
            if (!keyword.equals(etSearch.getText().toString().trim()) || !TextUtils.equals(city, cityName)) {
                // An answer to an older query.
                return;
            }
            // A null bean, page or record list all count as no results, which shows the empty
            // view.
            List<CommunityByCityNameBean.PageBean.RecordsBean> communities = bean == null || bean.getPage() == null
                    || bean.getPage().getRecords() == null ? new ArrayList<>() : bean.getPage().getRecords();
            adapter.setCommunities(communities);
            // The empty view and the list are switched in opposite directions, so exactly one of
            // them is visible.
            llVisibility.setVisibility(communities.isEmpty() ? View.VISIBLE : View.GONE);
            lvCommunity.setVisibility(communities.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
