/*
 * Binds ChangePwdActivity's three password fields, three visibility icons and the submit text,
 * setting a debounced click listener on each of the four clickable views. Each icon calls its own
 * toggle method, and the text calls onNewPasswordTvClicked. unbind clears all seven fields,
 * removes the four listeners and drops the target; a second call throws IllegalStateException
 * because target is then null.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  protected ChangePwdActivity target;

  /**
   * These four references exist only so unbind can remove listeners; the activity's own fields are
   * cleared separately.
   */
  private View passwordIv1View;

  private View passwordIv2View;

  private View passwordIvView;

  private View newPasswordView;

  /**
   * Initializes ViewBinding for the given source {@link View}.
   *
   * @param target the object containing the views to bind.
   */
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;


    // formerly_password supplies the old password field, while new_password and
    // repetition_passwords supply the other two, in the order the activity validates them.
    target.repetitionPasswords1 = Utils.findRequiredViewAsType(source, R.id.formerly_password, "field 'repetitionPasswords1'", EditText.class);

    // The description names both the field and the method, so a missing view error says which
    // binding needed it.
    passwordIv1View = Utils.findRequiredView(source, R.id.for_password_iv1, "field 'forPasswordIv1' and method 'onForPasswordIvClicked1'");
    target.forPasswordIv1 = Utils.castView(passwordIv1View, R.id.for_password_iv1, "field 'forPasswordIv1'", ImageView.class);
    passwordIv1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onForPasswordIvClicked1();
      }
    });
    target.repetitionPasswords2 = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'repetitionPasswords2'", EditText.class);

    passwordIv2View = Utils.findRequiredView(source, R.id.for_password_iv2, "field 'forPasswordIv2' and method 'onForPasswordIvClicked2'");
    target.forPasswordIv2 = Utils.castView(passwordIv2View, R.id.for_password_iv2, "field 'forPasswordIv2'", ImageView.class);
    passwordIv2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onForPasswordIvClicked2();
      }
    });
    target.repetitionPasswords = Utils.findRequiredViewAsType(source, R.id.repetition_passwords, "field 'repetitionPasswords'", EditText.class);

    passwordIvView = Utils.findRequiredView(source, R.id.for_password_iv, "field 'forPasswordIv' and method 'onForPasswordIvClicked'");
    target.forPasswordIv = Utils.castView(passwordIvView, R.id.for_password_iv, "field 'forPasswordIv'", ImageView.class);
    passwordIvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onForPasswordIvClicked();
      }
    });
    // Debouncing ignores repeat clicks until the main thread has handled the first, so a quick
    // double tap sends one changePassword request rather than two.
    newPasswordView = Utils.findRequiredView(source, R.id.new_password_tv, "field 'newPasswordTv' and method 'onNewPasswordTvClicked'");
    target.newPasswordTv = Utils.castView(newPasswordView, R.id.new_password_tv, "field 'newPasswordTv'", TextView.class);
    newPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNewPasswordTvClicked();
      }
    });
  }

  /**
   * Clear references to the Activity these bindings have injected views into.
   */
  @Override
  public void unbind() {
    ChangePwdActivity toTarget = target;
    if (toTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Remove all references from Activity.
    toTarget.repetitionPasswords1 = null;
    toTarget.forPasswordIv1 = null;
    toTarget.repetitionPasswords2 = null;
    toTarget.forPasswordIv2 = null;
    toTarget.repetitionPasswords = null;
    toTarget.forPasswordIv = null;
    toTarget.newPasswordTv = null;

    // Each listener is removed before its view reference is dropped, since the listener holds the
    // activity and the view may outlive this binding.
    passwordIv1View.setOnClickListener(null);
    passwordIv1View = null;

    passwordIv2View.setOnClickListener(null);
    passwordIv2View = null;

    passwordIvView.setOnClickListener(null);
    passwordIvView = null;

    newPasswordView.setOnClickListener(null);
    newPasswordView = null;

    // Nulling target last makes any later unbind call throw.
    target = null;
  }
}
