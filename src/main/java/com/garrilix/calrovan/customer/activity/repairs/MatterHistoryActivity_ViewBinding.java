/*
 * Binds MatterHistoryActivity's ViewPager by id and sends back-icon taps to onViewClicked, which
 * finishes the activity. unbind nulls the pager field, removes the listener and throws if called
 * again.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MatterHistoryActivity_ViewBinding implements Unbinder {
  public MatterHistoryActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds no field for the back
   * icon.
   */
  public View backView;

  public MatterHistoryActivity_ViewBinding(final MatterHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MatterHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
