/*
 * Sends caller-built parameters to getVendorOrdersByMobile through the execute overload that takes
 * no result class, with a callback declared for a JSONArray.
 */
package pay;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载缴费列表。
 */
public class PaymentListApi extends BaseApi {

    public void loadPaymentList(Map<String, String> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getVendorOrdersByMobile(params), callback);
    }
}
