/*
 * Forwards the caller's parameter map to the updateHealth service call and delivers the result as
 * ReportBean, the same type ReportApi uses.
 */
package show;

import com.garrilix.calrovan.customer.bean.show.ReportBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：搜索报表。
 */
public class ReportSearchApi extends BaseApi {

    public void loadReportSearch(Map<String, Object> params, ResultCallback<ReportBean> callback) {
        execute(ApiClient.getInstance().apiService.updateHealth(params), ReportBean.class, callback);
    }
}
