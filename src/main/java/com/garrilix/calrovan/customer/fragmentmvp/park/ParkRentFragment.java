/*
 * Shows a paged list of shared parking spaces for rent below a header that holds the parking cost
 * rules and the chosen car, and opens the rent detail screen for a tapped space. ParkPresenter
 * replies through showMessage with a type tag: "cost_role" fills the header, "haredParking" pages
 * in spaces, and "myCar" decides which plate to select. Paging uses beforeId as a cursor: "0"
 * requests the first page and clears the list, and each non-empty page replaces the cursor with
 * the one the server returned. initData builds the header and adapter before it starts the three
 * loads, because the replies write to both.
 */
package com.garrilix.calrovan.customer.fragmentmvp.park;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.park.ParkRentDetailActivity;
import com.garrilix.calrovan.customer.bean.park.ParkLocationBean;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.garrilix.calrovan.customer.views.park.ParkRentListTop;
import com.prisato.framework.widget.PullToRefreshView;

import park.adapter.ParkLocationAdapter;
import app.park.ParkPresenter;
import app.util.AppPrefs;
import app.util.ListUtils;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkRentFragment extends BaseMvpFragment<IBaseView, ParkPresenter> {
    /**
     * Assigned by ParkRentFragment_ViewBinding from the layout.
     */
    public PullToRefreshView mPullToRefreshView;
    public ParkRentListTop listTop;
    public ParkLocationAdapter adapter;
    /**
     * Holds the user's cars from the "myCar" reply and is read by hasPlateNumber.
     */
    public List<CarQueryBean.DataBean> carList;
    /**
     * Sent as the page size with every shared parking load.
     */
    public int pageSize = 20;
    public String beforeId = "0";
    /**
     * This same list instance is handed to the adapter in initData, so clearing or adding to it
     * changes what the adapter shows.
     */
    public List<ParkLocationBean.ParkLocationInfo> parkLocations = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_rent;
    }

    @Override
    public void showError(String errorTag, ErrorInfo errorInfos) {
        super.showError(errorTag, errorInfos);
        // Ends the pull-to-refresh or load-more spinner when a load fails, after the base error
        // handling has run.
        mPullToRefreshView.finishRefreshing();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void showMessage(String mType, Object mObject) {
        if (TextUtils.equals(mType, "cost_role")) {
            if (mObject instanceof List) {
                List costRoles = (List) mObject;
                // The cost rules go to the header as they arrived, and a payload that is not a
                // List is ignored.
                listTop.setParkCostRoleList(costRoles);
            }
        } else if (TextUtils.equals(mType, "haredParking")) {
            // The spinner stops before the payload is checked, so it also stops when the payload
            // is not a ParkLocationBean.
            mPullToRefreshView.finishRefreshing();
            if (mObject instanceof ParkLocationBean) {
                ParkLocationBean bean = (ParkLocationBean) mObject;
                List<ParkLocationBean.ParkLocationInfo> datas = bean.getData();
                // A cursor of "0" marks a first page, whether from the initial load, a pull
                // refresh, onShown or a return from the detail screen, so the old rows are dropped
                // first.
                if (TextUtils.equals("0", beforeId)) {
                    parkLocations.clear();
                    adapter.setNewData(parkLocations);//空数据和刷新后数据处理
                }
                parkLocations.addAll(datas);
                // If a first page brings zero rows, the list is empty and the empty state is
                // shown, with the cursor and load-more flag left as they were. An empty later page
                // keeps the earlier rows, so that case still shows the list.
                if (EmptyUtils.isEmpty(parkLocations)) {
                    listTop.showEmptyState();
                } else {
                    listTop.showParkLocation();
                    adapter.setNewData(parkLocations);
                    // Load-more stays enabled only while the server reports more pages, and the
                    // cursor moves to the server's value for the next onLoadMore.
                    mPullToRefreshView.setLoadMore(bean.isHasMore());
                    beforeId = bean.getBefore();
                }
            }
        } else if (TextUtils.equals("myCar", mType)) {
            // Example: a saved plate "A" with cars [B, C] selects B, because A is not in the list.
            // With no saved plate, one car selects that car, and zero or several cars select
            // nothing. A saved plate that is in the list is kept.
            carList = (List<CarQueryBean.DataBean>) mObject;
            String defaultCar = AppPrefs.getDefaultCarNo();
            CarQueryBean.DataBean resultCar;
            if (!EmptyUtils.isEmpty(defaultCar)) {
                if (!hasPlateNumber(AppPrefs.getDefaultCarNo())) {
                    resultCar = ListUtils.get(carList, 0);
                    if (EmptyUtils.isEmpty(resultCar)) {
                        return;
                    }
                    defaultCar = resultCar.getPlateNumber();
                }
            } else {
                if (ListUtils.size(carList) == 1) {
                    resultCar = ListUtils.get(carList, 0);
                    if (EmptyUtils.isEmpty(resultCar)) {
                        return;
                    }
                    defaultCar = resultCar.getPlateNumber();
                } else {
                    return;
                }
            }
            // selectCar writes the chosen plate back to the preferences, even when it equals the
            // saved one.
            selectCar(defaultCar);
        }
    }

    @Override
    public void initData() {
        super.initData();
        listTop = new ParkRentListTop(getContext(), this);
        adapter = new ParkLocationAdapter(getContext(), R.layout.item_park_location, parkLocations);
        adapter.addHeaderView(listTop);
        mPullToRefreshView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A car must be chosen before a space can be opened, so the detail screen is never
                // started without a plate.
                if (TextUtils.isEmpty(listTop.getCarNo())) {
                    ToastUtils.show("请选择车辆");
                    return;
                }
                ParkLocationBean.ParkLocationInfo info = parkLocations.get(position);
                // A null space or a space marked unavailable shows a toast instead of opening the
                // detail screen.
                if (EmptyUtils.isEmpty(info) || (!info.getAvailable())) {
                    ToastUtils.show("当前车位不可用");
                    return;
                }
                Intent intent = new Intent(getContext(), ParkRentDetailActivity.class);
                intent.putExtra("carNo", listTop.getCarNo());
                intent.putExtra("parkLocation", parkLocations.get(position));
                // Request code 2 makes onActivityResult reload the list after a RESULT_OK return.
                startActivityForResult(intent, 2);
            }
        });
        mPullToRefreshView.setPullDownCallback(new PullToRefreshView.PullCallback() {
            @Override
            public void onLoadMore() {
                // Load-more reuses the current cursor, so the next page is appended to the rows
                // already shown.
                getPresenter().loadSharedParking(pageSize, beforeId);
            }

            @Override
            public void onRefresh() {
                // Resetting the cursor makes the reply clear the list, and the cost rules are
                // fetched again as well.
                beforeId = "0";
                getPresenter().loadCostRoles();
                getPresenter().loadSharedParking(pageSize, beforeId);
            }
        });
        // The first loads use the initial cursor "0" and also fetch the user's cars. That is the
        // only place in this fragment that loads the cars.
        getPresenter().loadCostRoles();
        getPresenter().loadSharedParking(pageSize, beforeId);
        getPresenter().loadMyCars();
    }

    /**
     * Scans carList in order and compares plates with TextUtils.equals, so two null plates count
     * as a match. carList must already be set by a "myCar" reply.
     */
    public final boolean hasPlateNumber(String plateNumber) {
        for (CarQueryBean.DataBean each : carList) {
            if (TextUtils.equals(each.getPlateNumber(), plateNumber)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the plate as the default car and shows it in the header.
     */
    public final void selectCar(String plateNumber) {
        AppPrefs.setDefaultCarNo(plateNumber);
        listTop.setCarNo(plateNumber);
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        LogUtils.d("ParkRentFragment", "onHide");
    }

    @Override
    public void onShown() {
        super.onShown();
        // Each time the fragment is shown, the cursor is reset and the cost rules and first page
        // are reloaded. The cars are not reloaded.
        beforeId = "0";
        getPresenter().loadCostRoles();
        getPresenter().loadSharedParking(pageSize, beforeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {//返回所选车牌号
                // The chosen plate comes back under the "carNo" extra.
                String plateNumber = data.getStringExtra("carNo");
                selectCar(plateNumber);
            } else if (requestCode == 2) {//来自租车详情界面返回
                // The rows are cleared and the adapter is told at once, so the old rows are gone
                // while the reload runs.
                parkLocations.clear();
                adapter.notifyDataSetChanged();
                beforeId = "0";
                getPresenter().loadCostRoles();
                getPresenter().loadSharedParking(pageSize, beforeId);
            }
        }
    }
}
