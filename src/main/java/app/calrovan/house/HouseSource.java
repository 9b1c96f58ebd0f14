package app.calrovan.house;

import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.response.BaseResponse;

import j.a.u.b.m_2;

import java.util.List;

/**
 * HouseRepository implements both methods; HousePresenter reaches them through this type.
 */
public interface HouseSource {
    /**
     * 保存我的房产信息
     */
    m_2<BaseResponse> saveHouseTalker(String tlkCode);

    m_2<BaseResponse<List<CallHouseBean>>> loadMyHouses();
}
