/*
 * Sends a latitude and longitude pair to the visitor-location endpoint through the base
 * presenter's request helper and discards the response, so the attached view is never called back.
 */
package com.customer.app.core.presenter.common;

import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;
import app.network2.ApiClient2;
import app.network2.CustomerApi;

/**
 * Reports the device location to the server in the background; the view is not told.
 */
public class LocationPresenter extends BasePresenter<IBaseView> {

    public void reportLocation(String lat, String lon) {
        // A detached view ends the call before any request is built, so a report made before
        // attach or after detach is dropped, not queued.
        if (!isViewAttached()) {
            return;
        }
        request(ApiClient2.getInstance().createService(CustomerApi.class).recordVisitorLocation(lat, lon),
                new ResultCallback<BaseResponse>() {
                    // Success and failure are both swallowed, so a failed report is neither
                    // retried nor shown to the user.
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                    }
                });
    }
}
