/*
 * Shows the paid-bill history in pages of PAGE_SIZE. Pull-to-refresh and the first load request
 * page 1, which replaces the adapter data; load-more requests the page after pageNo and appends
 * it. loadBills is the single path for both, and it also decides whether load-more stays enabled
 * and whether the empty view or the list is shown.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payment.BillHistoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.BillHistoryAdapter;
import app.base.BaseLoadingActivity;
import app.calrovan.request.BillRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缴费记录：已支付的账单，分页加载
 */
public class InvoiceActivity extends BaseLoadingActivity {

    private static final int PAGE_SIZE = 10;

    public RecyclerView rvPayHistory;
    public LinearLayout llNoRecord;
    public SmartRefreshLayout srl_pay_history;

    public BillRequest billRequest;
    public BillHistoryAdapter billHistoryAdapter;
    /**
     * The last page that loaded successfully. It only advances inside the result callback, so a
     * failed load-more asks for the same page again next time.
     */
    public int pageNo = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initData() {
        billRequest = new BillRequest();
        billHistoryAdapter = new BillHistoryAdapter(this, R.layout.item_bill_history, new ArrayList<>());
        rvPayHistory.setLayoutManager(new LinearLayoutManager(this));
        rvPayHistory.setAdapter(billHistoryAdapter);
        srl_pay_history.setOnRefreshListener(refreshLayout -> loadBills(1));
        srl_pay_history.setOnLoadMoreListener(refreshLayout -> loadBills(pageNo + 1));
        showLoading();
        loadBills(1);
    }

    public final void loadBills(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        billRequest.loadPaidBills(params, (JSONArray result) -> {
            hideLoading();
            srl_pay_history.finishRefresh();
            srl_pay_history.finishLoadMore();
            if (result != null) {
                List<BillHistoryBean> list = result.toJavaList(BillHistoryBean.class);
                pageNo = page;
                // Page 1 replaces the data, which drops earlier pages on refresh; later pages are
                // appended.
                if (page == 1) {
                    billHistoryAdapter.setNewData(list);
                } else {
                    billHistoryAdapter.addData(list);
                }
                // A short page means there is no more data. With PAGE_SIZE 10, a page of 7
                // disables load-more and a page of 10 keeps it on.
                srl_pay_history.setEnableLoadMore(list.size() >= PAGE_SIZE);
            }
            // This check also runs after a failure. A failed first load therefore shows the empty
            // view, while a failed later page keeps what is already listed.
            boolean empty = billHistoryAdapter.getData().isEmpty();
            llNoRecord.setVisibility(empty ? View.VISIBLE : View.GONE);
            srl_pay_history.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }
}
