/*
 * Wraps the report endpoints of the ApiClient singleton's api for an affairs-hall screen. Each
 * method gives the inherited execute helper three things: one endpoint call, the class the reply
 * should be read as, and the caller's callback. The class holds no state, so its methods can be
 * called in any order.
 */
package app.calrovan.request;

import com.garrilix.calrovan.customer.bean.MatterHistoryListBean;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 办事大厅
 */
public class MatterRequest extends BaseApi {
    /**
     * 获取办事大厅
     */
    public void loadMatter(String matId, ResultCallback<String> callback) {
        // Passes matId to the updateReport endpoint and reads the reply as a String.
        execute(ApiClient.getInstance().api.updateReport(matId), String.class, callback);
    }

    /**
     * 获取办事大厅详情
     */
    public void loadMatterDetail(String dbReg, String bspId, ResultCallback<MatterDetailBean> callback) {
        execute(ApiClient.getInstance().api.getReport(dbReg, bspId), MatterDetailBean.class, callback);
    }

    /**
     * 提交大厅办事
     */
    public void submitMatter(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().api.submitReport(params), String.class, callback);
    }

    /**
     * Passes bspStatus as the only argument to the cancelReport endpoint and reads the reply as a
     * String.
     */
    public void loadMatterInfo(String bspStatus, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().api.cancelReport(bspStatus), String.class, callback);
    }

    public void loadMatterHistory(Map<String, Object> params, ResultCallback<MatterHistoryListBean> callback) {
        execute(ApiClient.getInstance().api.queryReports(params), MatterHistoryListBean.class, callback);
    }

    public void commentMatter(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().api.commentReport(params), String.class, callback);
    }

    /**
     * Sends the parameter map to the evaluateReport endpoint and reads the reply as a String.
     */
    public void saveMatter(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().api.evaluateReport(params), String.class, callback);
    }
}
