/*
 * Wraps four remote calls from the shared ApiClient service, handing each to the inherited execute
 * together with the caller's callback.
 */
package app.census.api;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.activity.census.bean.UserInfoAllBean;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * Census API service layer.
 */
public class CensusApi extends BaseApi {

    /**
     * The reply is parsed as a UserInfoAllBean before reaching the callback.
     */
    public void getUserInfo(ResultCallback<UserInfoAllBean> callback) {
        execute(ApiClient.getInstance().service.queryCensusRecords(),
                UserInfoAllBean.class, callback);
    }

    public void submitCensus(Map<String, Object> param, ResultCallback callback) {
        execute(ApiClient.getInstance().service.gatherCensus(param), callback);
    }

    public void getHistory(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().service.queryFinishedCensusRecords(), callback);
    }

    /**
     * Sends param to the service's deleteCensusRecord call and delivers the reply parsed as an
     * Integer.
     */
    public void getCensusCount(Map<String, Object> param,
            ResultCallback callback) {
        execute(ApiClient.getInstance().service.deleteCensusRecord(param),
                Integer.class, callback);
    }
}
