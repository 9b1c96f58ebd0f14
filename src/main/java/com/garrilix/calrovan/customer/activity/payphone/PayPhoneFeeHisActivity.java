/*
 * Loads the phone top-up history once on start, filtered by the stored user's phone number, and
 * shows either the list or the no-data stub.
 */
package com.garrilix.calrovan.customer.activity.payphone;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.payphone.PayFeeHisBean;

import app.adapter.PayFeeHistoryAdapter;
import app.base.BaseLoadingActivity;
import app.util.AppPrefs;
import pay.PaymentListApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone top-ups ordered from this account; the empty view shows when there are none.
 */
public class PayPhoneFeeHisActivity extends BaseLoadingActivity {

    public RecyclerView rvHis;
    public ViewStub vsNoData;

    private PayFeeHistoryAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_phone_fee_his;
    }

    @Override
    public void initData() {
        adapter = new PayFeeHistoryAdapter(R.layout.item_pay_fee_history);
        rvHis.setLayoutManager(new LinearLayoutManager(this));
        rvHis.setAdapter(adapter);

        Map<String, String> params = new HashMap<>();
        User user = AppPrefs.getUser();
        // With no stored user the request is sent without a mobile parameter.
        if (user != null) {
            params.put("mobile", user.getPhone());
        }
        showLoading();
        new PaymentListApi().loadPaymentList(params, (JSONArray array) -> {
            hideLoading();
            List<PayFeeHisBean> list = array == null ? null : array.toJavaList(PayFeeHisBean.class);
            // A failed request and an empty result are handled the same way. Making the ViewStub
            // visible inflates its layout in place of the stub.
            if (list == null || list.isEmpty()) {
                rvHis.setVisibility(View.GONE);
                vsNoData.setVisibility(View.VISIBLE);
            } else {
                // Reached only when there is at least one record; the list stays visible as laid
                // out.
                adapter.setNewData(list);
            }
        });
    }
}
