/*
 * Books a shared parking space for a chosen time and number of hours. initData reads the space and
 * an optional plate from the intent and fills the screen, including a cost table from saved
 * preferences. The user picks a start time and adjusts the hours, with one as the lowest value.
 * confirmRent checks that a time and a plate are present, then passes a request map to the
 * presenter. The presenter answers through showMessage: CONFRIMRENT closes the screen with
 * RESULT_OK, and myCar opens a picker of the user's plates.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.bean.park.ParkLocationBean;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.garrilix.calrovan.customer.views.dialog.DatePickDialog;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.park.ParkPresenter;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.util.AppPrefs;
import app.util.DateFormatUtil;
import app.util.PickerDialogs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约车位的界面
 */

public class ParkRentDetailActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {


    public TextView mTvCarNo;
    public TextView mTvParkName;
    public TextView mTvShareTime;
    public TextView mTvBuildNo;
    public TextView mTvDuring;
    public TextView mTvAppointmentTime;
    public ParkTableView mParkTableView;
    private String carNo;
    //停车位置信息
    private ParkLocationBean.ParkLocationInfo locationInfo;
    private Date appointmentDate;
    //预约的时间：几个小时的时间
    private int rentHours = 1;

    @Override
    public void showMessage(String message, Object object) {

        // On success the result is set before finish so the caller gets RESULT_OK.
        if (TextUtils.equals(message, "CONFRIMRENT")) {
            setResult(RESULT_OK);
            finish();
            ToastUtils.show("租用成功");
        } else if (TextUtils.equals(message, "myCar")) {
            // For myCar, object must be a List of CarQueryBean.DataBean, or the cast fails.
            List<CarQueryBean.DataBean> carBeans = (List<CarQueryBean.DataBean>) object;
            final List<String> plateNumbers = new ArrayList<>();
            for (CarQueryBean.DataBean carBean : carBeans) {
                plateNumbers.add(carBean.getPlateNumber());
            }
            PickerDialogs.showOptionPicker(ParkRentDetailActivity.this, plateNumbers, new PickerDialogs.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(String item, int position) {
                    // position indexes plateNumbers, which keeps the same order as carBeans.
                    carNo = plateNumbers.get(position);
                    mTvCarNo.setText(carNo);
                }
            });

        }
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_rent_detail;
    }

    void reduceTime() {
        // For example, from 2 one tap gives 1, and any further taps are ignored.
        if (rentHours <= 1) {
            return;
        }
        rentHours -= 1;
        updateDurationText();
    }

    void addTime() {
        rentHours += 1;
        updateDurationText();
    }

    private void updateDurationText() {
        // The text is the number followed by the hour string, e.g. 3 hours gives "3" plus
        // R.string.hour.
        mTvDuring.setText(rentHours + getString(R.string.hour));
    }

    void confirmRent() {
        if (EmptyUtils.isEmpty(appointmentDate)) {
            // The field's hint text doubles as the message telling the user to pick a time.
            ToastUtils.show(mTvAppointmentTime.getHint().toString());
            return;
        }
        // A plate is required as well. Without one, the car picker is opened.
        if (TextUtils.isEmpty(carNo)) {
            selectCarNo();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", locationInfo.getId());
        map.put("plateNumber", carNo);
        // Sent as a string, e.g. 2 hours becomes "2".
        map.put("subscribeUseTime", rentHours + "");
        // The start time goes to the minute, since the dialog's second wheel is hidden.
        map.put("subscribeTime", DateFormatUtil.formatTime(appointmentDate.getTime(), "yyyy-MM-dd HH:mm"));
        getPresenter().confirmRent(map);
    }

    void selectCarNo() {
        getPresenter().loadMyCars();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mTvBuildNo.setText(AppPrefs.getSelectedHouse());
        if (intent.hasExtra("parkLocation")) {
            // locationInfo is read unconditionally below, so callers must supply the parkLocation
            // extra.
            locationInfo = intent.getParcelableExtra("parkLocation");
        }
        if (intent.hasExtra("carNo")) {
            carNo = intent.getStringExtra("carNo");
        }
        // carNo may still be null here; confirmRent then opens the car picker.
        mTvCarNo.setText(carNo);
        mTvParkName.setText(locationInfo.getParkingName());
        mTvShareTime.setText(locationInfo.getAvailableTime());
        List<ParkCostRoleBean> parkCostRoleBeans = AppPrefs.getCostRoles();
        mParkTableView.setData(parkCostRoleBeans);
        mParkTableView.hideBottomTip();
        updateDurationText();
    }


    /**
     * The chosen date is stored for confirmRent and shown in the same minute format that is sent.
     */
    void appointmentTime() {
        DatePickDialog datePickDialog = new DatePickDialog(ParkRentDetailActivity.this);
        datePickDialog.setCallback(new DatePickDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                appointmentDate = date;
                mTvAppointmentTime.setText(DateFormatUtil.formatTime(date.getTime(), "yyyy-MM-dd HH:mm"));
            }
        });
        datePickDialog.show();
        datePickDialog.hideSecondWheel();
    }
}
