/*
 * Runs one screen with two flows, chosen by the launching Intent. Without an openId extra, the
 * phone number, SMS code and new password reset the password. With an openId, the phone number and
 * code bind the phone to that openId, and no password is asked for. onViewClicked checks the input
 * and hands a parameter map to UserPresenter, whose results come back through showMessage keyed by
 * tag. A shared CodeCountDownTimer, created in initData, locks the send-code button for sixty
 * seconds after each successful send and is cancelled when the screen is left.
 */
package com.garrilix.calrovan.customer.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.bean.login.User;
import com.prisato.framework.widget.CustomToolBar;

import app.customer.lib.common.model.account.password.PasswordModel;
import app.user.api.UserPresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.Md5Helper;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgerActivity extends BaseMvpActivity<IBaseView, UserPresenter> {

    public EditText forgetEtUserPhone;
    public EditText forgetEtVerificationCode;
    public TextView forgetVerificationTv;
    public EditText forgetEtPassword;
    public ImageView forPasswordIv;
    /**
     * Starts false to match the masked field and flips on each tap of forPasswordIv.
     */
    public boolean passwordVisible = false;
    /**
     * Null until initData runs, so every cancel() below depends on initData having been called
     * first.
     */
    public CodeCountDownTimer countDownTimer; /*倒计时器*/
    public LinearLayout mLlPwd;
    public CustomToolBar mToolBar;
    /**
     * Read from the launching Intent; a non-empty value sends submit to bindPhone and makes the
     * password optional.
     */
    public String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forger_password;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    /**
     * send_verify starts the countdown and returns so the screen stays open; find_pwd and
     * bind_Phone fall through to finish(); any other tag returns without closing.
     */
    @Override
    public void showMessage(String tag, Object data) {
        super.showMessage(tag, data);
        if (TextUtils.equals(tag, "send_verify")) {
            countDownTimer.start();
            ToastUtils.show("验证码发送成功");
            return;

        } else if (TextUtils.equals(tag, "find_pwd")) {
            ToastUtils.show("修改成功");
            countDownTimer.cancel();

        } else if (TextUtils.equals(tag, "bind_Phone")) {
            // The cast means the presenter must deliver a User for this tag, or a
            // ClassCastException is thrown.
            User user = (User) data;
            if (AppPrefs.isLoggedIn()) {
                LogUtils.d("ShowActivity", "user.getId() 设置Alias" + user.getId());
                // The alias is set only when AppPrefs reports a logged-in state, with 1 as the
                // sequence argument and the user id as alias.
                JPushInterface.setAlias(this.getApplicationContext(),1, user.getId());
            }

            // Clears the whole activity stack before opening ShowActivity, so the login screens
            // are no longer behind it.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            ActivityNavigator.getInstance().startActivity(this, ShowActivity.class);


        } else {
            return;
        }
        finish();


    }

    @Override
    public void initData() {
        new PasswordModel();
        // Sixty seconds in total, ticking once per second.
        countDownTimer = new CodeCountDownTimer(60000, 1000);
        Intent intent = getIntent();
        if (!EmptyUtils.isEmpty(intent)) {
            // A non-empty title extra retitles the toolbar and hides the password row; without it
            // the row is shown.
            String title = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mToolBar.setTitle(title);
                mLlPwd.setVisibility(View.GONE);
            }else {
                mLlPwd.setVisibility(View.VISIBLE);
            }
            openId = intent.getStringExtra("openId");

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown so its ticks stop touching forgetVerificationTv once the screen is
        // closing.
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    /**
     * One click handler for the five views wired in ForgerActivity_ViewBinding, dispatched by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_tv:  /*下一步*/
                String userPhone = forgetEtUserPhone.getText().toString();
                String verificationCode = forgetEtVerificationCode.getText().toString();
                final String password = forgetEtPassword.getText().toString();

                if (TextUtils.isEmpty(userPhone)) {
                    ToastUtils.show("手机号不能为空");
                } else if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.show("验证码不能为空");
                } else if (TextUtils.isEmpty(password)&&TextUtils.isEmpty(openId)) {
                    ToastUtils.show("密码不能为你空");
                } else if (userPhone.length() != 13) {
                    ToastUtils.show("手机号输入有误");
                } else {
                    userPhone=userPhone.replaceAll(" ","");

                    if(TextUtils.isEmpty(openId)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("captcha", verificationCode);
                        // The Md5Helper digest of the password is sent in place of the typed text.
                        map.put("password", Md5Helper.INSTANCE.md5(password));
                        map.put("phone", userPhone);
                        getPresenter().findPassword(map);
                    }else {
                        // The bind-phone request has no password, a fixed clientType ANDROID and
                        // loginType WX, plus the openId.
                        Map<String, Object> map = new HashMap<>();
                        map.put("captcha", verificationCode);
                        map.put("clientType", "ANDROID");
                        map.put("loginType", "WX");
                        map.put("phone", userPhone);
                        map.put("wxOpenId", openId);
                        getPresenter().bindPhone(map);

                    }
                }
                break;
            case R.id.forget_clean_phone: /*清除账号*/
                if (forgetEtUserPhone!=null){
                    forgetEtUserPhone.setText("");
                }
                break;
            case R.id.for_password_iv: /*密码可见*/
                // Swaps between PasswordTransformationMethod (masked) and
                // HideReturnsTransformationMethod (plain text) and changes the icon to match.
                if (passwordVisible) {
                    passwordVisible = false;
                    forPasswordIv.setBackgroundResource(R.mipmap.icon_hide);
                    forgetEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    forPasswordIv.setBackgroundResource(R.mipmap.icon_display);
                    forgetEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.forget_verification_tv:  /*获取验证码*/
                String phone = forgetEtUserPhone.getText().toString();
                // The input must be 13 characters that split on spaces into at least three parts,
                // and the first three parts are joined: "123 4567 8901" becomes "12345678901".
                if (phone.length() == 13 && phone.split(" ").length >= 3) {
                    String tel = phone.split(" ")[0] + phone.split(" ")[1] + phone.split(" ")[2];

                    HashMap<String, String> params = new HashMap<>();
                    params.put("phone", tel);
                    // captcha is always FORGOT_PWD; only type changes, to THIRDACCOUNT when an
                    // openId is present.
                    params.put("captcha", "FORGOT_PWD");
                    if(!EmptyUtils.isEmpty(openId)){
                        params.put("type", "THIRDACCOUNT");

                    }else {
                        params.put("type", "FORGOT_PWD");
                    }

                    // The countdown starts only when the presenter reports send_verify, so a
                    // failed send leaves the button clickable.
                    getPresenter().sendVerifyCode(params);
                } else {
                    ToastUtils.show("手机号格式有误");
                }
                break;
            case R.id.iv_back:
                finish();
                // finish() only schedules the close, so the cancel right after still runs and
                // stops further ticks.
                countDownTimer.cancel();
                break;
        }
    }


    //**
    //* 倒计时内部类
    //*/
    public class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Each tick disables the button and shows the whole seconds left by integer division;
            // for example, 45800 ms shows 45.
            forgetVerificationTv.setClickable(false);
            forgetVerificationTv.setText("已发送(" + l / 1000 + ")");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label resets and the button accepts clicks again.
            forgetVerificationTv.setText("重新获取验证码");
            forgetVerificationTv.setClickable(true);
        }
    }


}
