/*
 * Lists the household's own parking spaces, shows their count in a header line, and shows an empty
 * view when there are none. initData asks ParkPresenter for the list, and the reply arrives in
 * showMessage tagged "householdParking". A tapped space opens ParkShareActivity under request code
 * 2, and a RESULT_OK from that screen reloads the list. The add button, wired up by the view
 * binding, calls addPark.
 */
package com.garrilix.calrovan.customer.fragmentmvp.park;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.car.AddParkingSpaceActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkShareActivity;
import com.garrilix.calrovan.customer.bean.park.ParkShareBean;

import park.adapter.ParkShareAdapter;
import app.park.ParkPresenter;
import app.dialog.DividerDecoration;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.util.EmptyUtils;

import java.util.List;

public class ParkShareFragment extends BaseMvpFragment<IBaseView, ParkPresenter> {
    public RecyclerView mRcvParkShare;
    public LinearLayout mLlEmpty;
    public TextView mTvMyCarNo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_park_share;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showMessage(String mType, Object mObject) {
        if (TextUtils.equals("householdParking", mType)) {
            // Each reply builds a new adapter and click listener over this list, so a tapped
            // position indexes the same list the adapter shows.
            final List<ParkShareBean> list = (List<ParkShareBean>) mObject;
            if (EmptyUtils.isEmpty(list)) {
                mLlEmpty.setVisibility(View.VISIBLE);
                mRcvParkShare.setVisibility(View.GONE);
                // A null or empty list hides the RecyclerView and puts a count of 0 into the
                // header text.
                mTvMyCarNo.setText(String.format(getString(R.string.park_my_parking), 0));
            } else {
                mLlEmpty.setVisibility(View.GONE);
                mRcvParkShare.setVisibility(View.VISIBLE);
                BaseQuickAdapter<ParkShareBean, BaseViewHolder> adapter = new ParkShareAdapter(getContext(), R.layout.item_park_share, list);
                // A fresh layout manager is set on every non-empty reply.
                mRcvParkShare.setLayoutManager(new LinearLayoutManager(getContext()));
                // 列表刷新时不重复添加间距
                if (mRcvParkShare.getItemDecorationCount() == 0) {
                    mRcvParkShare.addItemDecoration(new DividerDecoration(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dime_8dp)));
                }
                mRcvParkShare.setAdapter(adapter);
                // The header counts the household's spaces in the list that arrived.
                mTvMyCarNo.setText(String.format(getString(R.string.park_my_parking), list.size()));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ParkShareBean info = list.get(position);
                        Intent intent = new Intent(getContext(), ParkShareActivity.class);
                        intent.putExtra("parkShare", info);
                        startActivityForResult(intent, 2);
                    }
                });
            }
        }
    }

    /**
     * Opens the add-space screen under request code 1. onActivityResult reloads only for request
     * code 2.
     */
    public void addPark() {
        Intent intent = new Intent(getContext(), AddParkingSpaceActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadHouseholdParking();
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            getPresenter().loadHouseholdParking();
        }
    }
}
