/*
 * Three independent community requests go through the shared ApiClient service; the list and the
 * city-grouped options use the untyped execute with JSONArray callbacks, while the single lookup
 * is typed as CommunityBean.
 */
package show;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：加载社区数据。
 */
public class CommunityApi extends BaseApi {

    public void loadCommunityList(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.listCommunities(), callback);
    }

    /**
     * Both arguments go straight to getNearestCommunity without checks.
     */
    public void loadCommunity(String communityId, String language, ResultCallback<CommunityBean> callback) {
        execute(ApiClient.getInstance().apiService.getNearestCommunity(communityId, language), CommunityBean.class, callback);
    }

    public void loadCommunityOptions(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().apiService.getCommunityGroupByCity(), callback);
    }
}
