package app.home.api;

import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;
import com.garrilix.calrovan.customer.bean.SplashBean;
import com.garrilix.calrovan.customer.bean.home.HomeBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterPushBean;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;
import com.garrilix.calrovan.customer.bean.home.HomeServerTabBean;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;
import com.garrilix.calrovan.customer.bean.shop.MallPageBean;
import com.prisato.framework.response.BaseResponse;

import j.a.u.b.m_2;

import java.util.HashMap;
import java.util.List;

public interface HomeService {

    m_2<BaseResponse> closeSignIn(String communityId, String userId);

    m_2<BaseResponse<HomeBean>> getHomeData(String adCode, String type, String pageType, String communityId);

    m_2<BaseResponse<List<HomeCenterPushBean>>> getHomeCenterPush(String userId, boolean isHead);

    m_2<BaseResponse<HomeCenterBean>> getHomeCenter(String userId);

    m_2<BaseResponse> signIn(String code, String mobile);

    m_2<BaseResponse<List<HomeServerTabBean>>> getHomeServerTab(String adCode, String type);

    m_2<BaseResponse<HomeContentBean>> getHomeRecommendation(HashMap<String, Object> paramsMap);

    m_2<BaseResponse<Boolean>> deleteHomeCenterPush(String id, String messageId);

    m_2<BaseResponse<CommunityBean>> getNearestCommunity(String lng, String lat);

    m_2<BaseResponse<KillSaleBean>> getKillSale();

    m_2<BaseResponse<MallPageBean>> getMallPage();
    m_2<BaseResponse<SplashBean>> getSplash();
}
