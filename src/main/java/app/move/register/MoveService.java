package app.move.register;

import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;
import com.prisato.framework.response.BaseResponse;

import j.a.u.b.m_2;

import java.util.HashMap;

/**
 * Backs the move-registration presenter; each call returns the request for the presenter to run.
 */
public interface MoveService {
    /**
     * 搬家登记列表
     */
    m_2<BaseResponse<MoveHouseBean>> getHistory(int requestParams, String keyWord);

    m_2<BaseResponse<MoveHouseBean.MoveHouseInfo>> getDetail(String id);

    m_2<BaseResponse> submit(HashMap<String, Object> params);

    m_2<BaseResponse> revoke(String id);
}
