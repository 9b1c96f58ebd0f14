package app.calrovan.splash;

import com.garrilix.calrovan.customer.bean.SplashBean;
import com.prisato.framework.response.BaseResponse;

import app.network2.ApiClient2;
import app.network2.CustomerApi;

import j.a.u.b.m_2;

public final class SplashRepository implements SplashSource {
    public m_2<BaseResponse<SplashBean>> loadSplash() {
        // A service is created through ApiClient2 on each call; this class keeps no state.
        m_2<BaseResponse<SplashBean>> observable = ApiClient2.getInstance().createService(CustomerApi.class).getFlashSplash();
        return observable;
    }

    public m_2<BaseResponse<Object>> loadVisitorLocation(String lat, String lon) {
        // lat and lon are forwarded as strings, unchanged.
        m_2 observable = ApiClient2.getInstance().createService(CustomerApi.class).recordVisitorLocation(lat, lon);
        return observable;
    }
}
