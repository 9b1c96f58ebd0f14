/*
 * Binds the fragment's main layout and large image view from the inflated root view, and unbind
 * clears both fields. The rl_main lookup requires a LinearLayout; a missing id or a different view
 * type throws during construction.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class ServeFragment_ViewBinding implements Unbinder {
  public ServeFragment target;

  public ServeFragment_ViewBinding(ServeFragment target, View source) {
    this.target = target;

    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", LinearLayout.class);
    target.mLargeImageView = Utils.findRequiredViewAsType(source, R.id.largeImageView, "field 'mLargeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above because the target is nulled here on the first
    // call.
    this.target = null;

    target.mRlMain = null;
    target.mLargeImageView = null;
  }
}
