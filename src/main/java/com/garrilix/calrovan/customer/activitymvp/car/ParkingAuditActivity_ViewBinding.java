/*
 * Binds the two views of ParkingAuditActivity from its inflated layout and clears them again on
 * unbind.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

import butterknife.internal.Utils;

public class ParkingAuditActivity_ViewBinding implements Unbinder {
  public ParkingAuditActivity target;

  public ParkingAuditActivity_ViewBinding(ParkingAuditActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the layout lacks the id.
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToReflushView, "field 'mPullToRefreshView'", PullToRefreshView.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    ParkingAuditActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
    target.mEmptyDataView = null;
  }
}
