/*
 * Passes the show name unchanged to getCarAccessRecords and hands the call, with a JSONArray
 * callback, to the untyped execute.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：根据剧名加载剧目。
 */
public class ShowNameApi extends BaseApi {

    public void loadShowsByName(String showName, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getCarAccessRecords(showName), callback);
    }
}
