/*
 * Builds parameter maps for two house queries, each scoped to the community id read from AppPrefs
 * at call time, and passes them to the untyped execute with JSONArray callbacks.
 */
package show;

import com.alibaba.fastjson.JSONArray;

import app.network.api.BaseApi;
import app.network2.ApiClient;
import app.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * API：加载社区房屋列表。
 */
public class CommunityHouseApi extends BaseApi {

    public void loadCommunityHouses(ResultCallback<JSONArray> callback) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("communityId", AppPrefs.getCommunityId());
        execute(ApiClient.getInstance().apiService.queryMemberHouses(params), callback);
    }

    public void loadHouseOperators(String houseId, String keyword, ResultCallback<JSONArray> callback) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("communityId", AppPrefs.getCommunityId());
        params.put("houseId", houseId);
        // The keyword argument is sent under the key operatorType; houseId and keyword go in as
        // given, null included.
        params.put("operatorType", keyword);
        execute(ApiClient.getInstance().apiService.queryHouseList(params), callback);
    }
}
