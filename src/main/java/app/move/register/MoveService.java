/*
 * Declares the four move-registration requests (list, detail, submit, revoke), each returning an
 * RxJava Observable of a BaseResponse; MoveRepository supplies the network implementation.
 */
package app.move.register;

import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.prisato.framework.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MoveService {
    /**
     * 搬家登记列表
     */
    Observable<BaseResponse<MoveHouseBean>> getHistory(int requestParams, String keyWord);

    Observable<BaseResponse<MoveHouseBean.MoveHouseInfo>> getDetail(String id);

    Observable<BaseResponse> submit(HashMap<String, Object> params);

    Observable<BaseResponse> revoke(String id);
}
