/*
 * Lets the user pick a community and returns it to the caller. Two independent requests start in
 * initData: one finds the community nearest to the "lat"/"lon" extras, and the other loads every
 * city with its communities. Each callback calls showOtherCommunities, which rebuilds the list of
 * other communities from whatever both answers have provided so far, so the outcome does not
 * depend on which answer arrives first. Picks from the lists go through CommunitySelectListener
 * with a city index, while the nearest community is turned into a Community here by clickNearest.
 */
package com.garrilix.calrovan.customer.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;
import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.CityCommunityBean;
import com.garrilix.calrovan.customer.bean.login.Community;

import app.adapter.CityCommunityAdapter;
import app.adapter.CityListAdapter;
import app.base.BaseLoadingActivity;
import app.dialog.CommunitySelectDialog;
import app.util.ToastUtils;
import show.CommunityApi;
import visitor.community.CommunitySelectListener;
import visitor.community.NoScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches the community: the one nearest to the extras lat/lon, the other communities of that
 * city, or any community of another city. The choice is returned as RESULT_OK with "data" (a
 * Community).
 */
public class VisitorSelectCommunityActivity extends BaseLoadingActivity {

    public TextView tvNearest;
    public RecyclerView mRcvOtherCommunity;
    public LinearLayout llMain;
    public TextView mTvSelectCommunity;
    public TextView mTvOtherCommunity;
    public LinearLayout mLlOtherCommunity;
    public RecyclerView mRcvOtherCity;
    public LinearLayout mLlOtherCity;

    private final List<CityCommunityBean> cityCommunityList = new ArrayList<>();
    private final List<CommunityBean> otherCommunities = new ArrayList<>();
    private CityListAdapter otherCommunityAdapter;
    private CityCommunityAdapter cityAdapter;
    private CommunityApi communityApi;
    /**
     * Null until the nearest-community answer arrives, and still null if that answer is null.
     */
    private CommunityBean nearest;
    /** Index in cityCommunityList of the city whose communities are listed as the other ones. */
    private int currentCity = -1;

    /**
     * Returns the activity's own list object, the same one the city adapter shows.
     */
    public static List<CityCommunityBean> getCityCommunityList(VisitorSelectCommunityActivity activity) {
        return activity.cityCommunityList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor_select_community;
    }

    @Override
    public void initData() {
        Community current = MyApplication.getInstance2().getCommunity();
        // A missing community, or one without a name, shows an empty label.
        mTvSelectCommunity.setText(current == null || TextUtils.isEmpty(current.getName()) ? "" : current.getName());

        mRcvOtherCommunity.setLayoutManager(new NoScrollLinearLayoutManager(this, this));
        otherCommunityAdapter = new CityListAdapter(R.layout.item_city, otherCommunities);
        // The listener gets currentCity as the city index and the tapped row as the community
        // position, so it depends on otherCommunities holding that city's list in the same order.
        otherCommunityAdapter.setOnItemClickListener(position ->
                new CommunitySelectListener(this, currentCity).onClick(null, position));
        mRcvOtherCommunity.setAdapter(otherCommunityAdapter);

        mRcvOtherCity.setLayoutManager(new NoScrollLinearLayoutManager(this, this));
        cityAdapter = new CityCommunityAdapter(R.layout.item_city_community, cityCommunityList);
        cityAdapter.setListener(this::showCityCommunities);
        mRcvOtherCity.setAdapter(cityAdapter);

        // Both sections stay hidden until their data turns out to be non-empty.
        mLlOtherCommunity.setVisibility(View.GONE);
        mLlOtherCity.setVisibility(View.GONE);

        communityApi = new CommunityApi();
        String lat = getIntent().getStringExtra("lat");
        String lon = getIntent().getStringExtra("lon");
        communityApi.loadCommunity(lat, lon, bean -> {
            nearest = bean;
            tvNearest.setText(bean == null || TextUtils.isEmpty(bean.getCommunityName()) ? "未找到附近的小区" : bean.getCommunityName());
            showOtherCommunities();
        });
        communityApi.loadCommunityOptions(array -> {
            cityCommunityList.clear();
            // A null answer leaves the city list empty, which keeps the other-cities section
            // hidden.
            if (array != null) {
                cityCommunityList.addAll(array.toJavaList(CityCommunityBean.class));
            }
            cityAdapter.notifyDataSetChanged();
            mLlOtherCity.setVisibility(cityCommunityList.isEmpty() ? View.GONE : View.VISIBLE);
            showOtherCommunities();
        });
    }

    /**
     * Lists the communities of the nearest community's city, or else of the current community's.
     */
    private void showOtherCommunities() {
        // Prefers the nearest community's city code. If the nearest is unknown or has no city, the
        // current community's city is used, and with neither no list is shown.
        String cityCode = nearest != null ? nearest.getCity() : null;
        if (cityCode == null) {
            Community current = MyApplication.getInstance2().getCommunity();
            cityCode = current == null ? null : current.getCity();
        }
        currentCity = -1;
        // Takes the first city whose code matches. With no match, currentCity stays -1 and the
        // list is emptied.
        for (int i = 0; i < cityCommunityList.size(); i++) {
            if (cityCode != null && cityCode.equals(cityCommunityList.get(i).getCityCode())) {
                currentCity = i;
                break;
            }
        }
        otherCommunities.clear();
        if (currentCity >= 0 && cityCommunityList.get(currentCity).getCommunityList() != null) {
            otherCommunities.addAll(cityCommunityList.get(currentCity).getCommunityList());
            // The heading changes only on a match, so it can keep an earlier city's name while the
            // section is hidden.
            mTvOtherCommunity.setText(cityCommunityList.get(currentCity).getCityName());
        }
        otherCommunityAdapter.notifyDataSetChanged();
        mLlOtherCommunity.setVisibility(otherCommunities.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showCityCommunities(int position) {
        // position indexes cityCommunityList, and the dialog's listener receives the same value as
        // its city index.
        CityCommunityBean city = cityCommunityList.get(position);
        CommunitySelectDialog dialog = new CommunitySelectDialog(this);
        dialog.updateCommunities(city.getCommunityList(), city.getCityName());
        dialog.setItemClickListener(new CommunitySelectListener(this, position));
        // The dialog is shown with llMain passed to it.
        dialog.show(llMain);
    }

    public void clickNearest() {
        // Without a nearest community that has an id there is nothing to return, so only a toast
        // is shown and the activity stays open.
        if (nearest == null || TextUtils.isEmpty(nearest.getCommunityId())) {
            ToastUtils.show("未找到附近的小区");
            return;
        }
        // Copies the nearest community's fields into a Community for the caller's "data" extra.
        Community c = new Community();
        c.setOrgId(nearest.getOrgId());
        c.setId(nearest.getCommunityId());
        c.setName(nearest.getCommunityName());
        c.setCity(nearest.getCity());
        c.setAddress(nearest.getCityName());
        c.setAreaCode(nearest.getAreaCode());
        c.setCounty(nearest.getCounty());
        c.setProvince(nearest.getProvince());
        c.setAccessTypeCode(nearest.getAccessTypeCode());
        Intent intent = new Intent();
        intent.putExtra("data", c);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
