/*
 * Connects PayResultActivity's layout to its fields and click handlers. The constructor finds the
 * four required views and stores them in the activity. The two navigation text views also get
 * debouncing listeners that call gotoMain and gotoParkMain. unbind clears the fields and listeners
 * and may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null and throws.
   */
  public PayResultActivity target;

  /**
   * Kept so unbind can detach the click listeners from these views.
   */
  public View goMainView;
  public View gotoParkMainView;

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each navigation view is found once, cast for the field, and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_main, "field 'mTvGoMain' and method 'gotoMain'");
    target.mTvGoMain = Utils.castView(view, R.id.tv_goto_main, "field 'mTvGoMain'", TextView.class);
    goMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMain();
      }
    });
    // The title and logo are fields only, with no click handling.
    target.mTvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'mTvStatusTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_parkMain, "field 'mTvGotoParkMain' and method 'gotoParkMain'");
    target.mTvGotoParkMain = Utils.castView(view, R.id.tv_goto_parkMain, "field 'mTvGotoParkMain'", TextView.class);
    gotoParkMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoParkMain();
      }
    });
    target.mImLogo = Utils.findRequiredViewAsType(source, R.id.im_logo, "field 'mImLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws rather than clearing an already cleared target.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mTvGoMain = null;
    target.mTvStatusTitle = null;
    target.mTvGotoParkMain = null;
    target.mImLogo = null;

    // Detaching the listeners drops the views' references back to the activity.
    goMainView.setOnClickListener(null);
    goMainView = null;
    gotoParkMainView.setOnClickListener(null);
    gotoParkMainView = null;

  }
}
