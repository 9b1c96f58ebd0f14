/*
 * Lists the unpaid bills of the user's houses in the current community and lets the user tick
 * bills and pay them. loadHouses fetches the houses and starts at the first one. showHouse fills
 * the header for the house at houseIndex and calls loadBills, whose result setBills turns into
 * PayItemBean rows plus the parallel billIds list. Each tick goes through onBillChecked to
 * showTotal. pay sends the ids of the ticked rows to create an order and opens CheckOutActivity; a
 * successful checkout reloads the current house's bills.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.PayItemBean;
import com.garrilix.calrovan.customer.bean.payment.BillItemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PayItemAdapter;
import app.base.BaseLoadingActivity;
import app.calrovan.request.BillRequest;
import app.util.AppPrefs;
import app.util.NumberUtil;
import app.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物业缴费：当前房屋的未缴账单，勾选后去结账
 */
public class PaymentActivity extends BaseLoadingActivity implements PayItemAdapter.BillCheckListener {

    public static final int REQUEST_CHECK_OUT = 100;

    public View noRecordView;
    public TextView tvMoney;
    public View noPayLayout;
    public RecyclerView rvBill;
    public SmartRefreshLayout srlBill;
    public TextView tvRoomOwnerName;
    public TextView tvRoomNoName;
    public TextView tvParkNoName;
    public ImageView ivMulti;
    public TextView tvRoomName;
    public ImageView ivNextRoom;
    public TextView tv_pay;

    public BillRequest billRequest;
    public PayItemAdapter payItemAdapter;
    public List<PayItemBean> bills = new ArrayList<>();
    /** 与 bills 一一对应的账单 id */
    public List<Object> billIds = new ArrayList<>();
    /**
     * Starts empty so the houses.isEmpty() guards hold before the first load returns. houseIndex
     * points into it and is reset to 0 on every load.
     */
    public JSONArray houses = new JSONArray();
    public int houseIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initData() {
        billRequest = new BillRequest();
        payItemAdapter = new PayItemAdapter(R.layout.item_pay_item, bills, this);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        rvBill.setAdapter(payItemAdapter);
        // A house's bills arrive in one call, so only refresh is offered.
        srlBill.setEnableLoadMore(false);
        srlBill.setOnRefreshListener(refreshLayout -> loadBills());
        tv_pay.setOnClickListener(v -> pay());
        loadHouses();
    }

    /**
     * 查询小区内的房屋
     */
    public final void loadHouses() {
        showLoading();
        billRequest.loadHouseBills(AppPrefs.getCommunityId(), result -> {
            hideLoading();
            // A failed house query is treated as no houses: the no-record view shows, and
            // showHouse clears the bill list.
            houses = result == null ? new JSONArray() : result;
            houseIndex = 0;
            // The multi-house marker and the next-room arrow appear only when there is another
            // house to switch to.
            ivMulti.setVisibility(houses.size() > 1 ? View.VISIBLE : View.GONE);
            ivNextRoom.setVisibility(houses.size() > 1 ? View.VISIBLE : View.GONE);
            noRecordView.setVisibility(houses.isEmpty() ? View.VISIBLE : View.GONE);
            showHouse();
        });
    }

    public final void showHouse() {
        if (houses.isEmpty()) {
            setBills(null);
            return;
        }
        JSONObject house = houses.getJSONObject(houseIndex);
        tvRoomName.setText(house.getString("roomName"));
        tvRoomNoName.setText(house.getString("houseName"));
        tvRoomOwnerName.setText(AppPrefs.getUsername());
        loadBills();
    }

    /**
     * 查询当前房屋的未缴账单
     */
    public final void loadBills() {
        // With no house there is nothing to query, but the refresh spinner still has to be
        // stopped.
        if (houses.isEmpty()) {
            srlBill.finishRefresh();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houses.getJSONObject(houseIndex).get("houseId"));
        billRequest.loadUnpaidBills(params, result -> {
            srlBill.finishRefresh();
            setBills(result);
        });
    }

    public final void setBills(JSONArray result) {
        bills.clear();
        billIds.clear();
        if (result != null) {
            // Each row's id is added at the same index as the row, and pay relies on this to map
            // ticked rows back to ids.
            for (int i = 0; i < result.size(); i++) {
                JSONObject o = result.getJSONObject(i);
                PayItemBean item = new PayItemBean();
                item.title = o.getString("title");
                item.money = o.getDoubleValue("money");
                Object detail = o.get("detail");
                // detail is parsed only when the server sent an array; otherwise the item keeps
                // its default.
                if (detail instanceof JSONArray) {
                    item.detail = ((JSONArray) detail).toJavaList(BillItemBean.class);
                }
                // getBooleanValue gives false when checked is absent, so rows start unticked
                // unless the server marks them.
                item.checked = o.getBooleanValue("checked");
                bills.add(item);
                billIds.add(o.get("id"));
            }
        }
        // bills is also the list the adapter was created with, so this hands the adapter the same
        // list again.
        payItemAdapter.setNewData(bills);
        noPayLayout.setVisibility(bills.isEmpty() ? View.VISIBLE : View.GONE);
        showTotal();
    }

    @Override
    public void onBillChecked(int position, boolean checked) {
        bills.get(position).checked = checked;
        showTotal();
    }

    /**
     * 合计已勾选的账单
     */
    public final void showTotal() {
        // Summing in BigDecimal through BigDecimal.valueOf avoids double drift: 0.1 and 0.2 add to
        // 0.3, where plain doubles give 0.30000000000000004.
        BigDecimal total = BigDecimal.ZERO;
        for (PayItemBean item : bills) {
            if (item.isChecked()) {
                total = total.add(BigDecimal.valueOf(item.getMoney()));
            }
        }
        tvMoney.setText(NumberUtil.formatDecimal(total.doubleValue()));
    }

    /**
     * 切换房屋
     */
    public void selectRoom() {
        // With one house or none there is nothing to switch to.
        if (houses.size() < 2) {
            return;
        }
        // Wraps around: with 3 houses, index 2 goes back to 0.
        houseIndex = (houseIndex + 1) % houses.size();
        showHouse();
    }

    /**
     * 为勾选的账单创建订单，然后去结账
     */
    public final void pay() {
        List<Object> ids = new ArrayList<>();
        // Reads billIds at the same position as bills, relying on the pairing that setBills keeps.
        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).isChecked()) {
                ids.add(billIds.get(i));
            }
        }
        if (ids.isEmpty()) {
            ToastUtils.show("请选择账单");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houses.getJSONObject(houseIndex).get("houseId"));
        params.put("billIds", ids);
        showLoading();
        billRequest.createBillOrder(params, order -> {
            hideLoading();
            if (order == null) {
                ToastUtils.show("创建订单失败");
                return;
            }
            Intent intent = new Intent(this, CheckOutActivity.class);
            intent.putExtra("data", order);
            intent.putExtra("title", "物业缴费");
            startActivityForResult(intent, REQUEST_CHECK_OUT);
        });
    }

    /**
     * 缴费记录
     */
    public void onPaymentRecords() {
        startActivity(new Intent(this, InvoiceActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed checkout reloads. Houses are not fetched again, so the same house stays
        // selected.
        if (requestCode == REQUEST_CHECK_OUT && resultCode == RESULT_OK) {
            loadBills();
        }
    }
}
