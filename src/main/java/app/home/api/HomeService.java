/*
 * Declares the home screen's remote calls as RxJava Observables of BaseResponse. HomeServiceImpl
 * implements them, and HomePresenter passes them to its inherited request. A raw BaseResponse
 * marks a call whose payload has no declared type.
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface HomeService {

    Observable<BaseResponse> closeSignIn(String communityId, String userId);

    /**
     * pageType is the third slot, where HomePresenter always passes "C_HOME". Implementations
     * receive the arguments by position only.
     */
    Observable<BaseResponse<HomeBean>> getHomeData(String adCode, String type, String pageType, String communityId);

    Observable<BaseResponse<List<HomeCenterPushBean>>> getHomeCenterPush(String userId, boolean isHead);

    Observable<BaseResponse<HomeCenterBean>> getHomeCenter(String userId);

    Observable<BaseResponse> signIn(String code, String mobile);

    /**
     * Either argument may be empty; HomeServiceImpl chooses among three endpoints depending on
     * which ones are.
     */
    Observable<BaseResponse<List<HomeServerTabBean>>> getHomeServerTab(String adCode, String type);

    Observable<BaseResponse<HomeContentBean>> getHomeRecommendation(HashMap<String, Object> paramsMap);

    Observable<BaseResponse<Boolean>> deleteHomeCenterPush(String id, String messageId);

    Observable<BaseResponse<CommunityBean>> getNearestCommunity(String lng, String lat);

    Observable<BaseResponse<KillSaleBean>> getKillSale();

    Observable<BaseResponse<MallPageBean>> getMallPage();
    Observable<BaseResponse<SplashBean>> getSplash();
}
