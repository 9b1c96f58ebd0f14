package app.main.core.client.network.api.visitor.presenter;

import com.garrilix.calrovan.customer.bean.house.VisitHisBean;

import java.util.Map;

/**
 * app.calrovan.request.VisitorPresenter under the names VisitDetailActivity uses. Each action
 * posts {id} and gets a non-null result on success.
 */
public class VisitorPresenter extends app.calrovan.request.VisitorPresenter {

    /** app/visitor/cancelParkingAuth */
    public void cancelAuthorization(Map<String, Object> params, ResultCallback<Object> callback) {
        loadVisitorRecord(params, callback);
    }

    /** app/parkingApply/reject */
    public void rejectParkingApply(Map<String, Object> params, ResultCallback<Object> callback) {
        loadCarPlace(params, callback);
    }

    /** app/parkingApply/pass */
    public void approveParkingApply(Map<String, Object> params, ResultCallback<Object> callback) {
        loadHouseInfo(params, callback);
    }

    /** app/visitor/cancelParking */
    public void cancelParkingApply(Map<String, Object> params, ResultCallback<Object> callback) {
        loadVisitorOptions(params, callback);
    }

    /** app/visitor/cancel */
    public void cancelInvitation(Map<String, Object> params, ResultCallback<Object> callback) {
        loadVisitorStatus(params, callback);
    }

    public void getVisitDetail(Map<String, Object> params, ResultCallback<VisitHisBean.DataBean> callback) {
        loadVisitHistoryData(params, callback);
    }
}
