/*
 * Looks up the list and empty views of ParkRentHistoryActivity's layout and stores them in its
 * fields, then nulls them again in unbind.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

import butterknife.internal.Utils;

public class ParkRentHistoryActivity_ViewBinding implements Unbinder {
  public ParkRentHistoryActivity target;

  public ParkRentHistoryActivity_ViewBinding(ParkRentHistoryActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong type, so the activity never holds a null
    // view after binding.
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToReflushView, "field 'mPullToRefreshView'", PullToRefreshView.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    ParkRentHistoryActivity target = this.target;
    // Unbind works once. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
    target.mEmptyDataView = null;
  }
}
