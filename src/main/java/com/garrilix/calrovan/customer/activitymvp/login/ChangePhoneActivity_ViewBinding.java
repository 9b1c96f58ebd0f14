/*
 * Binds ChangePhoneActivity's password, phone and code fields plus the code button, and routes the
 * code button to sendVerifyCode and the submit view to submit. unbind clears the four fields,
 * detaches both listeners and drops the target; a second call throws IllegalStateException.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  protected ChangePhoneActivity target;

  private View sendCodeView;

  private View submitView;

  /**
   * Initializes ViewBinding for the given source {@link View}.
   *
   * @param target the object containing the views to bind.
   */
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;


    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'mEtVerifyCode'", EditText.class);

    // One view serves as both the mTvVerifyCode field and the click source, so it is looked up
    // once and then cast to TextView.
    sendCodeView = Utils.findRequiredView(source, R.id.tv_verifyCode, "field 'mTvVerifyCode' and method 'sendVerifyCode'");
    target.mTvVerifyCode = Utils.castView(sendCodeView, R.id.tv_verifyCode, "field 'mTvVerifyCode'", TextView.class);
    sendCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sendVerifyCode();
      }
    });
    // The submit view only gets a listener and no activity field, so this binding keeps the
    // reference for unbind.
    submitView = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submit();
      }
    });
  }

  /**
   * Clear references to the Activity these bindings have injected views into.
   */
  @Override
  public void unbind() {
    ChangePhoneActivity toTarget = target;
    if (toTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Remove all references from Activity.
    toTarget.mEtPwd = null;
    toTarget.mEtPhone = null;
    toTarget.mEtVerifyCode = null;
    toTarget.mTvVerifyCode = null;

    // Listeners are removed before the references go, because each listener holds the activity and
    // the views may outlive this binding.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // Nulling target last makes any later unbind call throw.
    target = null;
  }
}
