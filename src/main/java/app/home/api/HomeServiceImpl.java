/*
 * Implements HomeService by asking the ApiClient2 singleton for a CustomerApi on every call and
 * returning that endpoint's Observable unchanged. Each method maps to one endpoint, except
 * getHomeServerTab, which picks one of three depending on which of its arguments are empty.
 */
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

import app.base2.BaseConstants;
import app.network2.ApiClient2;
import app.network2.CustomerApi;
import app.util.EmptyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class HomeServiceImpl extends BaseConstants implements HomeService {
    @Override
    public Observable<BaseResponse> closeSignIn(String communityId, String userId) {
        // Shares closePointDaily with UserServiceImpl.closeSignIn, which names its second argument
        // type instead of userId.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .closePointDaily(communityId, userId);
    }

    /**
     * These parameter names differ from HomeService's (adCode, type, pageType, communityId), but
     * values pass by position. HomePresenter's city, code, "C_HOME" and pushId arrive here as
     * communityId, userId, pageType and centerId, and reach getHomePage in that order.
     */
    @Override
    public Observable<BaseResponse<HomeBean>> getHomeData(String communityId, String userId, String pageType, String centerId) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getHomePage(communityId, userId, pageType, centerId);
    }

    @Override
    public Observable<BaseResponse<List<HomeCenterPushBean>>> getHomeCenterPush(String userId, boolean b) {
        // The boolean is passed straight to listOrderPushes as its second argument.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .listOrderPushes(userId, b);
    }

    @Override
    public Observable<BaseResponse<HomeCenterBean>> getHomeCenter(String communityId) {
        // HomePresenter's userId arrives here under the name communityId and goes unchanged to
        // getHomeCenter.
        return ApiClient2.getInstance().createService(CustomerApi.class).getHomeCenter(communityId);
    }

    @Override
    public Observable<BaseResponse> signIn(String s, String flag) {
        // Uses the same addPoints endpoint as UserServiceImpl.signIn, with s and flag passed
        // through unchanged.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .addPoints(s, flag);
    }

    @Override
    public Observable<BaseResponse<List<HomeServerTabBean>>> getHomeServerTab(String adCode, String type) {
        // Without a city and type use the default tabs, without a type the city's tabs
        if(EmptyUtils.isEmpty(adCode) && EmptyUtils.isEmpty(type)){
            return ApiClient2.getInstance().createService(CustomerApi.class).getDefaultChannelTabs();
        }else if(EmptyUtils.isEmpty(type)) {
            return ApiClient2.getInstance().createService(CustomerApi.class).getChannelTabsByCity(adCode);
        }else{
            // This branch is reached whenever type is non-empty, even with an empty adCode: ("",
            // "t1") calls getChannelTabs("", "t1"). By contrast, ("c1", "") stops at the by-city
            // branch above.
            return ApiClient2.getInstance().createService(CustomerApi.class).getChannelTabs(adCode, type);
        }
    }

    @Override
    public Observable<BaseResponse<HomeContentBean>> getHomeRecommendation(HashMap<String, Object> paramsMap) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getHomeContent(paramsMap);
    }


    @Override
    public Observable<BaseResponse<Boolean>> deleteHomeCenterPush(String id, String messageId) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .deleteOrderPush(id, messageId);
    }


    @Override
    public Observable<BaseResponse<CommunityBean>> getNearestCommunity(String lng, String lat) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getNearestCommunityInfo(lng, lat);
    }

    @Override
    public Observable<BaseResponse<KillSaleBean>> getKillSale() {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getFlashSale();
    }

    @Override
    public Observable<BaseResponse<MallPageBean>> getMallPage() {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getMallPage();
    }

    @Override
    public Observable<BaseResponse<SplashBean>> getSplash() {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getSplashWindow();
    }
}
