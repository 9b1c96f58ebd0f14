/*
 * Shows the sharing settings of one parking space, which arrives as a ParkShareBean in the
 * "parkShare" intent extra, and lets the user publish or withdraw that share. initData fills the
 * views from the bean and the cost table from AppPrefs. startTime and endTime record picked times.
 * confirm sends either a cancel or a share request through ParkPresenter. When the presenter
 * reports "share_park" or "cancel_share_park" through showMessage, the screen returns RESULT_OK
 * and closes.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.text.TextUtils;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.bean.park.ParkShareBean;
import com.garrilix.calrovan.customer.constantenum.ParkLocationStateEnum;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.park.ParkPresenter;
import app.util.AppPrefs;
import app.util.DateFormatUtil;
import app.util.PickerDialogs;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkShareActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {

    public TextView mTvParkLocation;
    public TextView mTvParkType;
    public ParkTableView mParkTableView;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvConfirm;


    public ParkShareBean parkShareBean;

    public Date startDate;
    public Date endDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_share;
    }

    @Override
    public void initData() {
        super.initData();
        // If the extra is missing, parkShareBean stays null, every action method below returns at
        // once, and the views keep their layout defaults.
        parkShareBean = getIntent().getParcelableExtra("parkShare");
        if (EmptyUtils.isEmpty(parkShareBean)) {
            return;
        }
        //显示数据
        mTvStartTime.setText(parkShareBean.getAvailableTimeStart());
        mTvEndTime.setText(parkShareBean.getAvailableTimeEnd());
        // The label follows the share state the same way confirm() does: a shared space offers
        // cancelling, an unshared one offers sharing.
        mTvConfirm.setText((parkShareBean.isShared()) ? getString(R.string.cancel_share) : getString(R.string.confirm_share));

        mTvParkLocation.setText(parkShareBean.getParkingName());
        ParkLocationStateEnum locationStateEnum = ParkLocationStateEnum.getStatusEnum(parkShareBean.getParkingAscription());
        mTvParkType.setText(locationStateEnum.getTitle());

        List<ParkCostRoleBean> costRoleBeans = AppPrefs.getCostRoles();
        mParkTableView.setData(costRoleBeans);
        mParkTableView.hideBottomTip();

    }

    /**
     * 选择开始时间
     */
    public void startTime() {
        // Times can be changed only while the space is not shared; for a shared space the tap does
        // nothing.
        if (EmptyUtils.isEmpty(parkShareBean) || parkShareBean.isShared()) {
            return;
        }
        PickerDialogs.showDatePicker(this, new PickerDialogs.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                // Only the clock part reaches the server, through the label text; picking 08:30
                // shows "08:30", and startDate just marks that a choice was made.
                startDate = date;
                mTvStartTime.setText(DateFormatUtil.formatTime(date.getTime(), "HH:mm"));
            }
        });
    }

    /**
     * 选择结束时间
     */
    public void endTime() {
        if (EmptyUtils.isEmpty(parkShareBean) || parkShareBean.isShared()) {
            return;
        }
        PickerDialogs.showDatePicker(this, new PickerDialogs.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                endDate = date;
                mTvEndTime.setText(DateFormatUtil.formatTime(date.getTime(), "HH:mm"));
            }
        });
    }

    /**
     * 确认 or 取消
     */
    public void confirm() {
        if (EmptyUtils.isEmpty(parkShareBean)) {
            return;
        }
        if (parkShareBean.isShared()) {
            //取消
            getPresenter().cancelSharePark(parkShareBean.getId());
        } else {
            //发布
            if (EmptyUtils.isEmpty(startDate) || EmptyUtils.isEmpty(endDate)) {
                ToastUtils.show("必须选择开始时间和结束时间");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", parkShareBean.getId());
            // The request carries the displayed "HH:mm" label text, not the Date objects.
            params.put("startTime", mTvStartTime.getText().toString());
            params.put("endTime", mTvEndTime.getText().toString());
            getPresenter().sharePark(params);
        }

    }

    @Override
    public void showMessage(String action, Object object) {
        super.showMessage(action, object);
        // Other actions are handled only by the base class and leave the screen open.
        if (TextUtils.equals(action, "share_park") || TextUtils.equals(action, "cancel_share_park")) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

}
