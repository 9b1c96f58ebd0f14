/*
 * Runs the home screen's network calls. Each public method first checks that a view is attached,
 * then takes an Observable from the HomeService held in service and hands it to the inherited
 * request with a ResultCallback. Results never come back as return values: a success payload goes
 * to the view's showMessage and a failure goes to showError. Both are tagged with a string key,
 * which the view must match to tell the calls apart. Only closeSignIn, deleteHomeCenterPush and
 * signIn call showLoading before their request, and loadSignInData is the only call that uses a
 * UserServiceImpl instead of the service field.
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
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;
import app.user.api.UserServiceImpl;
import app.util.LogUtils;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<IBaseView> implements HomeMarker {

    /**
     * These keys serve both the success and error paths of loadHomeData and loadNearestCommunity,
     * while the other calls use inline literals. Because the constants are private, a view that
     * dispatches on them has to repeat the same strings.
     */
    private static final String TYPE_HOME_DATA = "TYPE_HOME_DATA";
    private static final String TYPE_NEAREST_COMMUNITY = "TYPE_NEAREST_COMMUNITY";

    /**
     * The field is public and not final, so it can be swapped before any load method runs. Every
     * call except loadSignInData goes through it.
     */
    public HomeService service = new HomeServiceImpl();

    /**
     * Returns without requesting anything when no view is attached; the same guard opens every
     * method in this class. No loading indicator is shown or hidden here.
     */
    public void loadHomeCenter(String userId) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getHomeCenter(userId),new ResultCallback<BaseResponse<HomeCenterBean>>() {
            @Override
            public void onSuccess(BaseResponse<HomeCenterBean> response) {
                getView().showMessage("home_center",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("home_center",error);
            }
        });
    }

    public void closeSignIn(String communityId, String userId) {
        if(!isViewAttached()) {
            return;
        }
        // Each callback hides loading before it reports, so the indicator is already gone when the
        // view handles "type_close_sign_in".
        getView().showLoading();
        request(service.closeSignIn(communityId,userId),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().hideLoading();
                getView().showMessage("type_close_sign_in",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("type_close_sign_in",error);
            }
        });
    }

    /**
     * Passes city, code, the fixed page type "C_HOME" and pushId by position to getHomeData.
     * HomeServiceImpl names those slots differently, so argument order, not parameter names,
     * decides what reaches getHomePage.
     */
    public void loadHomeData(String city, String code, String pushId) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getHomeData(city,code, "C_HOME",pushId),new ResultCallback<BaseResponse<HomeBean>>() {
            @Override
            public void onSuccess(BaseResponse<HomeBean> homeBeanBaseResponse) {
                getView().showMessage(TYPE_HOME_DATA,homeBeanBaseResponse.getData());
                LogUtils.d("BaseMvpFragment", "getHomeData");
                // hideLoading runs on both outcomes even though this method never calls
                // showLoading, so it dismisses an indicator that the caller raised before loading.
                getView().hideLoading();
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError(TYPE_HOME_DATA,error);
                LogUtils.d("BaseMvpFragment", "getHomeDataonFailed");
                getView().hideLoading();
            }
        });
    }

    /**
     * isHead passes unchanged through HomeService to listOrderPushes.
     */
    public void loadHomeCenterPush(String userId, boolean isHead) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getHomeCenterPush(userId,isHead),new ResultCallback<BaseResponse<List<HomeCenterPushBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomeCenterPushBean>> listBaseResponse) {
                getView().showMessage("home_center_push",listBaseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("home_center_push",error);
            }
        });
    }

    /**
     * The caller builds the whole query in param, and it is sent as is to getHomeContent with no
     * defaults added here.
     */
    public void loadRecommendation(HashMap<String,Object> param) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getHomeRecommendation(param),new ResultCallback<BaseResponse<HomeContentBean>>() {
            @Override
            public void onSuccess(BaseResponse<HomeContentBean> response) {
                getView().showMessage("home_recommendation",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("home_recommendation",error);
            }
        });
    }

    /**
     * The Boolean payload of the delete goes to the view under "home_center_push_delete", and the
     * view decides what to do with the list.
     */
    public void deleteHomeCenterPush(String id, String messageId) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.deleteHomeCenterPush(id,messageId),new ResultCallback<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                getView().hideLoading();
                getView().showMessage("home_center_push_delete",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("home_center_push_delete",error);
            }
        });
    }

    /**
     * Longitude comes before latitude, matching the order getNearestCommunityInfo takes. Swapping
     * the two strings would still compile.
     */
    public void loadNearestCommunity(String lng, String lat) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getNearestCommunity(lng,lat),new ResultCallback<BaseResponse<CommunityBean>>() {
            @Override
            public void onSuccess(BaseResponse<CommunityBean> communityBeanBaseResponse) {
                getView().showMessage(TYPE_NEAREST_COMMUNITY,communityBeanBaseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError(TYPE_NEAREST_COMMUNITY,error);
            }
        });
    }

    /**
     * Either adCode or type may be empty; HomeServiceImpl uses which of them are empty to pick the
     * default, by-city or city-and-type tab endpoint.
     */
    public void loadHomeServerTab(String adCode, String type) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getHomeServerTab(adCode,type),new ResultCallback<BaseResponse<List<HomeServerTabBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<HomeServerTabBean>> listBaseResponse) {
                getView().showMessage("home_server_tab",listBaseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("home_server_tab",error);
            }
        });
    }

    /**
     * The success callback takes a raw BaseResponse, so the payload reaches "type_check_mall"
     * without its MallPageBean type.
     */
    public void loadMallPage() {
        if(!isViewAttached()) {
            return;
        }
        request(service.getMallPage(),new ResultCallback<BaseResponse<MallPageBean>>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().showMessage("type_check_mall",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("type_check_mall",error);
            }
        });
    }

    /**
     * s and flag go to addPoints unchanged. UserPresenter.signIn uses the same endpoint but
     * reports under "sign_in" instead of "type_sign_in".
     */
    public void signIn(String s, String flag) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.signIn( s,flag),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().showMessage("type_sign_in",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("type_sign_in",error);
            }
        });
    }

    /** The daily sign-in card, as UserPresenter.loadSignInData loads it, for the home. */
    public void loadSignInData(String code, String phone) {
        if(!isViewAttached()) {
            return;
        }
        // Builds a new UserServiceImpl on every call instead of using the service field, so
        // replacing service does not affect this request. hideLoading runs in both callbacks,
        // although this method shows no indicator.
        request(new UserServiceImpl().getSignInData(code,phone),new ResultCallback<BaseResponse<JPSignInData>>() {
            @Override
            public void onSuccess(BaseResponse<JPSignInData> response) {
                getView().hideLoading();
                getView().showMessage("type_sign_in_data",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("type_sign_in_data",error);
            }
        });
    }

    /**
     * Requests the same SplashBean that getSplash returns and reports it under "type_home_adv".
     */
    public void loadHomeAdv() {
        if(!isViewAttached()) {
            return;
        }
        request(service.getSplash(),new ResultCallback<BaseResponse<SplashBean>>() {
            @Override
            public void onSuccess(BaseResponse<SplashBean> response) {
                getView().showMessage("type_home_adv",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("type_home_adv",error);
            }
        });
    }

    /**
     * Backed by CustomerApi.getFlashSale; it takes no arguments and shows no loading indicator.
     */
    public void loadKillSale() {
        if(!isViewAttached()) {
            return;
        }
        request(service.getKillSale(),new ResultCallback<BaseResponse<KillSaleBean>>() {
            @Override
            public void onSuccess(BaseResponse<KillSaleBean> response) {
                getView().showMessage("kill_sale",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("kill_sale",error);
            }
        });
    }
}
