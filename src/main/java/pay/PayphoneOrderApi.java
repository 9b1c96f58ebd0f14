/*
 * Submits the caller's parameter map, whose values may be of any type, to createVendorOrder and
 * hands the call, OrderBean as result class, and the callback to execute.
 */
package pay;

import com.garrilix.calrovan.customer.bean.payphone.OrderBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载手机充值订单。
 */
public class PayphoneOrderApi extends BaseApi {

    public void loadPayphoneOrders(Map<String, Object> params, ResultCallback<OrderBean> callback) {
        execute(ApiClient.getInstance().apiService.createVendorOrder(params), OrderBean.class, callback);
    }
}
