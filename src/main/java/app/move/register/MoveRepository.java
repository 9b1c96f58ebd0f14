/*
 * Implements MoveService by getting a CustomerApi from the ApiClient2 singleton on every call and
 * returning that endpoint's Observable with the arguments unchanged; nothing is cached or
 * transformed here.
 */
package app.move.register;

import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BaseConstants;
import app.network2.ApiClient2;
import app.network2.CustomerApi;

import io.reactivex.Observable;

import java.util.HashMap;

public class MoveRepository extends BaseConstants implements MoveService {

    @Override
    public Observable<BaseResponse<MoveHouseBean>> getHistory(int requestParams, String keyWord) {
        return ApiClient2.getInstance().createService(CustomerApi.class).queryMoveApplies(requestParams, keyWord);
    }

    /**
     * Revoking goes through the updateMoveApply endpoint with only the application id.
     */
    @Override
    public Observable<BaseResponse> revoke(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).updateMoveApply(id);
    }

    @Override
    public Observable<BaseResponse> submit(HashMap<String, Object> params) {
        return ApiClient2.getInstance().createService(CustomerApi.class).submitMoveApply(params);
    }

    /**
     * The detail reply is typed as a single MoveHouseInfo rather than the MoveHouseBean that
     * getHistory returns.
     */
    @Override
    public Observable<BaseResponse<MoveHouseBean.MoveHouseInfo>> getDetail(String id) {
        return ApiClient2.getInstance().createService(CustomerApi.class).getMoveApplyDetail(id);
    }
}
