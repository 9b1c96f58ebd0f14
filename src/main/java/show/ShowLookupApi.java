/*
 * Two lookups, each passing one string straight through: barCode to getAccess and userTag to
 * getAccessGate, both through the untyped execute with JSONArray callbacks.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：加载剧目列表。
 */
public class ShowLookupApi extends BaseApi {

    public void loadShowByCode(String barCode, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getAccess(barCode), callback);
    }

    public void loadShowByTag(String userTag, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getAccessGate(userTag), callback);
    }
}
