/*
 * Binds RegisterActivity's view fields and its onViewClicked handler to the views of an inflated
 * layout, in the Butter Knife style. The constructor looks up each required view by id and stores
 * it in the target's fields. For six ids it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those six views. unbind uses them to detach the listeners, clears
 * every field, and may run only once.
 */
package com.garrilix.calrovan.customer.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.utils.VerificationSeekBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  public RegisterActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  public View ivBackView;

  public View accountNumberTvView;

  public View cleanPhoneView;

  public View verificationTvView;

  public View passwordIvView;

  public View registerTvView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with an exception that
    // names the quoted description.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // One lookup serves both the field and the click binding: the view is found once, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.verification_tv, "field 'verificationTv' and method 'onViewClicked'");
    target.verificationTv = Utils.castView(view, R.id.verification_tv, "field 'verificationTv'", TextView.class);
    verificationTvView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so one double tap
    // produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_iv, "field 'passwordIv' and method 'onViewClicked'");
    target.passwordIv = Utils.castView(view, R.id.password_iv, "field 'passwordIv'", ImageView.class);
    passwordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "field 'registerTv' and method 'onViewClicked'");
    target.registerTv = Utils.castView(view, R.id.register_tv, "field 'registerTv'", TextView.class);
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tv_law, "field 'tvLaw'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'seekbar'", VerificationSeekBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // clean_phone, account_number_tv and iv_back get only click bindings, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.clean_phone, "method 'onViewClicked'");
    cleanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_number_tv, "method 'onViewClicked'");
    accountNumberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    // The activity's view fields are nulled, so it no longer holds the layout's views after
    // unbinding.
    target.etUserPhone = null;
    target.etVerificationCode = null;
    target.verificationTv = null;
    target.etPassword = null;
    target.passwordIv = null;
    target.registerTv = null;
    target.tvLaw = null;
    target.cbAgreement = null;
    target.seekbar = null;
    target.tv = null;
    target.tv1 = null;

    // Removing each listener drops the views' references to the anonymous listeners, and through
    // them to the activity.
    verificationTvView.setOnClickListener(null);
    verificationTvView = null;
    passwordIvView.setOnClickListener(null);
    passwordIvView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    cleanPhoneView.setOnClickListener(null);
    cleanPhoneView = null;
    accountNumberTvView.setOnClickListener(null);
    accountNumberTvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
