/*
 * Implements HouseSource by building the CustomerApi service from the ApiClient2 singleton on
 * every call. It returns that service's Observable unchanged for the presenter to pass to its
 * request helper.
 */
package app.calrovan.house;

import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BaseConstants;
import app.network2.ApiClient2;
import app.network2.CustomerApi;

import io.reactivex.Observable;

import java.util.List;

public class HouseRepository extends BaseConstants implements HouseSource {

    @Override
    public Observable<BaseResponse> saveHouseTalker(String tlkCode) {
        return ApiClient2.getInstance().createService(CustomerApi.class).setHouseTalker(tlkCode);
    }

    @Override
    public Observable<BaseResponse<List<CallHouseBean>>> loadMyHouses() {
        return ApiClient2.getInstance().createService(CustomerApi.class).queryHouseTalks();
    }
}
