/*
 * Lets the user choose, for each of their houses, which member receives intercom calls. The screen
 * switches between a house list and one house's member list. Tapping a house opens its members,
 * and choosing a member asks the presenter to save that member as the talker. After the save
 * succeeds or fails the houses are reloaded, and if a house is open its member list is redrawn
 * from the fresh data. selectedHouse records which house is open and drives the back behaviour.
 */
package com.garrilix.calrovan.customer.activitymvp.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.widget.CustomToolBar;

import app.house2.HouseListAdapter;
import app.house2.HouseMemberAdapter;
import app.calrovan.house.HousePresenter;
import app.util.ListUtils;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

// 对讲设置
public class CallSettingActivity extends BaseMvpActivity<IBaseView, HousePresenter> implements HouseMemberAdapter.MemberSelectListener {

    public CustomToolBar mCustomToolBar;
    public RecyclerView mRcv;
    public TextView mTvHouseName;
    public LinearLayout mLlHouseDetail;
    public RecyclerView mRcvHouseDetail;

    /**
     * Latest house list, replaced as a whole by each "my_house" result.
     */
    public List<CallHouseBean> houses = new ArrayList<>();
    public HouseListAdapter houseAdapter;
    /**
     * House whose members are on screen, or null while the list is shown.
     */
    public CallHouseBean selectedHouse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_setting;
    }

    @Override
    public HousePresenter createPresenter() {
        return new HousePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        mCustomToolBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        getPresenter().loadMyHouse();
        houseAdapter = new HouseListAdapter(R.layout.item_call_setting_more_house, houses);
        mRcv.setAdapter(houseAdapter);

        mRcvHouseDetail.setLayoutManager(new LinearLayoutManager(this));

        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If the entry at the tapped position is empty, the tap is ignored.
                CallHouseBean bean = ListUtils.get(houses, position);
                if (EmptyUtils.isEmpty(bean)) {
                    return;
                }
                showHouseDetail(bean);
            }
        });
    }

    public final void showHouseList() {
        mLlHouseDetail.setVisibility(View.GONE);
        mRcv.setVisibility(View.VISIBLE);
        // The list adapter is refreshed here because showMessage skips that refresh while a house
        // is open.
        houseAdapter.setNewData(houses);
    }

    @Override
    public void showError(String type, ErrorInfo error) {
        super.showError(type, error);
        // A failed save reloads the houses just as a successful one does, so the open house is
        // redrawn from the reloaded data.
        if (TextUtils.equals(type, "save_house_talker")) {
            getPresenter().loadMyHouse();
        }
    }

    /**
     * 选择对讲设备的回调
     */
    @Override
    public void onMemberSelected(CallHouseBean.HouseMember bean) {
        // Only the member id is sent; the house it belongs to is not passed here.
        getPresenter().saveHouseTalker(bean.getId());
    }

    public final void showHouseDetail(CallHouseBean bean) {
        mLlHouseDetail.setVisibility(View.VISIBLE);
        mRcv.setVisibility(View.GONE);
        mTvHouseName.setText(bean.getHouseName());
        // A new member adapter is built on each call, so a reload replaces every member row.
        HouseMemberAdapter memberAdapter = new HouseMemberAdapter(R.layout.item_call_setting_house, bean.getMemberList());
        // Members can be picked only when the house's isSetTalker flag is true.
        memberAdapter.setSelectable(bean.isSetTalker());
        memberAdapter.setMemberListener(this);
        mRcvHouseDetail.setAdapter(memberAdapter);
        selectedHouse = bean;
    }

    public final void back() {
        // Leaving an open house goes back to the list only when there is more than one house; with
        // one house or none, the screen closes.
        if (!EmptyUtils.isEmpty(selectedHouse)) {
            if (EmptyUtils.isEmpty(selectedHouse)) {
                return;
            }
            selectedHouse = null;
            if (ListUtils.size(houses) > 1) {
                showHouseList();
                return;
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back follows the same logic as the toolbar's back arrow.
        back();
    }


    @Override
    public void showMessage(String type, Object data) {
        super.showMessage(type, data);
        if (TextUtils.equals(type, "my_house")) {
            // The whole list is replaced, not merged, so the adapter below is given the new list.
            houses = (List<CallHouseBean>) data;

            // While a house is open, the matching house in the new list is found by houseId and
            // shown again, and the list adapter is left untouched. If no house matches, the list
            // adapter gets the new data while the detail panel stays visible.
            if (!EmptyUtils.isEmpty(selectedHouse)) {
                for (CallHouseBean bean : houses) {
                    if (EmptyUtils.isEmpty(bean)) {
                        continue;
                    }
                    if (bean.getHouseId() == selectedHouse.getHouseId()) {
                        showHouseDetail(bean);
                        return;
                    }
                }
            }
            houseAdapter.setNewData(houses);
        } else if (TextUtils.equals(type, "save_house_talker")) {
            getPresenter().loadMyHouse();
        }
    }
}
