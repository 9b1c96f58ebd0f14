/*
 * Requests a single record through the shared ApiClient service's getLastHealth call and delivers
 * it to the caller as a DailyParticularsBean.
 */
package daily;

import com.garrilix.calrovan.customer.bean.DailyParticularsBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：加载每日详情。
 */
public class DailyParticularsApi extends BaseApi {

    public void loadDailyParticulars(ResultCallback<DailyParticularsBean> callback) {
        execute(ApiClient.getInstance().apiService.getLastHealth(), DailyParticularsBean.class, callback);
    }
}
