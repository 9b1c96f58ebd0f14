/*
 * Two requests with no parameters built here: queryCandidateParking is paired with a JSONArray
 * callback, while addCar takes the caller's map and an untyped callback.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载剧目列表。
 */
public class ShowApi extends BaseApi {

    public void loadShows(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.queryCandidateParking(), callback);
    }

    public void loadFilteredShows(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().apiService.addCar(params), callback);
    }
}
