/*
 * Offers a choice screen whose two click handlers each open one follow-up screen, one for adding a
 * car and one for adding a parking space. Each handler then closes this screen. Clicks reach the
 * handlers through the matching view-binding class, and no presenter or data loading is set up
 * here.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.CarAddActivity;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.user.api.UserPresenter;
import app.util.ActivityNavigator;

/**
 * 停车  添加活动
 */
public class AddCarOrParkingActivity extends BaseMvpActivity<IBaseView, UserPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_parking;
    }

    @Override
    public UserPresenter createPresenter() {
        return null;
    }

    @Override
    public void showMessage(String tag, Object result) {

    }

    @Override
    public void initData() {

    }

    //添加车辆
    public void onAddCarClicked() {
        ActivityNavigator.getInstance().startActivity(AddCarOrParkingActivity.this, CarAddActivity.class);
        // Finishing right after the launch takes this chooser off the back stack, so Back from the
        // next screen does not return here.
        finish();
    }

    //添加停车场
    public void onAddParkingClicked() {
        ActivityNavigator.getInstance().startActivity(AddCarOrParkingActivity.this, AddParkingSpaceActivity.class);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
