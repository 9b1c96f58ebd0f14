/*
 * Six pass-through queries, each forwarding the caller's map unchanged to its own service call;
 * the item list uses a JSONArray callback, and the status text and content use String as the
 * result class.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：查询剧目内容与摘要。
 */
public class ShowQueryApi extends BaseApi {

    /**
     * Makes the same getShowRecords call with the same execute overload as
     * ShowRecordApi.loadShowRecords, so the two are interchangeable.
     */
    public void loadShowItems(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getShowRecords(params), callback);
    }

    /**
     * Summary, options and ranking pass a raw ResultCallback to the untyped execute, so the result
     * type is left to the caller.
     */
    public void loadShowSummary(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().apiService.getShowSummary(params), callback);
    }

    public void loadShowOptions(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().apiService.getShowOptions(params), callback);
    }

    public void loadShowRanking(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().apiService.getShowRanking(params), callback);
    }

    public void loadShowStatusText(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().apiService.getShowStatusText(params), String.class, callback);
    }

    public void loadShowContent(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().apiService.getShowContent(params), String.class, callback);
    }
}
