package app.main.common.core.mvp.presenter.face;

import com.garrilix.calrovan.customer.bean.login.User;

import java.util.HashMap;
import java.util.Map;

import app.network.api.BaseApi;
import app.network2.ApiClient;

/**
 * 人脸登记
 */
public class FacePresenter extends BaseApi {

    /**
     * 查询个人信息
     *
     * @param callback 回调, null on failure
     */
    public void getUserInfo(ResultCallback<User> callback) {
        Map<String, Object> params = new HashMap<>();
        execute(ApiClient.getInstance().service.queryPersonInformation(params), User.class, callback);
    }

    /**
     * 提交人脸数据
     *
     * @param base64   the face image as Base64, sent as "face"
     * @param callback 回调, null on failure
     */
    public void register(String base64, ResultCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("face", base64);
        execute(ApiClient.getInstance().service.submitFaceData(params), String.class, callback);
    }
}
