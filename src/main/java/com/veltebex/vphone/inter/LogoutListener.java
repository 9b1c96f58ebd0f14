/*
 * Logs the outcome of a logout request: the result's ret and msg on success, or the code and
 * message on failure. No session state is changed.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.entity.network.Response_2;
import com.veltebex.vphone.util.Logger;
import com.ixnotia.httplib.IHttpListener;

public class LogoutListener implements IHttpListener {
    public final DMVPhoneManager session;

    public LogoutListener(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    public void onLogoutSuccess(Response_2 response) {
        Logger.error("DMVPhoneManager", "logout success:" + response.ret + "  " + response.msg);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Response_2, so a result of another type throws ClassCastException
        // here.
        onLogoutSuccess((Response_2) result);
    }

    @Override
    public void onFail(int code,String e) {
        Logger.error("DMVPhoneManager", "logout fail:" + code + "  " + e);
    }


}
