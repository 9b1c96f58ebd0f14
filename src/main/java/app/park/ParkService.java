/*
 * Declares the parking requests, each returning an RxJava Observable of BaseResponse. The type
 * argument gives the payload shape, and a raw BaseResponse marks calls whose reply data is left
 * untyped. ParkRepository implements every method by forwarding to CustomerApi. Parameter names
 * here sometimes differ from the implementation's, and only their position carries meaning.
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ParkService {

    Observable<BaseResponse<ParkAuditBean>> getAudit(int status, String keywords);
    Observable<BaseResponse<ParkAuditDetailBean>> getAuditDetail(String id);
    Observable<BaseResponse> cancelAudit(String id);

    Observable<BaseResponse> saveAudit(HashMap<String, Object> property);

    Observable<BaseResponse<List<ParkCostRoleBean>>> getCostRoles();

    /**
     * ParkRepository passes the second argument to listRentRecords in the keyword position.
     */
    Observable<BaseResponse<ParkRentRecordBean>> getRentRecord(int status, String id);
    Observable<BaseResponse<ParkRentRecordBean.RecordInfo>> getRecordInfo(String id);

    Observable<BaseResponse> saveParking(Map<String, Object> params);

    Observable<BaseResponse<List<ParkingBean>>> getParkingList(String id);

    Observable<BaseResponse<List<ParkShareBean>>> getShares();

    /**
     * Implemented with the first argument as the parking type and the second as keywords.
     */
    Observable<BaseResponse<ParkLocationBean>> getParkLocation(int id, String search);

    Observable<BaseResponse<Integer>> getAvailableCount(String id);

    /**
     * ParkRepository answers this from listParkingFloors.
     */
    Observable<BaseResponse<List<String>>> getPlateNumbers();

    /**
     * ParkRepository sends this map to the deleteCar endpoint.
     */
    Observable<BaseResponse> createRent(HashMap<String, String> property);

    Observable<BaseResponse> removeParking(String id);

    /**
     * 车辆列表
     */
    Observable<BaseResponse<List<CarQueryBean.DataBean>>> getCarQueries();

    Observable<BaseResponse> unbindCar(String id);

    /**
     * 车位管理列表
     */
    Observable<BaseResponse<List<CarStallBean.DataBean>>> getStalls(String id);

    /**
     * 车位费缴费
     */
    Observable<BaseResponse<RentPayResultBean>> payRent(HashMap<String, String> request);

    /**
     * Implemented through the borrowParking endpoint.
     */
    Observable<BaseResponse> queryRecords(Map<String, String> request);
}
