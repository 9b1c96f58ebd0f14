/*
 * Wraps the given id as the single id entry of a map, sends it to openAccess and asks execute for
 * the result as a String.
 */
package show;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * API：加载剧目文本。
 */
public class ShowTextApi extends BaseApi {

    public void loadTextById(String id, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        execute(ApiClient.getInstance().apiService.openAccess(params), String.class, callback);
    }
}
