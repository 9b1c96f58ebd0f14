/*
 * Requests a page through queryNotices, keyed by the given timestamp under the key before and by
 * the community id from AppPrefs, delivered as PageBefore.
 */
package show;

import com.garrilix.calrovan.customer.bean.common.PageBefore;

import app.network.api.BaseApi;
import app.network2.ApiClient;
import app.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * API：加载剧目分页。
 */
public class PageBeforeApi extends BaseApi {

    public void loadPageBefore(String timestamp, ResultCallback<PageBefore> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("before", timestamp);
        params.put("communityId", AppPrefs.getCommunityId());
        // The page size is fixed at 50 and cannot be set by callers.
        params.put("pageSize", 50);
        execute(ApiClient.getInstance().apiService.queryNotices(params), PageBefore.class, callback);
    }
}
