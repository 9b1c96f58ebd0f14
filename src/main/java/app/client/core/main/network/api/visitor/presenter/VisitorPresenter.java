package app.client.core.main.network.api.visitor.presenter;

import com.garrilix.calrovan.customer.bean.house.HouseBean;

import java.util.Map;

/**
 * app.calrovan.request.VisitorPresenter under the name SearchHouseFragment uses.
 */
public class VisitorPresenter extends app.calrovan.request.VisitorPresenter {

    public void searchHouses(Map<String, Object> params, ResultCallback<HouseBean> callback) {
        loadHouse(params, callback);
    }
}
