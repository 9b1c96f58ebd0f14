/*
 * Forwards the caller's parameter map to the submitHealth service call and hands it, ReportBean as
 * result class, and the callback to execute.
 */
package show;

import com.garrilix.calrovan.customer.bean.show.ReportBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载报表数据。
 */
public class ReportApi extends BaseApi {

    public void loadReports(Map<String, Object> params, ResultCallback<ReportBean> callback) {
        execute(ApiClient.getInstance().apiService.submitHealth(params), ReportBean.class, callback);
    }
}
