/*
 * Drives the splash screen: it records a given latitude and longitude and loads the splash advert.
 * Each time it first checks that a view is attached, then passes the repository's Observable to
 * the inherited request helper. The result goes to the view's showMessage or showError under a
 * fixed key.
 */
package app.calrovan.splash;

import com.garrilix.calrovan.customer.bean.SplashBean;
import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.common.framework.http.ResultCallback;

public final class SplashPresenter extends BasePresenter<IBaseView> implements Marker {
    /**
     * Final, so both methods always use this one SplashRepository instance.
     */
    public final SplashRepository repository = new SplashRepository();

    public void recordVisitor(String lat, String lon) {
        if (!isViewAttached()) {
            return;
        } else {
            // Unlike loadSplashAdv, no loading indicator is shown or hidden around this request.
            request(repository.loadVisitorLocation(lat, lon), new
                    ResultCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> response) {
                            getView().showMessage("record_visiter", response.getData());
                        }

                        @Override
                        public void onError(ErrorInfo httpErrorBean) {
                            getView().showError("record_visiter", httpErrorBean);
                        }
                    }

            );
        }
    }

    public void loadSplashAdv() {
        if (!isViewAttached()) {
            return;
        } else {
            getView().showLoading();

            request(repository.loadSplash(), new ResultCallback<BaseResponse<SplashBean>>() {

                @Override
                public void onSuccess(BaseResponse<SplashBean> response) {
                    getView().showMessage("flash_adv", response.getData());
                    // The message or error is shown before loading is hidden, on both paths.
                    getView().hideLoading();
                }

                @Override
                public void onError(ErrorInfo httpErrorBean) {
                    getView().showError("flash_adv", httpErrorBean);
                    getView().hideLoading();
                }
            }

            );
        }
    }
}
