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

import j.a.u.b.m_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Park and car-stall requests; ParkRepository implements each one by forwarding to a single
 * CustomerApi call.
 */
public interface ParkService {

    m_2<BaseResponse<ParkAuditBean>> getAudit(int status, String keywords);
    m_2<BaseResponse<ParkAuditDetailBean>> getAuditDetail(String id);
    m_2<BaseResponse> cancelAudit(String id);

    m_2<BaseResponse> saveAudit(HashMap<String, Object> property);

    m_2<BaseResponse<List<ParkCostRoleBean>>> getCostRoles();

    /**
     * ParkRepository names the second parameter keyword and forwards it unchanged.
     */
    m_2<BaseResponse<ParkRentRecordBean>> getRentRecord(int status, String id);
    m_2<BaseResponse<ParkRentRecordBean.RecordInfo>> getRecordInfo(String id);

    m_2<BaseResponse> saveParking(Map<String, Object> params);

    /**
     * ParkRepository names this parameter name and passes it through as is.
     */
    m_2<BaseResponse<List<ParkingBean>>> getParkingList(String id);

    m_2<BaseResponse<List<ParkShareBean>>> getShares();

    /**
     * The int is forwarded as the first argument of listSharedParking.
     */
    m_2<BaseResponse<ParkLocationBean>> getParkLocation(int id, String search);

    m_2<BaseResponse<Integer>> getAvailableCount(String id);

    m_2<BaseResponse<List<String>>> getPlateNumbers();

    /**
     * Takes String values only, unlike saveAudit and saveParking, which accept Object values.
     */
    m_2<BaseResponse> createRent(HashMap<String, String> property);

    m_2<BaseResponse> removeParking(String id);

    /**
     * 车辆列表
     */
    m_2<BaseResponse<List<CarQueryBean.DataBean>>> getCarQueries();

    m_2<BaseResponse> unbindCar(String id);

    /**
     * 车位管理列表
     */
    m_2<BaseResponse<List<CarStallBean.DataBean>>> getStalls(String id);

    /**
     * 车位费缴费
     */
    m_2<BaseResponse<RentPayResultBean>> payRent(HashMap<String, String> request);

    m_2<BaseResponse> queryRecords(Map<String, String> request);
}
