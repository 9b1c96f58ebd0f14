/*
 * Wires HouseHolderActivity's layout into its fields and click handlers. The constructor looks up
 * each view by id in source and stores it on the target. For tv_reapply, btn_cancel and btn_ok it
 * also keeps the view in this binding and attaches a debounced listener that calls reApply, refuse
 * or btnOk on the target. unbind reverses this once: it nulls every field the constructor set and
 * detaches the three listeners. Calling unbind a second time throws.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HouseHolderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  public HouseHolderActivity target;

  /**
   * Held only so unbind can remove the listener from the tv_reapply view after target.tvReapply
   * has been nulled.
   */
  public View reapplyView;

  public View cancelView;

  public View okView;

  public HouseHolderActivity_ViewBinding(final HouseHolderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description string, when the id is
    // absent from source or the view is not of the given class. A layout missing any of these ids
    // therefore fails here, during binding, instead of later in the activity.
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.tvCustomerResult = Utils.findRequiredViewAsType(source, R.id.tv_customer_result, "field 'tvCustomerResult'", TextView.class);
    target.rlCustomerResult = Utils.findRequiredViewAsType(source, R.id.rl_customer_result, "field 'rlCustomerResult'", RelativeLayout.class);
    target.tvCustomerTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_time, "field 'tvCustomerTime'", TextView.class);
    target.rlCustomerTime = Utils.findRequiredViewAsType(source, R.id.rl_customer_time, "field 'rlCustomerTime'", RelativeLayout.class);
    target.tvOwnerResult = Utils.findRequiredViewAsType(source, R.id.tv_owner_result, "field 'tvOwnerResult'", TextView.class);
    target.rlOwnerResult = Utils.findRequiredViewAsType(source, R.id.rl_owner_result, "field 'rlOwnerResult'", RelativeLayout.class);
    target.tvOwnerTime = Utils.findRequiredViewAsType(source, R.id.tv_owner_time, "field 'tvOwnerTime'", TextView.class);
    target.rlOwnerTime = Utils.findRequiredViewAsType(source, R.id.rl_owner_time, "field 'rlOwnerTime'", RelativeLayout.class);
    target.tvRefuseReson = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reson, "field 'tvRefuseReson'", TextView.class);
    target.llRefuseReson = Utils.findRequiredViewAsType(source, R.id.ll_refuse_reson, "field 'llRefuseReson'", LinearLayout.class);
    target.scBg = Utils.findRequiredViewAsType(source, R.id.sc_bg, "field 'scBg'", ScrollView.class);
    // For clickable views the view is fetched once without a type and then cast separately for the
    // field. The untyped reference is kept in reapplyView so the listener can still be reached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_reapply, "field 'tvReapply' and method 'reApply'");
    target.tvReapply = Utils.castView(view, R.id.tv_reapply, "field 'tvReapply'", TextView.class);
    reapplyView = view;
    // The listener captures the final target parameter rather than reading this.target, so nulling
    // that field does not stop it. unbind must detach it explicitly. DebouncingOnClickListener
    // drops a click that arrives before the reset posted by the previous accepted click has run,
    // and that state is shared across such listeners, so a fast double tap calls reApply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'refuse'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // Same pattern as reapply: the saved cancelView lets unbind remove this listener, which calls
    // refuse on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'btnOk'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okView = view;
    // The btn_ok view calls the target method btnOk, which shares its name with the field set just
    // above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOk();
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.rlCardType = Utils.findRequiredViewAsType(source, R.id.rl_card_type, "field 'rlCardType'", RelativeLayout.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.rlCardNo = Utils.findRequiredViewAsType(source, R.id.rl_card_no, "field 'rlCardNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HouseHolderActivity target = this.target;
    // Copying to a local and clearing this.target before any other work makes a second call fail
    // fast here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the target's hold on the view hierarchy. Any later target code
    // that uses these fields sees null.
    target.tvRoom = null;
    target.tvShenfen = null;
    target.tvName = null;
    target.tvTel = null;
    target.rlTel = null;
    target.tvTime = null;
    target.tvReason = null;
    target.tvCustomer = null;
    target.rlCustomer = null;
    target.tvCustomerResult = null;
    target.rlCustomerResult = null;
    target.tvCustomerTime = null;
    target.rlCustomerTime = null;
    target.tvOwnerResult = null;
    target.rlOwnerResult = null;
    target.tvOwnerTime = null;
    target.rlOwnerTime = null;
    target.tvRefuseReson = null;
    target.llRefuseReson = null;
    target.scBg = null;
    target.tvReapply = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.llApply = null;
    target.rlBtn = null;
    target.tvCardType = null;
    target.rlCardType = null;
    target.tvCardNo = null;
    target.rlCardNo = null;

    // Listeners are removed through the saved views because tvReapply, btnCancel and btnOk on the
    // target were already nulled above. Removing them drops each listener's captured reference to
    // the target.
    reapplyView.setOnClickListener(null);
    reapplyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
