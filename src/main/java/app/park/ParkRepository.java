/*
 * Implements ParkService as a stateless forwarder: each method gets a CustomerApi from the
 * ApiClient2 singleton and returns one endpoint's Observable, passing arguments unchanged and
 * transforming nothing. Many method names here differ from the CustomerApi methods they reach. The
 * call on each return line, not the method name, tells which request is sent. Arguments are
 * matched by position, so renaming a parameter here does not change the request.
 */
package app.park;

import com.garrilix.calrovan.customer.bean.CarStallBean;
import com.garrilix.calrovan.customer.bean.park.ParkAuditBean;
import com.garrilix.calrovan.customer.bean.park.ParkAuditDetailBean;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.bean.park.ParkLocationBean;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.bean.park.ParkShareBean;
import com.garrilix.calrovan.customer.bean.park.ParkingBean;
import com.garrilix.calrovan.customer.bean.park.RentPayResultBean;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BaseConstants;
import app.network2.ApiClient2;
import app.network2.CustomerApi;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkRepository extends BaseConstants implements ParkService {

    /**
     * Status code and keywords go to listParkingAudits in that order.
     */
    @Override
    public Observable<BaseResponse<ParkAuditBean>> getAudit(int status, String keywords) {
        return ApiClient2.getInstance().createService(CustomerApi.class).listParkingAudits(status, keywords);
    }

    /**
     * Cancels through cancelParkingApply using only the id.
     */
    @Override
    public Observable<BaseResponse> cancelAudit(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).cancelParkingApply(id);
    }

    /**
     * Sends the property map to createSharedParking.
     */
    @Override
    public Observable<BaseResponse> saveAudit(HashMap<String, Object> property) {
        return ApiClient2.getInstance().createService(CustomerApi.class).createSharedParking(property);
    }

    /**
     * Takes no arguments and reads the list from getParkingFeeRules.
     */
    @Override
    public Observable<BaseResponse<List<ParkCostRoleBean>>> getCostRoles() {
        return ApiClient2.getInstance().createService(CustomerApi.class).getParkingFeeRules();
    }

    @Override
    public Observable<BaseResponse<ParkAuditDetailBean>> getAuditDetail(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).getParkingAuditDetail(id);
    }

    /**
     * ParkService calls the second argument id, but it is sent to listRentRecords in the keyword
     * position.
     */
    @Override
    public Observable<BaseResponse<ParkRentRecordBean>> getRentRecord(int status, String keyword) {
        return ApiClient2.getInstance().createService(CustomerApi.class).listRentRecords(status, keyword);
    }

    @Override
    public Observable<BaseResponse<ParkRentRecordBean.RecordInfo>> getRecordInfo(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).getRentRecordDetail(id);
    }

    /**
     * Submits the params map to applyParking.
     */
    @Override
    public Observable<BaseResponse> saveParking(Map<String, Object> params) {
        return ApiClient2.getInstance().createService(CustomerApi.class).applyParking(params);
    }

    /**
     * The name argument is the only input to getParkingSlots.
     */
    @Override
    public Observable<BaseResponse<List<ParkingBean>>> getParkingList(String name) {
        return ApiClient2.getInstance().createService(CustomerApi.class).getParkingSlots(name);
    }

    /**
     * Type code and keywords are forwarded to listSharedParking.
     */
    @Override
    public Observable<BaseResponse<ParkLocationBean>> getParkLocation(int type_parking, String keywords) {
        return ApiClient2.getInstance().createService(CustomerApi.class).listSharedParking(type_parking, keywords);
    }

    /**
     * Fetches stall data through queryCarParking for the given id.
     */
    @Override
    public Observable<BaseResponse<List<CarStallBean.DataBean>>> getStalls(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).queryCarParking(id);
    }

    /**
     * The payment map goes to payParkingOrder, and the reply is typed as RentPayResultBean.
     */
    @Override
    public Observable<BaseResponse<RentPayResultBean>> payRent(HashMap<String, String> request) {
        return ApiClient2.getInstance().createService(CustomerApi.class).payParkingOrder(request);
    }

    /**
     * Forwards the request map to borrowParking, with an untyped reply.
     */
    @Override
    public Observable<BaseResponse> queryRecords(Map<String, String> request) {
        return ApiClient2.getInstance().createService(CustomerApi.class).borrowParking(request);
    }

    /**
     * Reads the share list from listHouseholdParking.
     */
    @Override
    public Observable<BaseResponse<List<ParkShareBean>>> getShares() {
        return ApiClient2.getInstance().createService(CustomerApi.class).listHouseholdParking();
    }

    /**
     * The Integer payload comes from getOrderPayStatus for the given id.
     */
    @Override
    public Observable<BaseResponse<Integer>> getAvailableCount(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).getOrderPayStatus(id);
    }

    /**
     * The string list comes from listParkingFloors.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getPlateNumbers() {
        return ApiClient2.getInstance().createService(CustomerApi.class).listParkingFloors();
    }

    /**
     * Sends the map to the deleteCar endpoint.
     */
    @Override
    public Observable<BaseResponse> createRent(HashMap<String, String> request) {
        return ApiClient2.getInstance().createService(CustomerApi.class).deleteCar(request);
    }

    /**
     * Passes the keywords value to deleteSharedParking.
     */
    @Override
    public Observable<BaseResponse> removeParking(String keywords) {
        return ApiClient2.getInstance().createService(CustomerApi.class).deleteSharedParking(keywords);
    }

    /**
     * The car list comes from queryCars, with no arguments.
     */
    @Override
    public Observable<BaseResponse<List<CarQueryBean.DataBean>>> getCarQueries() {
        return ApiClient2.getInstance().createService(CustomerApi.class).queryCars();
    }

    /**
     * Unbinding goes through deleteBorrowParking with the id.
     */
    @Override
    public Observable<BaseResponse> unbindCar(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).deleteBorrowParking(id);
    }
}
