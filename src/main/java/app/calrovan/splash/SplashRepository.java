/*
 * Builds the CustomerApi service from the ApiClient2 singleton on each call and returns its splash
 * or visitor-location Observable. SplashSource declares nothing, so these methods are reached only
 * through the concrete type.
 */
package app.calrovan.splash;

import com.garrilix.calrovan.customer.bean.SplashBean;
import com.prisato.framework.response.BaseResponse;

import app.network2.ApiClient2;
import app.network2.CustomerApi;

import io.reactivex.Observable;

public final class SplashRepository implements SplashSource {
    public Observable<BaseResponse<SplashBean>> loadSplash() {
        Observable<BaseResponse<SplashBean>> observable = ApiClient2.getInstance().createService(CustomerApi.class).getFlashSplash();
        return observable;
    }

    public Observable<BaseResponse<Object>> loadVisitorLocation(String lat, String lon) {
        // The raw Observable is returned as the BaseResponse<Object> type through an unchecked
        // conversion.
        Observable observable = ApiClient2.getInstance().createService(CustomerApi.class).recordVisitorLocation(lat, lon);
        return observable;
    }
}
