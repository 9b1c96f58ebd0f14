/*
 * Binds a ParkRentListTop's views to its fields and wires three click targets to its methods.
 * unbind undoes both. The constructor runs once against an inflated view tree. unbind can then run
 * once; a second call finds target cleared and throws. The three clicked views are kept in fields
 * only so unbind can detach their listeners.
 */
package com.garrilix.calrovan.customer.views.park;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkRentListTop_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind. Null afterwards marks the binding as used up.
   */
  public ParkRentListTop target;

  public View moreRuleView;
  public View changeCarNoView;
  public View gotoShareView;

  public ParkRentListTop_ViewBinding(final ParkRentListTop target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source. The quoted text names the field
    // or method in that error.
    target.mLlCostRule = Utils.findRequiredViewAsType(source, R.id.ll_cost_rule, "field 'mLlCostRule'", LinearLayout.class);
    target.mParkTableView = Utils.findRequiredViewAsType(source, R.id.parkTableView, "field 'mParkTableView'", ParkTableView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_rule, "field 'mTvMoreRole' and method 'showMoreRule'");
    target.mTvMoreRole = Utils.castView(view, R.id.more_rule, "field 'mTvMoreRole'", TextView.class);
    moreRuleView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap does not run showMoreRule twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(  View v) {
        target.showMoreRule();
      }
    }
);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_myCar, "field 'mTvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_carNo, "field 'mTvChangeCarNo' and method 'changeCarNo'");
    target.mTvChangeCarNo = Utils.castView(view, R.id.tv_change_carNo, "field 'mTvChangeCarNo'", TextView.class);
    changeCarNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(  View v) {
        target.changeCarNo();
      }
    }
);
    target.mLlParkLocation = Utils.findRequiredViewAsType(source, R.id.ll_park_location, "field 'mLlParkLocation'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // This view is only clicked, never stored on the target, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.goto_share, "method 'goShare'");
    gotoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(  View v) {
        target.goShare();
      }
    }
);
  }

  @Override
  public void unbind() {
    ParkRentListTop target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the field resets makes any later unbind fail at the check above.
    this.target = null;

    target.mLlCostRule = null;
    target.mParkTableView = null;
    target.mTvMoreRole = null;
    target.mTvCarNo = null;
    target.mTvChangeCarNo = null;
    target.mLlParkLocation = null;
    target.mLlEmpty = null;

    moreRuleView.setOnClickListener(null);
    moreRuleView = null;
    changeCarNoView.setOnClickListener(null);
    changeCarNoView = null;
    gotoShareView.setOnClickListener(null);
    gotoShareView = null;
  }
}
