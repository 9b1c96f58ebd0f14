/*
 * Sends a sex value to the modifySex endpoint, wrapped as the only entry of a new parameter map.
 */
package app.calrovan.request;

import java.util.HashMap;
import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 性别数据请求
 */
public class GenderRequest extends BaseApi {
    public void loadBySex(String sex, ResultCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);
        execute( ApiClient.getInstance().api.modifySex(params), callback);
    }
}
