/*
 * Changes the account phone number: the user requests a verification code for the new number, then
 * submits password, phone and code. Both actions go to UserPresenter, which answers through
 * showMessage. A "send_verify" result starts a countdown that keeps the code button disabled; it
 * runs on handler by re-posting countdownRunnable every second. The countdown field is shared
 * between that runnable and showMessage, which resets it to 60.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.base.MyApplication;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.user.api.UserPresenter;
import app.util.Md5Helper;

import java.util.HashMap;

/**
 * @desc: 修改手机号页
 */

public class ChangePhoneActivity extends BaseMvpActivity<IBaseView, UserPresenter> {
    EditText mEtPwd;
    EditText mEtPhone;
    EditText mEtVerifyCode;
    TextView mTvVerifyCode;

    /**
     * Seconds left before another code can be requested.
     */
    private int countdown = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {

            // Trace after a send: the first run turns 60 into 59 at once, then one step per second
            // down to 0; the following run finds 0 and re-enables the button, about 60 seconds
            // after the send.
            if (countdown <= 0) {
                mTvVerifyCode.setClickable(true);
                mTvVerifyCode.setEnabled(true);
                mTvVerifyCode.setText("获取验证码");
                mTvVerifyCode.setTextColor(getResources().getColor(R.color.main));
                // Clears every pending post on handler so the countdown loop stops.
                handler.removeCallbacksAndMessages(null);
            } else {
                countdown--;
                mTvVerifyCode.setText("已发送(" + countdown + ")");
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    /**
     * 检查手机号
     */
    private boolean checkPhoneNumber() {
        // Only the length is checked: any 11 characters pass, and an empty field uses its hint as
        // the toast text.
        String phone = mEtPhone.getText().toString();
        String des = "";
        if (EmptyUtils.isEmpty(phone)) {
            des = mEtPhone.getHint().toString();
        } else if (phone.length() != 11) {
            des = "请输入正确的手机号";
        } else {
            return true;
        }
        ToastUtils.show(des);
        return false;
    }

    @Override
    public void showMessage(String eventTag, Object message) {
        super.showMessage(eventTag, message);
        if (EmptyUtils.isEqual(eventTag, "send_verify")) {
            ToastUtils.show("发送验证码成功");
            // The count is reset and the button disabled before the first post, so the label
            // starts from 60 and no new request can be made while it runs.
            countdown = 60;
            mTvVerifyCode.setClickable(false);
            mTvVerifyCode.setEnabled(false);
            mTvVerifyCode.setTextColor(getResources().getColor(R.color.text_97));
            handler.post(countdownRunnable);
        } else if (EmptyUtils.isEqual(eventTag, "change_phone")) {
            MyApplication.getInstance2().showToast("");
        }
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        if (checkPhoneNumber()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("phone", mEtPhone.getText().toString());
            params.put("type", "MODIFY_PHONE");
            getPresenter().sendVerifyCode(params);
        }
    }

    /**
     * 确定
     */
    public void submit() {
        String pwd = mEtPwd.getText().toString();
        String phone = mEtPhone.getText().toString();
        String verifyCode = mEtVerifyCode.getText().toString();
        String des = "";
        // Checks run in order and only the first failure is shown as a toast.
        if (EmptyUtils.isEmpty(pwd)) {
            des = mEtPwd.getHint().toString();
        } else if (EmptyUtils.isEmpty(phone)) {
            des = mEtPhone.getHint().toString();
        } else if (phone.length() != 11) {
            des = "请输入正确的手机号";
        } else if (EmptyUtils.isEmpty(verifyCode)) {
            des = mEtVerifyCode.getHint().toString();
        } else {
            HashMap<String, String> params = new HashMap<>();
            // The password is sent as its MD5 hash from Md5Helper, not as entered.
            params.put("password", Md5Helper.INSTANCE.md5(pwd));
            params.put("phone", phone);
            params.put("verificationCode", verifyCode);
            getPresenter().changePhone(params);
            // Returning here skips the toast, since des is still empty on this path.
            return;
        }

        ToastUtils.show(des);
    }
}
