/*
 * Binds LoginActivity's views by resource id into its public fields and wires four debounced click
 * listeners to wxLogin, toForgetPasswordActivity, toRegisterActivity and login. The constructor
 * must run before the activity touches those fields. unbind clears both the fields and the
 * listeners, and may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Click targets are held here so unbind can remove their listeners after the activity fields are
   * gone.
   */
  public View wxLoginView;

  public View forgetPasswordView;

  public View registerView;

  public View loginView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersion'", TextView.class);
    // One lookup serves both the mImWx field and the wxLogin click handler, so the same view is
    // cast and then given a listener.
    view = Utils.findRequiredView(source, R.id.im_wxLogin, "field 'mImWx' and method 'wxLogin'");
    target.mImWx = Utils.castView(view, R.id.im_wxLogin, "field 'mImWx'", ImageView.class);
    wxLoginView = view;
    // DebouncingOnClickListener drops a second click that arrives before the current one is
    // handled, which keeps a double tap from sending two WeChat requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'toForgetPasswordActivity'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForgetPasswordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'toRegisterActivity'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRegisterActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPassword = null;
    target.rlMain = null;
    target.tvVersion = null;
    target.mImWx = null;

    // Removing each listener drops the anonymous listener's reference to the old activity.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
