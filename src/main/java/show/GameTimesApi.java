/*
 * Forwards the caller's parameter map to the addGameNum service call and hands it,
 * GameTimesResultBean as result class, and the callback to execute.
 */
package show;

import com.garrilix.calrovan.customer.bean.show.GameTimesResultBean;

import app.network.api.BaseApi;
import app.network2.ApiClient;

import java.util.Map;

/**
 * API：加载游戏时间结果。
 */
public class GameTimesApi extends BaseApi {

    public void loadGameTimesResult(Map<String, Object> params, ResultCallback<GameTimesResultBean> callback) {
        execute(ApiClient.getInstance().apiService.addGameNum(params), GameTimesResultBean.class, callback);
    }
}
