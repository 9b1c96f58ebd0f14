/*
 * Binds PersonalCenterActivity's layout. The constructor looks up each required view, fills the
 * activity's five view fields and attaches click listeners that forward to the activity's
 * handlers, keeping each clickable view in a field. unbind reverses this once, clearing the
 * activity fields and detaching the listeners; calling it a second time throws.
 */
package com.garrilix.calrovan.customer.activity.show.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  public PersonalCenterActivity target;

  /**
   * Each clickable view is held only so that unbind can remove its listener.
   */
  public View viewPersonalImage;

  public View viewBack;

  public View viewSex;

  public View viewUserName;

  public View viewCancelAccount;

  public View viewAddress;

  public View viewLogOut;

  public View viewChangePassword;

  public View viewFace;

  public View viewPhone;

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The avatar image is both an activity field and the click target for openAvatar. The
    // description string goes into the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_personal_image, "field 'ivPersonalImage' and method 'openAvatar'");
    target.ivPersonalImage = Utils.castView(view, R.id.iv_personal_image, "field 'ivPersonalImage'", ImageView.class);
    viewPersonalImage = view;
    // DebouncingOnClickListener ignores clicks that arrive before its queued re-enable runs, so a
    // fast double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.openAvatar();
      }
    });
    // These labels get no listeners; they are only assigned to the activity.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    target.tvFaceState = Utils.findRequiredViewAsType(source, R.id.tv_face_state, "field 'tvFaceState'", TextView.class);
    // Back, sex, user name and cancel account all go to onViewClicked, which switches on the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    viewUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "method 'onViewClicked'");
    viewCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    // The remaining rows each call a dedicated method on the activity.
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'openAddress'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.openAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "method 'onTvLogOutClicked'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onTvLogOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'toChangePassword'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.toChangePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face, "method 'openFaceDialog'");
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.openFaceDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'jumpPhone'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.jumpPhone();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so that it no longer references the layout's views.
    target.ivPersonalImage = null;
    target.tvSex = null;
    target.tvUserName = null;
    target.tvMyPhone = null;
    target.tvFaceState = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    viewPersonalImage.setOnClickListener(null);
    viewPersonalImage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewCancelAccount.setOnClickListener(null);
    viewCancelAccount = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
