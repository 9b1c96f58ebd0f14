/*
 * Declares the two Observable-returning calls the house presenter uses, so another implementation
 * can stand in for the repository.
 */
package app.calrovan.house;

import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HouseSource {
    /**
     * 保存我的房产信息
     */
    Observable<BaseResponse> saveHouseTalker(String tlkCode);

    Observable<BaseResponse<List<CallHouseBean>>> loadMyHouses();
}
