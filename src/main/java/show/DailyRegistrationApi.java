/*
 * Sends the start and end date strings, unchecked and in that order, to listHealth and delivers
 * the result as DailyRegistrationBean.DataBeanX.
 */
package show;

import com.garrilix.calrovan.customer.bean.DailyRegistrationBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：加载每日注册数据。
 */
public class DailyRegistrationApi extends BaseApi {

    public void loadDailyRegistrations(String startDate, String endDate, ResultCallback<DailyRegistrationBean.DataBeanX> callback) {
        execute(ApiClient.getInstance().apiService.listHealth(startDate, endDate), DailyRegistrationBean.DataBeanX.class, callback);
    }
}
