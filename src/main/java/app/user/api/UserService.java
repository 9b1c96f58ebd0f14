/*
 * Declares the account calls as RxJava Observables of BaseResponse. UserServiceImpl implements
 * them, and they are used by UserPresenter and by HomePresenter.loadSignInData. Typed responses
 * carry a User, profile or sign-in payload; raw ones carry no declared type.
 */
package app.user.api;

import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.profile.ProfileBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;

public interface UserService {

    Observable<BaseResponse> closeSignIn(String communityId, String type);

    /**
     * username takes the spaced phone form for password login, and a non-empty openid selects the
     * other login instead.
     */
    Observable<BaseResponse<User>> login(String username,String psw,String openid);

    Observable<BaseResponse<User>> bindPhone(Map<String, Object> body);

    Observable<BaseResponse> sendVerifyCode(HashMap<String, String> sendMap);

    Observable<BaseResponse> cancelAccount(Map<String, Object> body);

    Observable<BaseResponse> signIn(String s, String flag);

    Observable<BaseResponse> findPassword(@Body Map<String, Object> param);

    Observable<BaseResponse<ProfileBean>> getProfile();

    Observable<BaseResponse> changePassword(String oldPwd,String newPwd);

    Observable<BaseResponse> changePhone(HashMap<String,String> map);

    Observable<BaseResponse<ProfileDetailBean>> getProfileDetail();

    Observable<BaseResponse<JPSignInData>> getSignInData(String code, String phone);
}
