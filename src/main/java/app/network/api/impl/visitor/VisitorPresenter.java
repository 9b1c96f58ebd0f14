package app.network.api.impl.visitor;

import com.garrilix.calrovan.customer.bean.house.CarPositionBean;

import java.util.Map;

/**
 * app.calrovan.request.VisitorPresenter under the name VisitChoseCarPositionActivity uses.
 */
public class VisitorPresenter extends app.calrovan.request.VisitorPresenter {

    public void loadCarPositions(Map<String, Object> params, ResultCallback<CarPositionBean> callback) {
        loadCarPosition(params, callback);
    }
}
