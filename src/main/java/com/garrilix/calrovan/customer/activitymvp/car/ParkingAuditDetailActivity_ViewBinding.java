/*
 * Connects the views of ParkingAuditDetailActivity's layout to its fields. Clicks on the two ID
 * card images and the cancel button are routed to onIdCardFrontClick, onIdCardBackClick and
 * cancelAudit. The constructor looks up each view by id and throws if one is missing. unbind nulls
 * every field and detaches the three click listeners, and it may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkingAuditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it and uses the null value to detect a second call.
   */
  public ParkingAuditDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners, each of which
   * captures the activity.
   */
  public View idCardFrontView;
  public View idCardBackView;
  public View cancelAuditView;

  public ParkingAuditDetailActivity_ViewBinding(ParkingAuditDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvAuditTime'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvCertifyType = Utils.findRequiredViewAsType(source, R.id.tv_certify_type, "field 'mTvCertifyType'", TextView.class);
    target.mTvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'mTvAuditStatus'", TextView.class);
    target.mTvAuditMember = Utils.findRequiredViewAsType(source, R.id.tv_audit_member, "field 'mTvAuditMember'", TextView.class);
    target.mTvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'mTvContactInformation'", TextView.class);
    target.mRcvParkingPic = Utils.findRequiredViewAsType(source, R.id.rcv_parking_pic, "field 'mRcvParkingPic'", RecyclerView.class);
    target.mLlParking = Utils.findRequiredViewAsType(source, R.id.ll_parking_pic, "field 'mLlParking'", LinearLayout.class);
    // Clickable views are fetched as a plain View and then cast, so the same reference can also
    // take the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.im_idcard_front, "field 'mImIdcardFront' and method 'onIdCardFrontClick'");
    target.mImIdcardFront = Utils.castView(view, R.id.im_idcard_front, "field 'mImIdcardFront'", ImageView.class);
    idCardFrontView = view;
    // The binding library's debouncing listener ignores further clicks until the current one has
    // been handled, so a quick double tap does not open two previews.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdCardFrontClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_idcard_back, "field 'mImIdcardBack' and method 'onIdCardBackClick'");
    target.mImIdcardBack = Utils.castView(view, R.id.im_idcard_back, "field 'mImIdcardBack'", ImageView.class);
    idCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdCardBackClick();
      }
    });
    target.mRlIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idCard, "field 'mRlIdcard'", LinearLayout.class);
    target.mRcvOwner = Utils.findRequiredViewAsType(source, R.id.rcv_owner, "field 'mRcvOwner'", RecyclerView.class);
    target.mRlOwner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'mRlOwner'", LinearLayout.class);
    // The cancel button's click goes to cancelAudit, which decides between cancelling and
    // resubmitting from auditState.
    view = Utils.findRequiredView(source, R.id.tv_cancel_Audit, "field 'mTvCancel' and method 'cancelAudit'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel_Audit, "field 'mTvCancel'", TextView.class);
    cancelAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelAudit();
      }
    });
    target.mLlRefuseDesc = Utils.findRequiredViewAsType(source, R.id.ll_refuse_desc, "field 'mLlRefuseDesc'", LinearLayout.class);
    target.mTvRefuseDesc = Utils.findRequiredViewAsType(source, R.id.tv_refuse_desc, "field 'mTvRefuseDesc'", TextView.class);
    target.mTvExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_expireTime, "field 'mTvExpireTime'", TextView.class);
    target.mLlExpireTime = Utils.findRequiredViewAsType(source, R.id.ll_expireTime, "field 'mLlExpireTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParkingAuditDetailActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.mTvAuditTime = null;
    target.mTvParkName = null;
    target.mTvCertifyType = null;
    target.mTvAuditStatus = null;
    target.mTvAuditMember = null;
    target.mTvContactInformation = null;
    target.mRcvParkingPic = null;
    target.mLlParking = null;
    target.mImIdcardFront = null;
    target.mImIdcardBack = null;
    target.mRlIdcard = null;
    target.mRcvOwner = null;
    target.mRlOwner = null;
    target.mTvCancel = null;
    target.mLlRefuseDesc = null;
    target.mTvRefuseDesc = null;
    target.mTvExpireTime = null;
    target.mLlExpireTime = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity.
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardBackView.setOnClickListener(null);
    idCardBackView = null;
    cancelAuditView.setOnClickListener(null);
    cancelAuditView = null;
  }
}
