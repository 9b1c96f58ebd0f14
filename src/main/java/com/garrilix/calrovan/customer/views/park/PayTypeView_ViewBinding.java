/*
 * Binds a PayTypeView's two selection images and routes taps on its two option rows to onAliClick
 * and onWxClick. unbind clears the image fields and both listeners. It can run once; a second call
 * throws.
 */
package com.garrilix.calrovan.customer.views.park;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayTypeView_ViewBinding implements Unbinder {
  public PayTypeView target;

  public View aliPayView;
  public View wxPayView;

  public PayTypeView_ViewBinding(final PayTypeView target, View source) {
    this.target = target;

    target.mImAliSelelct = Utils.findRequiredViewAsType(source, R.id.im_aliPay_select, "field 'mImAliSelelct'", ImageView.class);
    target.mImWxSelelct = Utils.findRequiredViewAsType(source, R.id.im_wxpay_select, "field 'mImWxSelelct'", ImageView.class);
    View view;
    // The row, not the image, takes the tap. It is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_ali, "method 'onAliClick'");
    aliPayView = view;
    // Debouncing ignores a repeat tap that comes before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(  View v) {
        target.onAliClick();
      }
    }
);
    view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onWxClick'");
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(  View v) {
        target.onWxClick();
      }
    }
);
  }

  @Override
  public void unbind() {
    PayTypeView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any further unbind hit the check above and throw.
    this.target = null;

    target.mImAliSelelct = null;
    target.mImWxSelelct = null;

    aliPayView.setOnClickListener(null);
    aliPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
  }
}
