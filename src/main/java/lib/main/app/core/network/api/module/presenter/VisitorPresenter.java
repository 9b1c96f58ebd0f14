package lib.main.app.core.network.api.module.presenter;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.bean.house.HouseBean;
import com.garrilix.calrovan.customer.bean.house.VisitHisBean;

import java.util.Map;

/**
 * app.calrovan.request.VisitorPresenter under the names VisitChoseHouseActivity and
 * VisitHisActivity use.
 */
public class VisitorPresenter extends app.calrovan.request.VisitorPresenter {

    public void fetchMyHouseList(Map<String, Object> params, ResultCallback<JSONArray> callback) {
        loadVisitorList(params, callback);
    }

    public void fetchHouseList(Map<String, Object> params, ResultCallback<HouseBean> callback) {
        loadHouse(params, callback);
    }

    public void fetchVisitHistory(Map<String, Object> params, ResultCallback<VisitHisBean> callback) {
        loadVisitHistory(params, callback);
    }
}
