/*
 * Forwards the caller's search parameters unchanged to the searchShows service call through the
 * untyped execute with a JSONArray callback.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：搜索剧目列表。
 */
public class ShowSearchApi extends BaseApi {

    public void searchShows(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.searchShows(params), callback);
    }
}
