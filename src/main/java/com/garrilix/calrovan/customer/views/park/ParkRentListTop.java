/*
 * Header view for the rentable-parking list. It shows the chosen plate and the cost-rule table,
 * and switches between a location panel and an empty panel. Changing the plate opens a selection
 * activity through the owning fragment, so the result returns to that fragment. Sharing is posted
 * as an EventBus message for whatever subscriber handles it.
 */
package com.garrilix.calrovan.customer.views.park;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.park.ParkSelectCarNoActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.views.dialog.MoreRuleDialog;

import app.util.EmptyUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 可广约头部View
 */
public class ParkRentListTop extends LinearLayout {

    public LinearLayout mLlParkLocation;
    public LinearLayout mLlEmpty;

    public TextView mTvCarNo;
    public TextView mTvChangeCarNo;
    public LinearLayout mLlCostRule;
    public ParkTableView mParkTableView;
    public TextView mTvMoreRole;

    /**
     * The activity is started from this fragment, so the result goes to the fragment's
     * onActivityResult with request code 1.
     */
    public Fragment mFragment;
    /**
     * Set only by setCarNo; null until then.
     */
    public String mCarNo;
    public ParkRentListTop(Context context, Fragment fragment) {
        super(context);
        mFragment = fragment;
        initView(context);
    }

    /**
     * 显示停车场位置
     */
    public void showParkLocation() {
        // showParkLocation and showEmptyState are exact opposites, so only one of the two panels
        // is visible at a time.
        mLlEmpty.setVisibility(GONE);
        mLlParkLocation.setVisibility(VISIBLE);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_park_rent_top, null);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
    }

    public void showEmptyState() {
        mLlEmpty.setVisibility(VISIBLE);
        mLlParkLocation.setVisibility(GONE);
    }

    public void changeCarNo() {
        Intent intent = new Intent(getContext(), ParkSelectCarNoActivity.class);
        mFragment.startActivityForResult(intent, 1);
    }

    /**
     * 获取车牌号
     * @return 车牌号
     */
    public String getCarNo() {
        return mCarNo;
    }

    public void goShare() {
        // Carries a string key and a null payload; subscribers must match on the key.
        EventBus.getDefault().post(new EventBusMessage("EVENT_BUS_GO_SHARE_PARK", null));

    }

    /**
     * 提供外部的方法来控制界面显示
     *
     * @param carNo 车牌号
     */
    public void setCarNo(String carNo) {
        mCarNo = carNo;
        // Once a plate is set, the action label switches to the change_carNo text.
        mTvChangeCarNo.setText(mFragment.getString(R.string.change_carNo));
        mTvCarNo.setText(carNo);
    }

    /**
     * 设置停车规则
     * @param list 价格规则
     */
    public void setParkCostRoleList(List<ParkCostRoleBean> list) {
        // The rule section is hidden for a null or empty list, but the list is still passed to the
        // table.
        if(!EmptyUtils.isEmpty(list)){
            mLlCostRule.setVisibility(VISIBLE);
        }else {
            mLlCostRule.setVisibility(GONE);
        }
        mParkTableView.setData(list);
    }

    public void showMoreRule() {
        // Opens a new dialog on each call, so repeated taps stack dialogs.
        new MoreRuleDialog(getContext()).show();

    }
}
