/*
 * Passes the caller-built parameters unchanged to the getVendorPayState service call and hands
 * that call, PayStateBean as result class, and the callback to the inherited execute.
 */
package pay;

import com.garrilix.calrovan.customer.bean.payphone.PayStateBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：查询支付状态。
 */
public class PayStateApi extends BaseApi {

    public void loadPayState(Map<String, String> params, ResultCallback<PayStateBean> callback) {
        execute(ApiClient.getInstance().apiService.getVendorPayState(params), PayStateBean.class, callback);
    }
}
