package show;

import com.garrilix.calrovan.customer.bean.VersionBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * API：检测版本更新。
 */
public class VersionApi extends BaseApi {

    /** The latest version the server holds for this app (null when there is none). */
    public void loadLatestVersion(String appId, ResultCallback<VersionBean> callback) {
        execute(ApiClient.getInstance().apiService.getLatestVersion(appId), VersionBean.class, callback);
    }
}
