/*
 * Lists the user's cars and returns the plate number of the tapped one to the caller as an
 * activity result. initData shows a car count from AppPrefs right away and requests the car list.
 * The "myCar" reply replaces that count with the size of the list and fills the RecyclerView, or
 * shows the empty view when there are no cars. Tapping a row sets RESULT_OK with the plate under
 * "carNo" and finishes.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ListUtils;
import park.adapter.CarQueryAdapter;
import app.park.ParkPresenter;
import app.util.AppPrefs;
import app.dialog.DividerDecoration;

import java.util.List;

public class ParkSelectCarNoActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {

    public TextView mTvFamilyCar;
    public RecyclerView mRcvCarNo;
    public EmptyDataView mEmptyDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_select_carno;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showMessage(String tag, Object obj) {
        super.showMessage(tag, obj);
        if (TextUtils.equals(tag, "myCar")) {
            List<CarQueryBean.DataBean> cars = (List<CarQueryBean.DataBean>) obj;
            // Replaces the cached count shown by initData with the size of the list the server
            // returned.
            mTvFamilyCar.setText(String.format(getString(R.string.park_family_car), ListUtils.size(cars)));
            if (EmptyUtils.isEmpty(cars)) {
                mRcvCarNo.setVisibility(View.GONE);
                mEmptyDataView.setVisibility(View.VISIBLE);
            } else {
                mRcvCarNo.setVisibility(View.VISIBLE);
                mEmptyDataView.setVisibility(View.GONE);

                // The click position indexes the same cars list the adapter was built from, so row
                // and plate number match.
                BaseQuickAdapter<CarQueryBean.DataBean,BaseViewHolder> adapter=new CarQueryAdapter(R.layout.item_car_no,cars);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Return the chosen plate number to the caller
                        Intent intent=new Intent();
                        intent.putExtra("carNo",cars.get(position).getPlateNumber());
                        // The caller reads the plate from the result intent under the "carNo" key.
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
                mRcvCarNo.setLayoutManager(new LinearLayoutManager(ParkSelectCarNoActivity.this));
                mRcvCarNo.addItemDecoration(new DividerDecoration(0,0,0,getResources().getDimensionPixelOffset(R.dimen.dime_8dp)));
                mRcvCarNo.setAdapter(adapter);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // park_family_car is a format string that takes one argument, the car count. showMessage
        // uses the same format.
        String familyCar = getString(R.string.park_family_car);
        // The cached count gives the header a number before the network reply arrives.
        mTvFamilyCar.setText(String.format(familyCar, AppPrefs.getCarNum()));
        getPresenter().loadMyCars();
    }
}
