/*
 * Shows a car-management header: a car-count label, a space-count label and a list of car numbers.
 * initView inflates the layout, binds the views, seeds both labels from AppPrefs.getCarNum() and
 * installs an empty CarQueryAdapter. Callers then push rows through setCarNoData or reach the
 * adapter through getAdapter. A click on the record link opens ParkingAuditActivity.
 */
package com.garrilix.calrovan.customer.views.car;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.car.ParkingAuditActivity;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;

import app.adapter.CarQueryAdapter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.EmptyUtils;
import app.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CarManagerTopView extends LinearLayout {


    public Context mContext;
    public CarQueryAdapter mAdapter;
    public TextView mTvFamilyCar;
    public TextView mTvFamilyPark;
    public RecyclerView mRcvCarNo;

    /**
     * Only a Context constructor exists, so the view is built in code; inflating it from XML would
     * need a constructor that also takes an AttributeSet.
     */
    public CarManagerTopView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Marked final because the constructor calls it, so no subclass override can run before that
     * subclass is set up.
     */
    public final void initView(Context context) {
        this.mContext = context;
        // With a null root the XML root's layout params are dropped, which is why addView supplies
        // MATCH_PARENT width and WRAP_CONTENT height itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_car_manager_top, null);
        addView(inflate, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding must follow addView, because the labels and the list are looked up under this
        // view; before it the fields are null and the setText calls below would throw.
        ButterKnife.bind(this);
        // Both labels start from the stored car count; the loaded car and space lists replace it.
        mTvFamilyCar.setText(context.getString(R.string.family_car)+"（" + AppPrefs.getCarNum()+"）");
        mTvFamilyPark.setText(context.getString(R.string.family_park)+"（" + AppPrefs.getCarNum()+"）");
        mRcvCarNo.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CarQueryAdapter(R.layout.car_query_item, new ArrayList<>());
        mRcvCarNo.setAdapter(mAdapter);
    }

    public CarQueryAdapter getAdapter() {
        return mAdapter;
    }

    public void gotoParkRecord() {
        ActivityNavigator.getInstance().startActivity(mContext, ParkingAuditActivity.class);
    }

    /**
     * Swaps the adapter rows and writes the list size into the car label, so three rows show 3 in
     * parentheses; an empty list hides that label. The space label keeps the value set in
     * initView.
     */
    public void setCarNoData(List<CarQueryBean.DataBean> queryList) {
        mAdapter.setNewData(queryList);
        mTvFamilyCar.setText(mContext.getString(R.string.family_car) + "（" + ListUtils.size(queryList) + "）");
        mTvFamilyCar.setVisibility(EmptyUtils.isEmpty(queryList) ? View.GONE : View.VISIBLE);
    }


}
