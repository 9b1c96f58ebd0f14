/*
 * Changes a logged-in user's password from three fields: old password, new password and its
 * repeat. Three icons each toggle masking of one field, and the bottom text validates the fields
 * and calls UserPresenter.changePassword; a "changePwdType" result shows a success toast and
 * closes the page. The view fields are filled by ChangePwdActivity_ViewBinding before use.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import app.user.api.UserPresenter;

/**
 * 登录后修改密码页
 */

public class ChangePwdActivity extends BaseMvpActivity<IBaseView, UserPresenter> {

    /**
     * Pairs: repetitionPasswords1 with forPasswordIv1 holds the old password, repetitionPasswords2
     * with forPasswordIv2 the new one, and repetitionPasswords with forPasswordIv the repeat, as
     * read in onNewPasswordTvClicked.
     */
    EditText repetitionPasswords1;
    ImageView forPasswordIv1;
    EditText repetitionPasswords2;
    ImageView forPasswordIv2;
    EditText repetitionPasswords;
    ImageView forPasswordIv;
    TextView newPasswordTv;

    @Override
    public int getLayoutId() {
        return R.layout.new_password_activity;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }




    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //控制密码是否显示
    public void onForPasswordIvClicked() {
        togglePasswordVisibility(repetitionPasswords,forPasswordIv);
    }
    public void onForPasswordIvClicked1() {
        togglePasswordVisibility(repetitionPasswords1,forPasswordIv1);
    }
    public void onForPasswordIvClicked2() {
        togglePasswordVisibility(repetitionPasswords2,forPasswordIv2);
    }

    /**
     * Compares with the shared PasswordTransformationMethod instance: a masked field becomes
     * visible with the display icon, and any other method, including none, leads to masking with
     * the hide icon; the icon is set as the background.
     */
    public void togglePasswordVisibility(EditText editText, ImageView imageView) {
        if (!EmptyUtils.isEmpty(editText)) {
            if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                imageView.setBackgroundResource(R.mipmap.icon_display);
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                imageView.setBackgroundResource(R.mipmap.icon_hide);
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }


    //底部文字的点击事件

    public void onNewPasswordTvClicked() {
        String travestitismIdn = repetitionPasswords1.getText().toString();
        String newPassword = repetitionPasswords2.getText().toString();
        String repetitionPassword = repetitionPasswords.getText().toString();

        // Checks run in order and stop at the first failure, with a minimum of 6 characters for
        // each field; for example, an old password "12345" fails here before the new fields are
        // looked at. Both new values go to the presenter as entered.
        if (TextUtils.isEmpty(travestitismIdn)){
            ToastUtils.show("请输入原密码");
            return;
        }
        if (travestitismIdn.length()<6){
            ToastUtils.show("请输入正确的原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)||TextUtils.isEmpty(repetitionPassword)) {
            ToastUtils.show("请输入新密码");
            return;
        }
        if (newPassword.length() < 6||repetitionPassword.length() < 6){
            ToastUtils.show("请输入正确的新密码");
            return;
        }
        getPresenter().changePassword(travestitismIdn,newPassword,repetitionPassword);

    }

    @Override
    public void showMessage(String eventTag, Object messageObj) {

        // On this tag a toast is shown and the page finishes; other tags do nothing, and
        // super.showMessage is not called.
        if (eventTag=="changePwdType"){
            ToastUtils.show("修改成功");
            finish();
        }
    }


}
