package app.customer.module.common.network.api.register;

import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;
import app.util.ToastUtils;

/**
 * 注册; the server's error msg (e.g. the phone is already registered) shows as a toast.
 */
public class RegisterPresenter extends BaseApi {

    @Override
    protected void onError(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * 发送验证码
     *
     * @param params   phone, captcha, type
     * @param callback 回调, null on failure
     */
    public void sendCode(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().service.sendCaptcha(params), String.class, callback);
    }

    /**
     * 注册
     *
     * @param params   captcha, password (md5), phone
     * @param callback 回调, null on failure
     */
    public void register(Map<String, Object> params, ResultCallback<String> callback) {
        execute(ApiClient.getInstance().service.registerUser(params), String.class, callback);
    }
}
