/*
 * Login screen offering account/password sign-in and WeChat sign-in, both sent through
 * UserPresenter.login as either credentials or an openId. Button clicks reach it through
 * LoginActivity_ViewBinding. A WeChat result arrives later as a new intent carrying an openId, and
 * onNewIntent turns that into a presenter login. The presenter answers through showMessage with
 * tag loginType: an empty result sends the user to bind a phone number, and a User opens the home
 * screen and closes this one.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.login.ForgerActivity;
import com.garrilix.calrovan.customer.activity.login.RegisterActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.bean.login.User;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.user.api.UserPresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.PermissionCallback;
import app.util.PermissionRequester;
import app.util.PermissionUtils;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.LogUtils;
import app.util.StatusBarUtil;

public class LoginActivity extends BaseMvpActivity<IBaseView, UserPresenter> implements PermissionCallback {
    public EditText etUserName;
    public EditText etPassword;
    public RelativeLayout rlMain;
    public TextView tvVersion;

    public ImageView mImWx;
    public IWXAPI wxApi;
    /**
     * WeChat openId taken from the latest new intent that carried one; it is the third login
     * argument and is handed on to the bind-phone screen.
     */
    public String openId;

    public PermissionRequester permissionHelper;

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public String[] getPermissions() {
        return PermissionUtils.PERMISSIONS;
    }

    @Override
    public void onGranted() {

    }

    /**
     * Reassigns the shared PermissionUtils.PERMISSIONS with the result of checkPermissions, so
     * later calls to getPermissions and onRequestPermissionsResult see the new array; the reason
     * text built here goes nowhere.
     */
    @Override
    public void onDenied() {
        StringBuilder stringBuffer = new StringBuilder();
        PermissionUtils.PERMISSIONS = PermissionUtils.checkPermissions(this, PermissionUtils.PERMISSIONS);
        for(String permission : PermissionUtils.PERMISSIONS) {
            if(permission.equals(Manifest.permission.CAMERA)) {
                stringBuffer.append("相机权限(用于拍照，视频聊天);\n");
            }else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                stringBuffer.append("存储,读取权限(用于存储必要信息，缓存数据);\n");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers with the shared PERMISSIONS array instead of the array the system passed; super
        // runs only when there is no helper or the helper returns false.
        if (permissionHelper != null && permissionHelper.onRequestPermissionsResult(requestCode, PermissionUtils.PERMISSIONS, grantResults)) {
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_login;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void showError(String tag, ErrorInfo errorInfo) {
        super.showError(tag, errorInfo);
    }

    @Override
    public void showMessage(String tag, Object o) {
        if (tag == "loginType") {
            // An empty result means the openId matched no account, so the user is sent to bind a
            // phone number with the openId passed along.
            if (EmptyUtils.isEmpty(o)) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "绑定手机号");
                bundle.putString("openId", openId);
                ActivityNavigator.getInstance().startActivityWithExtras(LoginActivity.this, ForgerActivity.class, bundle);
            } else {
                User user = (User) o;
                // The push alias is set to the user id only when push is enabled, so messages can
                // be addressed to this user.
                if (AppPrefs.isPushEnabled()) {
                    LogUtils.d("ShowActivity", "user.getId() 设置Alias" + user.getId());
                    JPushInterface.setAlias(getApplicationContext(), 1, user.getId());
                }
                ActivityNavigator.getInstance().startActivity(LoginActivity.this, ShowActivity.class);
                // Finishing takes the login screen off the back stack, so Back from home does not
                // return here.
                finish();
            }
        }
    }

    @Override
    public void initData() {
        StatusBarUtil.setLightStatusBar(LoginActivity.this, false);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.translucent));
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.addStatusBarPadding(this, rlMain);
        StatusBarUtil.setTransparent(this);
        tvVersion.setText("V3.2.2");
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Without the WeChat app the request in wxLogin has no app to go to, so the button is
        // hidden.
        if (!wxApi.isWXAppInstalled()) {
            mImWx.setVisibility(View.GONE);
        }
    }

    public void wxLogin() {
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile; the state value comes back with the
        // response so it can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "WX_STATE";
        wxApi.sendReq(req);
    }

    public void toForgetPasswordActivity() {
        ActivityNavigator.getInstance().startActivity(this, ForgerActivity.class);
    }

    public void toRegisterActivity() {
        // Request code 10 is the one onActivityResult checks to fill in the registered phone
        // number.
        ActivityNavigator.getInstance().startActivityForResult(LoginActivity.this, RegisterActivity.class, 10);
    }

    public void login() {
        String userName = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        // An empty third argument selects plain password login; onNewIntent uses the opposite
        // form, empty credentials plus an openId.
        getPresenter().login(userName,password,"");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the register screen fills the username, using its phone
        // extra.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String phone = data.getStringExtra("phone");
            etUserName.setText(phone);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        LogUtils.d("LoginActivity", "onNewIntent");
        if (!EmptyUtils.isEmpty(intent)) {
            if (intent.hasExtra("openId")) {
                openId = intent.getStringExtra("openId");
            }
            // openId keeps its old value when the new intent has no such extra, so any later new
            // intent repeats the login with the last openId seen.
            if (!EmptyUtils.isEmpty(openId)) {
                LogUtils.d("LoginActivity", "mOpenId:" + openId);
                getPresenter().login("","",openId);
            }
        }
    }
}
