package com.garrilix.calrovan.customer.activity.show.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.CarStallBean;

import app.adapter.CarStallAdapter;
import app.base.BaseLoadingActivity;
import app.keyboard.NumberKeyboard;
import app.keyboard.PlateNumberInput;
import app.net.NetWorkUtil;
import app.util.ToastUtils;
import show.ShowApi;

import java.util.Map;

/**
 * Adds a car: the plate number is typed on the plate keyboard, and tapping one of the user's
 * parking spaces registers the car on that space.
 */
public class CarAddActivity extends BaseLoadingActivity {

    public LinearLayout llPlate;
    public LinearLayout llKeyboard;
    public RecyclerView rvStall;

    public NumberKeyboard keyboard;
    public PlateNumberInput plateInput;
    public CarStallAdapter stallAdapter;
    public ShowApi showApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_add;
    }

    @Override
    public void initData() {
        llPlate = findViewById(R.id.ll_plate);
        llKeyboard = findViewById(R.id.ll_keyboard);
        rvStall = findViewById(R.id.rv_stall);
        keyboard = new NumberKeyboard(this, llKeyboard);
        plateInput = new PlateNumberInput(this, keyboard, llPlate);
        showApi = new ShowApi();
        stallAdapter = new CarStallAdapter(R.layout.item_car_stall, null);
        rvStall.setLayoutManager(new LinearLayoutManager(this));
        stallAdapter.bindToRecyclerView(rvStall);
        stallAdapter.setOnItemClickListener((adapter, view, position) ->
                addCar((CarStallBean.DataBean) adapter.getData().get(position)));
        showApi.loadShows(result -> {
            if (result != null) {
                stallAdapter.replaceData(result.toJavaList(CarStallBean.DataBean.class));
            }
        });
    }

    public final void addCar(CarStallBean.DataBean stall) {
        String plateNumber = plateInput.getNumber();
        // Seven characters for an ordinary plate, eight for a new-energy one.
        if (plateNumber.length() < 7) {
            ToastUtils.show("请输入完整的车牌号");
            return;
        }
        keyboard.hidePanels();
        Map<String, Object> params = NetWorkUtil.getInstance().getBaseRequest();
        params.put("plateNumber", plateNumber);
        params.put("parkingId", stall.getParkingId());
        params.put("parkingType", stall.getParkingType());
        showLoading();
        showApi.loadFilteredShows(params, result -> {
            hideLoading();
            if (result == null) {
                ToastUtils.show("添加失败，请重试");
                return;
            }
            ToastUtils.show("添加成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
