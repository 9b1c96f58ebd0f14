/*
 * MVP screen on ParkPresenter. loadCars fires two independent requests, one for the user's cars
 * and one for the parking spaces, and each answer comes back through showMessage under its tag.
 * The car list lives in the header view topView, and the space list fills stallAdapter under that
 * header. Deleting a car goes from onDeleteClick through the presenter's deleteCar to the
 * "delete_car" tag, which reloads only the cars. onResume reloads both lists, so cars added on
 * another screen show up on return.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.CarInOutHisActivity;
import com.garrilix.calrovan.customer.bean.CarStallBean;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.garrilix.calrovan.customer.views.car.CarManagerTopView;
import com.prisato.framework.widget.CustomToolBar;
import com.prisato.framework.widget.PullToRefreshView;

import app.adapter.CarQueryAdapter;
import app.adapter.CarStallAdapter;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.park.ParkPresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.EmptyUtils;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆管理：我的车辆（可删除、查看进出记录）和车位
 */
public class CarManageActivity extends BaseMvpActivity<IBaseView, ParkPresenter> implements CarQueryAdapter.CarQueryListener {

    public PullToRefreshView mPullToRefreshView;
    public CustomToolBar mCustomToolBar;
    public LinearLayout mRlAddCar;
    public LinearLayout mLlEmpty;

    /**
     * Header above the space list; its adapter holds the cars and reports item clicks to this
     * activity.
     */
    public CarManagerTopView topView;
    public CarStallAdapter stallAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_manage;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void initData() {
        topView = new CarManagerTopView(this);
        // Registers this activity so that delete and history clicks on car items reach
        // onDeleteClick and onHistoryClick.
        topView.getAdapter().setListener(this);
        stallAdapter = new CarStallAdapter(R.layout.item_car_stall, new ArrayList<>());
        // The header is attached before the adapter is set, so the cars scroll above the spaces as
        // one list.
        stallAdapter.addHeaderView(topView);
        mPullToRefreshView.setAdapter(stallAdapter);
        // Pull-down reloads both lists. Load-more does nothing because neither list is paged.
        mPullToRefreshView.setPullDownCallback(new PullToRefreshView.PullCallback() {
            @Override
            public void onRefresh() {
                loadCars();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mCustomToolBar.setRightTitle("管理");
        // Toggles delete mode on the car list, and the right title follows it: "完成" while
        // deleting, "管理" otherwise.
        mCustomToolBar.setRightTvTitleClick(v -> {
            CarQueryAdapter adapter = topView.getAdapter();
            adapter.setDeleteMode(!adapter.isDeleteMode());
            mCustomToolBar.setRightTitle(adapter.isDeleteMode() ? "完成" : "管理");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so the lists load without
        // a manual refresh.
        loadCars();
    }

    /**
     * The refresh indicator stops when the car answer or any error arrives, so the space list can
     * still be loading afterwards.
     */
    public final void loadCars() {
        getPresenter().loadMyCars();
        getPresenter().queryParking(AppPrefs.getCommunityId());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showMessage(String tag, Object data) {
        // The data is cast by tag without a check, so each tag must always arrive with the list
        // type used here.
        switch (tag) {
            case "myCar":
                mPullToRefreshView.finishRefreshing();
                List<CarQueryBean.DataBean> cars = (List<CarQueryBean.DataBean>) data;
                topView.setCarNoData(cars);
                // The empty view follows only the car list, not the spaces.
                mLlEmpty.setVisibility(EmptyUtils.isEmpty(cars) ? View.VISIBLE : View.GONE);
                break;
            case "parking_query":
                stallAdapter.setNewData((List<CarStallBean.DataBean>) data);
                // The section title appends the space count in full-width brackets: 3 spaces give
                // the family_park text followed by "（3）".
                topView.mTvFamilyPark.setText(getString(R.string.family_park) + "（" + ListUtils.size((List<?>) data) + "）");
                break;
            case "delete_car":
                // Only the cars are reloaded after a delete, since spaces are unaffected.
                getPresenter().loadMyCars();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String tag, ErrorInfo error) {
        // Every failed request also stops the refresh indicator, so it does not keep spinning.
        super.showError(tag, error);
        mPullToRefreshView.finishRefreshing();
    }

    /**
     * 添加车辆或车位
     */
    public void onViewClicked(View view) {
        // The new car or space appears on return because onResume reloads both lists.
        ActivityNavigator.getInstance().startActivity(this, AddCarOrParkingActivity.class);
    }

    @Override
    public void onDeleteClick(CarQueryBean.DataBean item) {
        // The delete request is keyed only by plate number.
        HashMap<String, String> map = new HashMap<>();
        map.put("plateNumber", item.getPlateNumber());
        getPresenter().deleteCar(map);
    }

    @Override
    public void onHistoryClick(CarQueryBean.DataBean item) {
        Bundle bundle = new Bundle();
        // The history screen receives the plate under the "plateNumber" extra.
        bundle.putString("plateNumber", item.getPlateNumber());
        ActivityNavigator.getInstance().startActivityWithExtras(this, CarInOutHisActivity.class, bundle);
    }
}
