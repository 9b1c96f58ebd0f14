/*
 * Binds the detail and pay-type views of ParkRentOrderPayActivity and sends clicks on the confirm
 * button to confirmPay. Unbind clears all of them.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.park.ParkRantDetailView;
import com.garrilix.calrovan.customer.views.park.PayTypeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkRentOrderPayActivity_ViewBinding implements Unbinder {
  public ParkRentOrderPayActivity target;

  public View viewConfirmPay;

  public ParkRentOrderPayActivity_ViewBinding(final ParkRentOrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.mParkRantDetailView = Utils.findRequiredViewAsType(source, R.id.parkRantDetailView, "field 'mParkRantDetailView'", ParkRantDetailView.class);
    // confirmPay, onResult and showMessage all read the pay type from this view, so it has to be
    // bound before the first click.
    target.mPayTypeView = Utils.findRequiredViewAsType(source, R.id.payType, "field 'mPayTypeView'", PayTypeView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirmPay, "method 'confirmPay'");
    viewConfirmPay = view;
    // The debouncing listener ignores a second click that arrives before its posted re-enable
    // runs, so a quick double tap calls confirmPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmPay();
      }
    });
  }

  @Override
  public void unbind() {
    ParkRentOrderPayActivity target = this.target;
    // A second unbind throws here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkRantDetailView = null;
    target.mPayTypeView = null;

    // Detaching the listener drops its captured reference to the activity.
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
  }
}
