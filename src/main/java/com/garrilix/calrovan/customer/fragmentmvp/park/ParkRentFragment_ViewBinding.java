/*
 * Attaches the layout's pull-to-refresh view to a ParkRentFragment and detaches it again on
 * unbind.
 */
package com.garrilix.calrovan.customer.fragmentmvp.park;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.PullToRefreshView;

public class ParkRentFragment_ViewBinding implements Unbinder {
  public ParkRentFragment target;

  public ParkRentFragment_ViewBinding(ParkRentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToReflushView, "field 'mPullToRefreshView'", PullToRefreshView.class);
  }

  @Override
  public void unbind() {
    ParkRentFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
  }
}
