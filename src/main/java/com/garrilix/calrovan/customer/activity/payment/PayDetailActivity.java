/*
 * Shows one paid bill. The header fields come straight from intent extras, and the charge items
 * are fetched by the orderId extra. details is the same list the adapter was built with, so the
 * load callback refills it in place and notifies the adapter instead of building a new one.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payment.Apply4InvoiceBean;
import com.garrilix.calrovan.customer.bean.payment.ChargeOrderDetailListVo;

import app.adapter.InvoiceDetailAdapter;
import app.base.BaseLoadingActivity;
import app.calrovan.request.BillRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费详情：一笔已支付账单的房屋、车位、日期、金额和收费项目
 */
public class PayDetailActivity extends BaseLoadingActivity {

    public TextView tvHouseName;
    public TextView tvParking;
    public TextView tvDate;
    public TextView tvPrice;
    public RecyclerView rvDetail;

    public List<ChargeOrderDetailListVo> details = new ArrayList<>();
    public InvoiceDetailAdapter invoiceDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void initData() {
        tvHouseName = findViewById(R.id.tv_house_name);
        tvParking = findViewById(R.id.tv_parking);
        tvDate = findViewById(R.id.tv_date);
        tvPrice = findViewById(R.id.tv_price);
        rvDetail = findViewById(R.id.rv_detail);

        String parking = getIntent().getStringExtra("parking");
        tvHouseName.setText(getIntent().getStringExtra("houseName"));
        // A missing or empty parking extra shows a dash instead of a blank field.
        tvParking.setText(TextUtils.isEmpty(parking) ? "-" : parking);
        tvDate.setText(getIntent().getStringExtra("date"));
        tvPrice.setText("¥" + getIntent().getStringExtra("price"));

        invoiceDetailAdapter = new InvoiceDetailAdapter(this, details);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(invoiceDetailAdapter);

        String orderId = getIntent().getStringExtra("orderId");
        // Without an orderId only the header is shown and the item list stays empty. No request is
        // made and no loading indicator appears.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        showLoading();
        new BillRequest().loadBill(orderId, (Apply4InvoiceBean bill) -> {
            hideLoading();
            // A null bill or a null item list leaves the list as it was.
            if (bill == null || bill.getChargeOrderDetailList() == null) {
                return;
            }
            // Clearing before adding keeps the list from holding items twice if the load runs
            // again on the same list.
            details.clear();
            details.addAll(bill.getChargeOrderDetailList());
            invoiceDetailAdapter.notifyDataSetChanged();
        });
    }
}
