/*
 * Runs the account screens' network calls and keeps the logged-in user stored on the device. Each
 * call takes an Observable from the UserService in service and hands it to the inherited request.
 * It then reports the payload through the view's showMessage, or the failure through showError,
 * under a per-call string key. On success, login and bindPhone first pass the returned User to
 * saveUser through persistLogin, so stored state is current when the view reacts. Most calls
 * return early when no view is attached, but sendVerifyCode, changePhone, loadProfile and
 * loadProfileList call getView at once, so they need an attached view.
 */
package app.user.api;

import android.text.TextUtils;

import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.login.Community;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.profile.ProfileBean;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.bean.signin.JPSignInData;
import com.prisato.framework.response.BaseResponse;

import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.net2.ResultCallback;
import app.util.ToastUtils;
import app.util.AppPrefs;
import app.util.Md5Helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPresenter extends BasePresenter<IBaseView> implements UserMarker {

    /**
     * Public and replaceable; every request in this class goes through it.
     */
    public UserService service = new UserServiceImpl();

    /**
     * Stores the user with its password set to the MD5 of psw, and fills in the current community
     * if none is stored yet. It then records the certificate number and binds the alias. A null
     * user returns before anything is written.
     */
    public final void saveUser(String psw, User user) {
        if (user== null) {
            return;
        }
        // The User object is modified in place, so the caller's reference also carries the hashed
        // password afterwards.
        user.setPassword(Md5Helper.INSTANCE.md5(psw));

        AppPrefs.putUser(user);

        // Without a stored community the user's first community becomes the current one
        if(AppPrefs.getCommunity() == null) {
            List<Community> list = user.getCommunities();
            if(list != null && !list.isEmpty()) {
                // The first community is set both on the application instance and in prefs, so the
                // two agree.
                MyApplication.getInstance2().setCommunity(list.get(0));
                AppPrefs.putCommunity(list.get(0));
                AppPrefs.putBoolean("IS_VISITOR",false);
            }else{
                // A null or empty community list marks the account as a visitor. When a community
                // was already stored, neither branch runs and IS_VISITOR keeps its earlier value.
                AppPrefs.putBoolean("IS_VISITOR",true);
            }
        }

        // Writes "" rather than null when the certificate number is empty, so "userIdNum" always
        // receives a string.
        AppPrefs.putString("userIdNum", TextUtils.isEmpty(user.getCertificateNo()) ? "" : user.getCertificateNo());
        // the door SDK starts and logs in with this account
        MyApplication.getInstance2().bindUserAlias();


    }

    /**
     * Uses the same closePointDaily endpoint as HomePresenter.closeSignIn but reports under
     * "close_sign_in". UserService names the second argument type.
     */
    public void closeSignIn(String communityId, String userId) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.closeSignIn(communityId,userId),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().hideLoading();
                getView().showMessage("close_sign_in",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("close_sign_in",error);
            }
        });
    }

    /**
     * oldPwd and newPwd are passed in plain text; UserServiceImpl.changePassword hashes each with
     * MD5 before sending.
     */
    public void changePassword(String  oldPwd,String newPwd,String tag) {
        service.changePassword(oldPwd,newPwd);
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.changePassword(oldPwd,newPwd),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().hideLoading();
                getView().showMessage("changePwdType",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("changePwdType",error);
            }
        });
    }

    public void changePhone(HashMap<String,String> map) {
        getView().showLoading();
        request(service.changePhone(map),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().hideLoading();
                getView().showMessage("change_phone",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("change_phone",error);
            }
        });
    }

    public void bindPhone(Map<String, Object> body) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.bindPhone(body),new ResultCallback<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User> user) {
                getView().hideLoading();
                // Persists the bound user with an empty password string before notifying the view,
                // so saveUser's community and alias steps run here as well.
                persistLogin(UserPresenter.this, "",user.getData());
                getView().showMessage("bind_Phone",user.getData());

            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("bind_Phone",error);
            }
        });
    }

    /**
     * A static entry point that only delegates to saveUser on the given presenter; the anonymous
     * callbacks pass UserPresenter.this.
     */
    public static void persistLogin(UserPresenter userPresenter, String psw, User data) {
        userPresenter.saveUser(psw, data);
    }

    /**
     * Makes the same getSignInData request as HomePresenter.loadSignInData but reports under
     * "sign_in_data" instead of "type_sign_in_data".
     */
    public void loadSignInData(String code, String phone) {
        if(!isViewAttached()) {
            return;
        }
        request(service.getSignInData(code,phone),new ResultCallback<BaseResponse<JPSignInData>>() {
            @Override
            public void onSuccess(BaseResponse<JPSignInData>  response) {
                getView().hideLoading();
                getView().showMessage("sign_in_data",response.getData());

            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("sign_in_data",error);
            }
        });
    }

    /**
     * A non-empty openid selects the openid login and skips every local check. Otherwise, mobile
     * and psw must be non-empty, and mobile must be in the spaced form that UserServiceImpl.login
     * splits apart.
     */
    public void login(String mobile, String psw, String openid) {
        if(TextUtils.isEmpty(openid)) {
            if(TextUtils.isEmpty(mobile) || TextUtils.isEmpty(psw)) {
                ToastUtils.show("账号或密码不能为空");
                return;
            }
            // Accepts only 13 characters that split on spaces into at least three parts. For
            // example, "123 4567 8901" passes (3+1+4+1+4 = 13), while "12345678901" fails because
            // it is 11 characters in one part.
            if(mobile.length()!=13 || mobile.split(" ").length < 3){
                ToastUtils.show("账号不正确");
                return;
            }
        }
        // The validation toasts run even without a view; only the request itself needs one.
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.login(mobile,psw,openid),new ResultCallback<BaseResponse<User>>() {
            @Override
            public void onSuccess(BaseResponse<User>  response) {
                getView().hideLoading();
                // psw is still the plain password from the caller, and saveUser hashes it before
                // storing. On the openid path, psw may be empty.
                persistLogin(UserPresenter.this, psw, response.getData());
                getView().showMessage("loginType",response.getData());

            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("loginType",error);
            }
        });
    }

    public void sendVerifyCode(HashMap<String, String> sendMap) {
        getView().showLoading();
        request(service.sendVerifyCode(sendMap),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("send_verify",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("send_verify",error);
            }
        });
    }

    public void cancelAccount(Map<String, Object> param) {
        if(!isViewAttached()) {
            return;
        }

        getView().showLoading();
        request(service.cancelAccount(param),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                getView().hideLoading();
                getView().showMessage("cancel_account",baseResponse.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("cancel_account",error);
            }
        });
    }

    public void signIn(String s, String flag) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.signIn( s,flag),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                 getView().showMessage("sign_in",response.getData());
           }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("sign_in",error);
            }
        });
    }

    /**
     * sendMap is passed unchanged to getBackPassword, so the caller builds every key it needs.
     */
    public void findPassword(Map<String, Object> sendMap) {
        if(!isViewAttached()) {
            return;
        }
        getView().showLoading();
        request(service.findPassword(sendMap),new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showMessage("find_pwd",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("find_pwd",error);
            }
        });
    }

    /**
     * Shows no loading indicator, unlike loadProfileList below.
     */
    public void loadProfile() {
        request(service.getProfile(),new ResultCallback<BaseResponse<ProfileBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProfileBean> response) {
                getView().showMessage("profile",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().showError("profile",error);
            }
        });
    }

    /**
     * The result comes from getParkingIntegral and reaches the view as a ProfileDetailBean under
     * "profile_list".
     */
    public void loadProfileList() {
        getView().showLoading();
        request(service.getProfileDetail(),new ResultCallback<BaseResponse<ProfileDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<ProfileDetailBean> response) {
                getView().hideLoading();
                getView().showMessage("profile_list",response.getData());
            }

            @Override
            public void onError(ErrorInfo error) {
                getView().hideLoading();
                getView().showError("profile_list",error);
            }
        });
    }
}
