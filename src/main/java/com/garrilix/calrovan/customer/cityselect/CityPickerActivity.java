/*
 * Lets the user choose a city by tapping the sorted list, by tapping a search result, or from the
 * device's last known location. initData wires the views, starts the city download and then the
 * location lookup; both replies come back through callbacks and feed cityAdapter, which holds the
 * list, the names its filter searches and the locate state. The text field switches between the
 * full list and the result list, and the adapter's filter pushes matching names into results
 * through filterListener. A chosen city goes to onCitySelected, which returns the name and id and
 * closes the screen.
 */
package com.garrilix.calrovan.customer.cityselect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.City;
import com.garrilix.calrovan.customer.cityselect.util.PinyinUtils;

import app.base.BaseLoadingActivity;
import app.cityselect.PinyinComparator;
import app.cityselect.adapter.CityListAdapter;
import app.network.api.CityApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks a city from the server's list, sorted A–Z by pinyin, with the located city on top and a
 * search by name. The result (RESULT_OK) carries "city" (the name) and "cityId".
 */
public class CityPickerActivity extends BaseLoadingActivity implements CityListAdapter.CityClickListener {

    public EditText etSearch;
    public ListView lvCity;
    public ListView lvResult;

    public CityListAdapter cityAdapter;
    public ArrayAdapter<String> resultAdapter;
    /**
     * Starts empty so a result tap before the download finds nothing instead of failing; the
     * download reply replaces it wholesale.
     */
    public List<City> cities = new ArrayList<>();
    /**
     * Backs resultAdapter and is changed in place, so the adapter sees new names once
     * notifyDataSetChanged runs.
     */
    public List<String> results = new ArrayList<>();
    public CityApiService cityApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initData() {
        etSearch = findViewById(R.id.et_search);
        lvCity = findViewById(R.id.lv_city);
        lvResult = findViewById(R.id.lv_result);
        cityApi = new CityApiService();
        cityAdapter = new CityListAdapter(this);
        cityAdapter.setListener(this);
        lvCity.setAdapter(cityAdapter);
        resultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results);
        lvResult.setAdapter(resultAdapter);
        // A result row carries only a name, so the city is found again by name in the sorted list;
        // the first match whose id is not -1 wins, and a name with no such match does nothing.
        lvResult.setOnItemClickListener((parent, view, position, id) -> {
            String name = results.get(position);
            for (City city : cities) {
                if (name.equals(city.getName()) && city.getId() != -1) {
                    onCitySelected(name, "" + city.getId());
                    return;
                }
            }
        });
        cityAdapter.filterListener = items -> {
            results.clear();
            results.addAll(items);
            resultAdapter.notifyDataSetChanged();
        };
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text of only spaces counts as not searching and brings the full list back.
                boolean searching = !TextUtils.isEmpty(s.toString().trim());
                lvCity.setVisibility(searching ? View.GONE : View.VISIBLE);
                lvResult.setVisibility(searching ? View.VISIBLE : View.GONE);
                // The filter reads the names of the loaded list, so it waits for the list.
                if (searching && !cityAdapter.cityNames.isEmpty()) {
                    cityAdapter.getFilter().filter(s.toString());
                }
            }
        });
        // On a null reply the list stays empty, and the cityNames guard in the text watcher keeps
        // the filter from running.
        cityApi.fetchAllCities(array -> {
            if (array == null) {
                return;
            }
            cities = array.toJavaList(City.class);
            // Names are collected in the order received, before the sort, and become the set the
            // filter searches.
            List<String> names = new ArrayList<>();
            for (City city : cities) {
                if (TextUtils.isEmpty(city.pinyin)) {
                    city.pinyin = PinyinUtils.getPinYin(city.getName());
                }
                names.add(city.getName());
            }
            // Sorts cities in place, so the result-tap lookup walks the sorted order.
            Collections.sort(cities, new PinyinComparator(this));
            cityAdapter.cityNames = names;
            cityAdapter.setData(cities);
            // A query typed while the list was still loading was skipped by the text watcher, so
            // it is applied once here.
            String query = etSearch.getText().toString();
            if (!TextUtils.isEmpty(query.trim()) && !names.isEmpty()) {
                cityAdapter.getFilter().filter(query);
            }
        });
        // Runs after cityAdapter exists, since every locate outcome is reported through it.
        onLocateRequested();
    }

    @Override
    public void onCitySelected(String city, String file) {
        // An empty name leaves the screen open with no result set.
        if (TextUtils.isEmpty(city)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("cityId", file);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocateRequested() {
        // Without the permission this asks with request code 1 and stops;
        // onRequestPermissionsResult calls back in once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // 111 is set before the lookup; every failure path below sets 666, and success sets 888
        // with the name and id.
        cityAdapter.updateLocateState(111, null, null);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        try {
            // Keeps the newest fix among enabled providers: fixes at times 1000 and 1500 leave the
            // one at 1500.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            // Whatever fix was found before the exception is still used.
            e.printStackTrace();
        }
        if (location == null) {
            cityAdapter.updateLocateState(666, null, null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lon", location.getLongitude());
        cityApi.queryCityInfo(params, info -> {
            // A reply without a city name counts as a failure.
            if (info == null || TextUtils.isEmpty(info.getCityName())) {
                cityAdapter.updateLocateState(666, null, null);
            } else {
                cityAdapter.updateLocateState(888, info.getCityName(), "" + info.getId());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocateRequested();
        } else {
            cityAdapter.updateLocateState(666, null, null);
        }
    }
}
