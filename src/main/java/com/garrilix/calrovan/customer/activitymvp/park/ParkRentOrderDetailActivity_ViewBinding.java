/*
 * Binds the detail view and pay button of ParkRentOrderDetailActivity and sends pay-button clicks
 * to gotoPay. Unbind clears both fields and the listener.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.park.ParkRantDetailView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkRentOrderDetailActivity_ViewBinding implements Unbinder {
  public ParkRentOrderDetailActivity target;

  public View viewPay;

  public ParkRentOrderDetailActivity_ViewBinding(final ParkRentOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mParkRantDetailView = Utils.findRequiredViewAsType(source, R.id.parkRantDetailView, "field 'mParkRantDetailView'", ParkRantDetailView.class);
    // One lookup serves both the field and the click handler, so the same view ends up in
    // target.mTvPay and in viewPay.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'gotoPay'");
    // castView checks the type on its own and throws an exception naming the field if the view is
    // not a TextView.
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoPay();
      }
    });
  }

  @Override
  public void unbind() {
    ParkRentOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkRantDetailView = null;
    target.mTvPay = null;

    // Removing the listener releases the activity reference captured through the final target
    // parameter.
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
