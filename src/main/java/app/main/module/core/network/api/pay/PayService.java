package app.main.module.core.network.api.pay;

import com.garrilix.calrovan.customer.bean.payment.BillOrderBean;
import com.garrilix.calrovan.customer.bean.payment.PayBean;
import com.garrilix.calrovan.customer.bean.payment.PayResultBean;

import java.util.HashMap;
import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 账单支付
 */
public class PayService extends BaseApi {

    /**
     * 查询支付状态
     *
     * @param orderNo  订单号
     * @param callback 回调, null on failure
     */
    public void queryPayState(String orderNo, ResultCallback<PayResultBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        execute(ApiClient.getInstance().service.queryAliPayState(params), PayResultBean.class, callback);
    }

    /**
     * 支付宝支付
     *
     * @param order    the order, its type set to "1"
     * @param points   积分, 0 when none are used
     * @param authCode 支付宝授权码
     * @param callback 回调, null on failure
     */
    public void createAlipayOrder(BillOrderBean order, int points, String authCode, ResultCallback<PayBean> callback) {
        Map<String, Object> params = payParams(order, points);
        params.put("authCode", authCode);
        execute(ApiClient.getInstance().service.payBill(params), PayBean.class, callback);
    }

    /**
     * 微信支付
     *
     * @param order    the order, its type set to "2"
     * @param points   积分, 0 when none are used
     * @param callback 回调, null on failure
     */
    public void createWechatOrder(BillOrderBean order, int points, ResultCallback<PayBean> callback) {
        execute(ApiClient.getInstance().service.payBill(payParams(order, points)), PayBean.class, callback);
    }

    private static Map<String, Object> payParams(BillOrderBean order, int points) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", order.getOrderNo());
        params.put("type", order.getType());
        params.put("points", points);
        return params;
    }
}
