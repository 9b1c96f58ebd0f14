/*
 * Ties a CouponDialog to its layout. It finds rcv_coupon and rl_coupon for mRcv and mRlCoupon, and
 * routes clicks on im_close to close() and on im_my_coupon to jumpMyCoupon(). unbind undoes all of
 * it once and throws on a repeat call.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class CouponDialog_ViewBinding implements Unbinder {
  public CouponDialog target;

  /**
   * Close button, held so unbind can drop its listener.
   */
  public View view641;

  /**
   * My-coupon button, held for the same reason.
   */
  public View view642;

  public CouponDialog_ViewBinding(final CouponDialog target, View source) {
    this.target = target;

    View view;
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv_coupon, "field 'mRcv'", RecyclerView.class);
    target.mRlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'mRlCoupon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.im_close, "method 'close'");
    view641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_my_coupon, "method 'jumpMyCoupon'");
    view642 = view;
    // Debouncing keeps a quick double tap from starting the coupon web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpMyCoupon();
      }
    });
  }

  @Override
  public void unbind() {
    CouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the dialog no longer holds the views after unbinding.
    target.mRcv = null;
    target.mRlCoupon = null;

    view641.setOnClickListener(null);
    view641 = null;
    view642.setOnClickListener(null);
    view642 = null;
  }
}
