/*
 * Connects ForgerActivity to its inflated layout. The constructor finds each required view by id,
 * stores seven of them in the activity's public fields, and attaches debouncing click listeners to
 * five views, all routed to onViewClicked. unbind reverses this by clearing the fields and
 * detaching the listeners, and it can succeed only once for each binding.
 */
package com.garrilix.calrovan.customer.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgerActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where null marks the binding as already cleared.
   */
  public ForgerActivity target;

  /**
   * These five fields keep the views that received listeners so unbind can detach them; the back,
   * clear and submit views have no field in the activity.
   */
  public View forgetVerificationTvView;

  public View forPasswordIvView;

  public View ivBackView;

  public View forgetCleanPhoneView;

  public View forgetPasswordTvView;

  public ForgerActivity_ViewBinding(final ForgerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class; the quoted text names the field in that error.
    target.forgetEtUserPhone = Utils.findRequiredViewAsType(source, R.id.forget_et_user_phone, "field 'forgetEtUserPhone'", EditText.class);
    target.forgetEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.forget_et_verification_code, "field 'forgetEtVerificationCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forget_verification_tv, "field 'forgetVerificationTv' and method 'onViewClicked'");
    target.forgetVerificationTv = Utils.castView(view, R.id.forget_verification_tv, "field 'forgetVerificationTv'", TextView.class);
    forgetVerificationTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetEtPassword = Utils.findRequiredViewAsType(source, R.id.forget_et_passwords, "field 'forgetEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.for_password_iv, "field 'forPasswordIv' and method 'onViewClicked'");
    target.forPasswordIv = Utils.castView(view, R.id.for_password_iv, "field 'forPasswordIv'", ImageView.class);
    forPasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'mLlPwd'", LinearLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CustomToolBar.class);
    // These three views are needed only for clicks, so they are looked up with findRequiredView
    // and are not cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_clean_phone, "method 'onViewClicked'");
    forgetCleanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "method 'onViewClicked'");
    forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgerActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetEtUserPhone = null;
    target.forgetEtVerificationCode = null;
    target.forgetVerificationTv = null;
    target.forgetEtPassword = null;
    target.forPasswordIv = null;
    target.mLlPwd = null;
    target.mToolBar = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that call into the activity.
    forgetVerificationTvView.setOnClickListener(null);
    forgetVerificationTvView = null;
    forPasswordIvView.setOnClickListener(null);
    forPasswordIvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    forgetCleanPhoneView.setOnClickListener(null);
    forgetCleanPhoneView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
  }
}
