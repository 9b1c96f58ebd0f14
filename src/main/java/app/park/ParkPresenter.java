/*
 * Drives the parking screens: each public method starts one request on the ParkService in api and
 * reports the outcome to the view. Most methods show the loading indicator first. Every callback
 * hides the indicator, then passes the data to showMessage or the ErrorInfo to showError. Each
 * method uses one string tag for both success and failure, and the view uses that tag to tell
 * results apart. Only loadCostRoles does more, storing the cost roles in AppPrefs after it shows
 * them.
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

import app.util.AppPrefs;
import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkPresenter extends BasePresenter<IBaseView> implements ParkContract {

    /**
     * This field is public and not final, so another ParkService can be assigned in place of the
     * ParkRepository before any request is made.
     */
    public ParkService api = new ParkRepository();
    /**
     * Requests the cost roles. The view gets the list under cost_role, and a failure comes back
     * under that same tag as an ErrorInfo.
     */
    @Override
    public void loadCostRoles() {
        getView().showLoading();
        request(api.getCostRoles(), new ResultCallback<BaseResponse<List<ParkCostRoleBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ParkCostRoleBean>> response) {
                // In every callback here, hiding comes before showMessage, so the view handles the
                // data with the indicator already gone.
                getView().hideLoading();
                getView().showMessage("cost_role", response.getData());
                // This runs after showMessage, so the view has the list before it is saved. The
                // error path saves nothing.
                AppPrefs.saveCostRoles(response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("cost_role", error);
            }
        });
    }

    /**
     * Loads car entries through getCarQueries and gives the view a list of CarQueryBean.DataBean
     * under myCar.
     */
    @Override
    public void loadMyCars() {
        getView().showLoading();
        request(api.getCarQueries(), new ResultCallback<BaseResponse<List<CarQueryBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CarQueryBean.DataBean>> response) {
                getView().hideLoading();
                getView().showMessage("myCar", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("myCar", error);
            }
        });
    }


    /**
     * Passes the map to saveAudit without checking it here. BaseResponse is used without a type
     * argument, so the view receives the data as a plain Object under share_park and must cast it
     * itself.
     */
    @Override
    public void sharePark(HashMap<String, Object> map) {
        getView().showLoading();
        request(api.saveAudit(map), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("share_park", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("share_park", error);
            }
        });
    }

    /**
     * Asks getStalls for the stall list under the given id. Unlike most methods here, it does not
     * call showLoading first, yet both outcomes still call hideLoading.
     */
    @Override
    public void queryParking(String id) {
        request(api.getStalls(id), new ResultCallback<BaseResponse<List<CarStallBean.DataBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CarStallBean.DataBean>> response) {
                getView().hideLoading();
                getView().showMessage("parking_query", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("parking_query", error);
            }
        });
    }

    /**
     * Sends the payment map to payRent. On success the view receives a single RentPayResultBean,
     * not a list, under rent_pay.
     */
    @Override
    public void payRent(HashMap<String, String> map) {
        getView().showLoading();
        request(api.payRent(map), new ResultCallback<BaseResponse<RentPayResultBean>>() {
            @Override
            public void onSuccess(BaseResponse<RentPayResultBean> response) {
                getView().hideLoading();
                getView().showMessage("rent_pay", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("rent_pay", error);
            }
        });
    }

    /**
     * Calls removeParking with the id and reports under cancel_share_park. The untyped response
     * gives the view the data as an Object.
     */
    @Override
    public void cancelSharePark(String id) {
        getView().showLoading();
        request(api.removeParking(id), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("cancel_share_park", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("cancel_share_park", error);
            }
        });
    }

    /**
     * type and id go straight to getParkLocation. The view receives one ParkLocationBean under the
     * tag haredParking and must match that string exactly as written.
     */
    @Override
    public void loadSharedParking(int type, String id) {
        getView().showLoading();
        request(api.getParkLocation(type, id), new ResultCallback<BaseResponse<ParkLocationBean>>() {
            @Override
            public void onSuccess(BaseResponse<ParkLocationBean> response) {
                getView().hideLoading();
                getView().showMessage("haredParking", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("haredParking", error);
            }
        });
    }

    /**
     * Sends the map to api.createRent and reports the outcome under delete_car. The view receives
     * the untyped data as an Object.
     */
    @Override
    public void deleteCar(HashMap<String, String> map) {
        getView().showLoading();
        request(api.createRent(map), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("delete_car", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("delete_car", error);
            }
        });
    }

    /**
     * Fetches a rent record through getRentRecord with type and id. The view gets a
     * ParkRentRecordBean under borrowParking.
     */
    @Override
    public void borrowParking(int type, String id) {
        getView().showLoading();
        request(api.getRentRecord(type, id), new ResultCallback<BaseResponse<ParkRentRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<ParkRentRecordBean> response) {
                getView().hideLoading();
                getView().showMessage("borrowParking", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("borrowParking", error);
            }
        });
    }

    /**
     * Sends the code to api.unbindCar and reports under borrowParking, the same tag borrowParking
     * uses. The view therefore sees both results under one tag, even though this one carries
     * untyped data instead of a ParkRentRecordBean.
     */
    @Override
    public void borrowParkingByCode(String code) {
        getView().showLoading();
        request(api.unbindCar(code), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("borrowParking", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("borrowParking", error);
            }
        });
    }

    /**
     * Accepts any Map, while the other map-taking methods here require a HashMap. It sends the map
     * to api.queryRecords, and both outcomes use the tag CONFRIMRENT exactly as written, with the
     * data arriving untyped.
     */
    @Override
    public void confirmRent(Map<String, String> map) {
        getView().showLoading();
        request(api.queryRecords(map), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("CONFRIMRENT", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("CONFRIMRENT", error);
            }
        });
    }

    /**
     * Passes the map to saveParking. Like queryParking and loadHouseholdParking, it skips
     * showLoading, but both of its callbacks still hide the indicator.
     */
    @Override
    public void addPark(HashMap<String, Object> map) {
        request(api.saveParking(map), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("add_park", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("add_park", error);
            }
        });
    }

    /**
     * Loads the list from getShares without showing the loading indicator first. The view gets a
     * list of ParkShareBean under householdParking.
     */
    @Override
    public void loadHouseholdParking() {
        request(api.getShares(), new ResultCallback<BaseResponse<List<ParkShareBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ParkShareBean>> response) {
                getView().hideLoading();
                getView().showMessage("householdParking", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("householdParking", error);
            }
        });
    }

    /**
     * Calls getPlateNumbers and reports its list of strings under park_floor. The strings reach
     * the view exactly as they were received.
     */
    @Override
    public void loadParkFloors() {
        getView().showLoading();
        request(api.getPlateNumbers(), new ResultCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                getView().hideLoading();
                getView().showMessage("park_floor", response.getData());

            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("park_floor", error);
            }
        });
    }

    /**
     * The floor string goes to getParkingList, and the view gets the resulting list of ParkingBean
     * under park_byfloor.
     */
    @Override
    public void loadParkByFloor(String floor) {
        getView().showLoading();
        request(api.getParkingList(floor), new ResultCallback<BaseResponse<List<ParkingBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ParkingBean>> response) {
                getView().hideLoading();
                getView().showMessage("park_byfloor", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("park_byfloor", error);
            }
        });
    }

    /**
     * Calls getAvailableCount with the id. The view receives a single Integer, not a status
     * object, under order_status.
     */
    @Override
    public void loadOrderStatus(String id) {
        getView().showLoading();
        request(api.getAvailableCount(id), new ResultCallback<BaseResponse<Integer>>() {
            @Override
            public void onSuccess(BaseResponse<Integer> response) {
                getView().hideLoading();
                getView().showMessage("order_status", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("order_status", error);
            }
        });
    }

    /**
     * Fetches the record info for the id from getRecordInfo. The view gets a
     * ParkRentRecordBean.RecordInfo under rent_detail.
     */
    @Override
    public void loadRentDetail(String id) {
        getView().showLoading();
        request(api.getRecordInfo(id), new ResultCallback<BaseResponse<ParkRentRecordBean.RecordInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ParkRentRecordBean.RecordInfo> response) {
                getView().hideLoading();
                getView().showMessage("rent_detail", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("rent_detail", error);
            }
        });
    }

    /**
     * Loads one ParkAuditDetailBean for the id through getAuditDetail and reports it under
     * audit_detail.
     */
    @Override
    public void loadAuditDetail(String  id) {
        getView().showLoading();
        request(api.getAuditDetail(id), new ResultCallback<BaseResponse<ParkAuditDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ParkAuditDetailBean> response) {
                getView().hideLoading();
                getView().showMessage("audit_detail", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("audit_detail", error);
            }
        });
    }

    /**
     * Calls api.cancelAudit with the id. The untyped data goes to the view under cancel_audit.
     */
    @Override
    public void cancelAudit(String  id) {
        getView().showLoading();
        request(api.cancelAudit(id), new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("cancel_audit", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("cancel_audit", error);
            }
        });
    }

    /**
     * type and id go straight to getAudit. The view gets one ParkAuditBean, not a list, under
     * audit_list.
     */
    @Override
    public void loadAuditList(int type, String id) {
        getView().showLoading();
        request(api.getAudit(type, id), new ResultCallback<BaseResponse<ParkAuditBean>>() {
            @Override
            public void onSuccess(BaseResponse<ParkAuditBean> response) {
                getView().hideLoading();
                getView().showMessage("audit_list", response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("audit_list", error);
            }
        });
    }
}
