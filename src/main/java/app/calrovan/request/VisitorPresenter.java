/*
 * Groups visitor, house and parking calls on the ApiClient singleton's api. Each method passes the
 * caller's parameter map straight to one endpoint and hands that call and the callback to the
 * inherited execute helper. Methods with a bean-typed callback also pass the bean class for the
 * reply; the others use the two-argument execute. No state is kept between calls.
 */
package app.calrovan.request;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.house.CarPositionBean;
import com.garrilix.calrovan.customer.bean.house.HouseBean;
import com.garrilix.calrovan.customer.bean.house.VisitHisBean;
import com.garrilix.calrovan.customer.bean.show.VisitorBean;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

public class VisitorPresenter extends BaseApi {

    public void loadVisitor(Map<String, Object> params, ResultCallback<VisitorBean> callback) {
        execute(ApiClient.getInstance().api.registerVisitor(params), VisitorBean.class, callback);
    }

    public void loadVisitorList(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        // Uses the two-argument execute, so unlike loadHouse no class is passed for the JSONArray
        // reply.
        execute(ApiClient.getInstance().api.queryMemberHouses(params), callback);
    }

    public void loadVisitorRecord(Map<String, Object> params, ResultCallback callback) {
        // Calls cancelParkingAuth; loadCarPlace, loadHouseInfo, loadVisitorOptions and
        // loadVisitorStatus likewise call rejectParkingApply, passParkingApply,
        // cancelVisitorParking and cancelVisit, each with a raw callback.
        execute(ApiClient.getInstance().api.cancelParkingAuth(params), callback);
    }

    public void loadCarPlace(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().api.rejectParkingApply(params), callback);
    }

    public void loadHouseInfo(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().api.passParkingApply(params), callback);
    }

    public void loadVisitorOptions(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().api.cancelVisitorParking(params), callback);
    }

    public void loadVisitorStatus(Map<String, Object> params, ResultCallback callback) {
        execute(ApiClient.getInstance().api.cancelVisit(params), callback);
    }

    public void loadHouse(Map<String, Object> params, ResultCallback<HouseBean> callback) {
        execute(ApiClient.getInstance().api.queryVisitorHouses(params), HouseBean.class, callback);
    }

    public void loadCarPosition(Map<String, Object> params, ResultCallback<CarPositionBean> callback) {
        execute(ApiClient.getInstance().api.queryVisitorParking(params), CarPositionBean.class, callback);
    }

    public void loadVisitHistory(Map<String, Object> params, ResultCallback<VisitHisBean> callback) {
        execute(ApiClient.getInstance().api.listVisitorRecords(params), VisitHisBean.class, callback);
    }

    /**
     * Fetches one record's detail and reads it as the nested DataBean rather than the whole
     * VisitHisBean.
     */
    public void loadVisitHistoryData(Map<String, Object> params, ResultCallback<VisitHisBean.DataBean> callback) {
        execute(ApiClient.getInstance().api.getVisitorRecordDetail(params), VisitHisBean.DataBean.class, callback);
    }
}
