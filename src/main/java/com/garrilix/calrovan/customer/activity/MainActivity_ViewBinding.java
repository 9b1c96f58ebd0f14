/*
 * Connects MainActivity's layout fields to views found under a source view and routes taps on two
 * of them to imgClicked and closeClicked through debouncing listeners. The constructor does all
 * lookups at once, and unbind undoes them. The target field and the two kept click views are the
 * state shared between the two steps. Each instance is meant to be built once and unbound once.
 */
package com.garrilix.calrovan.customer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how it detects a
   * second call.
   */
  public MainActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the activity's own field has been
   * set to null.
   */
  public View imgView;

  public View timeTvView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.rl_logo is absent from source or is not a
    // RelativeLayout, so a layout mismatch fails here rather than later.
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
    View view;
    // One lookup serves both the img field and its click handler; the description names both so a
    // missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'imgClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick, so imgClicked is not fired
    // several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'mTimeTv' and method 'closeClicked'");
    target.mTimeTv = Utils.castView(view, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLogo = null;
    target.rlSplash = null;
    target.img = null;
    target.mTimeTv = null;
    target.rlMain = null;
    target.ivLogo = null;

    // The listeners capture target, so they are removed here to drop the views' references to the
    // activity.
    imgView.setOnClickListener(null);
    imgView = null;
    timeTvView.setOnClickListener(null);
    timeTvView = null;
  }
}
