/*
 * Fetches one DailyParticularsBean by passing the given messageId straight to the getHealth
 * service call and handing it, with the result class and callback, to execute.
 */
package show;

import com.garrilix.calrovan.customer.bean.DailyParticularsBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：根据 ID 加载每日详情。
 */
public class DailyParticularsByIdApi extends BaseApi {

    public void loadDailyParticularsById(int messageId, ResultCallback<DailyParticularsBean> callback) {
        execute(ApiClient.getInstance().apiService.getHealth(messageId), DailyParticularsBean.class, callback);
    }
}
