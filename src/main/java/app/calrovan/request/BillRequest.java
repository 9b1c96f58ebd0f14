/*
 * Bill requests to the ApiClient api, each passed to BaseApi.execute with the caller's callback.
 * List results arrive as a JSONArray. Single objects are read into the bean class named in the
 * call.
 */
package app.calrovan.request;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.payment.Apply4InvoiceBean;
import com.garrilix.calrovan.customer.bean.payment.BillOrderBean;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 物业账单
 */
public class BillRequest extends BaseApi {
    /**
     * 查询小区内的房屋账单
     */
    public void loadHouseBills(String communityId, ResultCallback<JSONArray> callback) {
        // Takes only the community id, while the unpaid and paid queries take a parameter map
        // built by the caller.
        execute(ApiClient.getInstance().api.getHouseBills(communityId), callback);
    }

    /**
     * 查询未缴纳账单
     */
    public void loadUnpaidBills(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().api.queryUnpaidBills(params), callback);
    }

    /**
     * 创建账单订单
     */
    public void createBillOrder(Map<String, Object> params, ResultCallback<BillOrderBean> callback) {
        // The overload that takes a class reads the reply into a BillOrderBean instead of passing
        // raw JSON.
        execute(ApiClient.getInstance().api.createBillOrder(params), BillOrderBean.class, callback);
    }

    /**
     * 查询已支付账单
     */
    public void loadPaidBills(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().api.queryPaidBills(params), callback);
    }

    /**
     * 查询账单详情（收费项目）
     */
    public void loadBill(String orderId, ResultCallback<Apply4InvoiceBean> callback) {
        // The reply is read into Apply4InvoiceBean, which carries the order's fee items.
        execute(ApiClient.getInstance().api.getBill(orderId), Apply4InvoiceBean.class, callback);
    }
}
