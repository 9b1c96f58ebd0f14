/*
 * Wires PaymentActivity's view fields to views found by id in the inflated layout, and routes taps
 * on the next-room arrow and the right toolbar button to selectRoom and onPaymentRecords. Each
 * lookup throws if its id is missing or the view has the wrong type, so the layout must already be
 * in source. unbind reverses the bindings and may run only once.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity target;

  /**
   * Kept so unbind can detach the click listener; the same view is also stored as
   * target.ivNextRoom.
   */
  public View nextRoomView;

  public View paymentRecordsView;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener, so it is found once by id and
    // then cast, rather than looked up twice.
    View view;
    target.noRecordView = Utils.findRequiredView(source, R.id.ll_no_record, "field 'noRecordView'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.noPayLayout = Utils.findRequiredView(source, R.id.no_pay_layout, "field 'noPayLayout'");
    target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
    target.srlBill = Utils.findRequiredViewAsType(source, R.id.srl_bill, "field 'srlBill'", SmartRefreshLayout.class);
    target.tvRoomOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_room_owner_name, "field 'tvRoomOwnerName'", TextView.class);
    target.tvRoomNoName = Utils.findRequiredViewAsType(source, R.id.tv_room_no_name, "field 'tvRoomNoName'", TextView.class);
    target.tvParkNoName = Utils.findRequiredViewAsType(source, R.id.tv_park_no_name, "field 'tvParkNoName'", TextView.class);
    target.ivMulti = Utils.findRequiredViewAsType(source, R.id.iv_multi, "field 'ivMulti'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // The description names both the field and the method, so a missing-view error points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_next_room, "field 'ivNextRoom' and method 'selectRoom'");
    target.ivNextRoom = Utils.castView(view, R.id.iv_next_room, "field 'ivNextRoom'", ImageView.class);
    nextRoomView = view;
    // The debouncing listener collapses rapid repeat taps into one selectRoom call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRoom();
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // This button has no field on the activity, only a click handler, so it is held only in
    // paymentRecordsView.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onPaymentRecords'");
    paymentRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentRecords();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noRecordView = null;
    target.tvMoney = null;
    target.noPayLayout = null;
    target.rvBill = null;
    target.srlBill = null;
    target.tvRoomOwnerName = null;
    target.tvRoomNoName = null;
    target.tvParkNoName = null;
    target.ivMulti = null;
    target.tvRoomName = null;
    target.ivNextRoom = null;
    target.tv_pay = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity through the
    // captured target.
    nextRoomView.setOnClickListener(null);
    nextRoomView = null;
    paymentRecordsView.setOnClickListener(null);
    paymentRecordsView = null;
  }
}
