/*
 * Holds one repair-report loader that takes its parameters in a key-sorted TreeMap and a
 * ReportBean callback.
 */
package app.calrovan.request;

import com.garrilix.calrovan.customer.bean.show.ReportBean;

import java.util.TreeMap;

import app.network.api.BaseApi;

/**
 * 报修申报
 */
public class ReportRequest extends BaseApi {
    /**
     * 未实现，调用时总是抛出异常
     */
    public void loadReport(TreeMap<String, Object> params, ResultCallback<ReportBean> callback) {
        throw new NullPointerException();
    }
}
