package app.network.api.health;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.health.HealthBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 体温登记
 */
public class HealthPresenter extends BaseApi {

    public static final int PAGE_SIZE = 10;

    /**
     * 分页查询体温列表
     *
     * @param callback  回调, null on failure
     * @param pageIndex 0-based page index; the server counts pages from 1
     */
    public void loadHealthData(ResultCallback<HealthBean> callback, int pageIndex) {
        execute(ApiClient.getInstance().service.listTemperatures(pageIndex + 1, PAGE_SIZE), HealthBean.class, callback);
    }

    /**
     * 体温记录, grouped by date
     *
     * @param callback 回调, null on failure
     */
    public void loadHistoryData(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().service.getTemperatureRecord(), callback);
    }
}
