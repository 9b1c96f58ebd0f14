/*
 * Passes a caller-built parameter map unchanged to the modifyNickname endpoint through the
 * inherited execute helper.
 */
package app.calrovan.request;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

public class MapRequest extends BaseApi {
    /**
     * @param params   条件
     * @param callback 回调
     */
    public void load(Map<String, Object> params, ResultCallback callback){
        execute(ApiClient.getInstance().api.modifyNickname(params), callback);
    }
}
