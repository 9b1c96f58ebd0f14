package app.network.api;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.CommunityByCityNameBean;
import com.garrilix.calrovan.customer.bean.GetCityInfoBean;

import app.network2.ApiClient;

import java.util.Map;

/**
 * 定位+城市
 */
public class CityApiService extends BaseApi {

    /**
     * 获取指定地区
     * @param id id
     * @param callback 回调
     */
    public void fetchRegion(int id, ResultCallback<JSONArray> callback) {
        // Region, city list, district and street lookups pass no result class, and their callbacks
        // receive a JSONArray.
        execute(ApiClient.getInstance().service.queryCommunityHouses(id), callback);
    }

    /**
     * 获取所有城市
     * @param callback 回调
     */
    public void fetchAllCities(ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().service.getCityList(), callback);
    }

    /**
     * 获取城市名称
     * @param id ID
     * @param callback 回调
     */
    public void fetchCityName(String id, ResultCallback<String> callback) {
        // The city ID is a string here, while the region, district and street lookups take int
        // IDs.
        execute(ApiClient.getInstance().service.isPropertyExists(id), String.class, callback);
    }

    /**
     * 获取城市文字
     * @param params 参数
     * @param callback 回调
     */
    public void fetchCityText(Map<String, Object> params, ResultCallback<String> callback) {
        // cityText and cityData pass String.class, so their callbacks get a String rather than a
        // bean.
        execute(ApiClient.getInstance().service.updateGuestAuthentication(params), String.class, callback);
    }

    /**
     * 根据城市获取区域
     * @param cityId 城市ID
     * @param callback 回调
     */
    public void fetchDistricts(int cityId, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().service.queryUnits(cityId), callback);
    }

    /**
     * 根据城市名称获取小区信息
     * @param params 参数
     * @param callback 回调
     */
    public void queryCommunityByCity(Map<String, Object> params, ResultCallback<CommunityByCityNameBean> callback) {
        // Parameters are passed through as given, and no keys are checked here.
        execute(ApiClient.getInstance().service.getCommunityByCityName(params), CommunityByCityNameBean.class, callback);
    }

    /**
     * 根据城区获取街道信息
     * @param districtId 城区ID
     * @param callback 回调
     */
    public void fetchStreets(int districtId, ResultCallback<JSONArray> callback) {
        execute(ApiClient.getInstance().service.queryBuildings(districtId), callback);
    }

    /**
     * 获取城市信息
     * @param params 参数
     * @param callback 回调
     */
    public void queryCityInfo(Map<String, Object> params, ResultCallback<GetCityInfoBean> callback) {
        // In every typed call, the class argument and the callback's type parameter name the same
        // bean.
        execute(ApiClient.getInstance().service.getCityInfoByLocation(params), GetCityInfoBean.class, callback);
    }

    /**
     * 获取城市数据
     * @param params  参数
     * @param callback 回调
     */
    public void fetchCityData(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().service.authenticateGuest(params), String.class, callback);
    }
}
