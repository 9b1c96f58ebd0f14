/*
 * Implements UserService: each method asks the ApiClient2 singleton for a CustomerApi and returns
 * the Observable of one endpoint. login and changePassword are the only methods that shape their
 * request, by building a body map and MD5-hashing passwords; the rest forward their arguments
 * unchanged.
 */
package app.user.api;

import android.text.TextUtils;

import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.profile.ProfileBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import app.base2.BaseConstants;
import app.network2.ApiClient2;
import app.network2.CustomerApi;
import app.util.Md5Helper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserServiceImpl extends BaseConstants implements UserService {

    @Override
    public Observable<BaseResponse> closeSignIn(String communityId, String type) {
        // The second argument is named type here but fills the same closePointDaily slot as
        // HomeServiceImpl's userId.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .closePointDaily(communityId, type);
    }

    @Override
    public Observable<BaseResponse<User>> login(String mobile, String psw, String openid) {

        // Every login body carries clientType "ANDROID", and loginType then determines which
        // credential fields follow.
        Map<String, Object> data = new HashMap<>();
        data.put("clientType", "ANDROID");

        // An empty openid means phone-and-password login ("AP"). Any other value sends only
        // wxOpenId with loginType "WX" and ignores mobile and psw.
        if (TextUtils.isEmpty(openid)) {
            // mobile needs at least three space-separated groups, which UserPresenter.login
            // checks; "123 4567 8901" becomes "12345678901". Fewer groups would throw
            // ArrayIndexOutOfBoundsException, and a fourth group is dropped.
            data.put("loginType", "AP");
            // The phone number is entered as three space-separated groups
            data.put("phone", mobile.split(" ")[0] + mobile.split(" ")[1] + mobile.split(" ")[2]);
            // The password is sent as its MD5 hash, the same hash that UserPresenter.saveUser
            // stores on the user.
            data.put("password", Md5Helper.INSTANCE.md5(psw));
        } else {
            data.put("loginType", "WX");
            data.put("wxOpenId", openid);
        }

        return ApiClient2.getInstance().createService(CustomerApi.class)
                .loginConsumer(data);
    }

    @Override
    public Observable<BaseResponse<User>> bindPhone(Map<String, Object> body) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .bindUser(body);

    }

    @Override
    public Observable<BaseResponse> sendVerifyCode(HashMap<String, String> sendMap) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .sendCaptcha(sendMap);
    }

    @Override
    public Observable<BaseResponse> cancelAccount(Map<String, Object> body) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .writeOffUser(body);
    }

    @Override
    public Observable<BaseResponse> signIn(String s, String flag) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .addPoints(s, flag);
    }

    @Override
    public Observable<BaseResponse> findPassword(Map<String, Object> param) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getBackPassword(param);
    }

    @Override
    public Observable<BaseResponse<ProfileBean>> getProfile() {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .queryPersonInfo();
    }

    @Override
    public Observable<BaseResponse<ProfileDetailBean>> getProfileDetail() {
        // Profile detail is served by the getParkingIntegral endpoint.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getParkingIntegral();
    }

    @Override
    public Observable<BaseResponse> changePassword(String oldPwd, String newPwd) {
        // Both the old and new passwords are MD5-hashed here, so callers pass them in plain text.
        Map<String, Object> data = new HashMap<>();
        data.put("password", Md5Helper.INSTANCE.md5(oldPwd));
        data.put("newPassword", Md5Helper.INSTANCE.md5(newPwd));
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .updatePassword(data);
    }

    @Override
    public Observable<BaseResponse> changePhone(HashMap<String, String> sendMap) {
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .updatePhoneNumber(sendMap);
    }

    @Override
    public Observable<BaseResponse<JPSignInData>> getSignInData(String code, String  phone) {
        // code and phone go to getMemberByMobileSignIn unchanged. HomePresenter also reaches this
        // method through its own UserServiceImpl instance.
        return ApiClient2.getInstance().createService(CustomerApi.class)
                .getMemberByMobileSignIn(code,phone);
    }

}
