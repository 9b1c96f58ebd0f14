/*
 * Forwards the caller's map to getShowRecords, the same call ShowQueryApi.loadShowItems makes,
 * with a JSONArray callback.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载剧目记录。
 */
public class ShowRecordApi extends BaseApi {

    public void loadShowRecords(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getShowRecords(params), callback);
    }
}
