package app.user.api;

import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.profile.ProfileBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import j.a.u.b.m_2;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;

public interface UserService {

    m_2<BaseResponse> closeSignIn(String communityId, String type);

    m_2<BaseResponse<User>> login(String username,String psw,String openid);

    m_2<BaseResponse<User>> bindPhone(Map<String, Object> body);

    m_2<BaseResponse> sendVerifyCode(HashMap<String, String> sendMap);

    m_2<BaseResponse> cancelAccount(Map<String, Object> body);

    m_2<BaseResponse> signIn(String s, String flag);

    m_2<BaseResponse> findPassword(@Body Map<String, Object> param);

    m_2<BaseResponse<ProfileBean>> getProfile();

    m_2<BaseResponse> changePassword(String oldPwd,String newPwd);

    m_2<BaseResponse> changePhone(HashMap<String,String> map);

    m_2<BaseResponse<ProfileDetailBean>> getProfileDetail();

    m_2<BaseResponse<JPSignInData>> getSignInData(String code, String phone);
}
