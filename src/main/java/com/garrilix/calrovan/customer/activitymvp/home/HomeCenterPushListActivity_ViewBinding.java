package com.garrilix.calrovan.customer.activitymvp.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.CustomToolBar;
import com.prisato.framework.widget.SlideRecyclerView;

/**
 * Binds the three views HomeCenterPushListActivity uses. All are required, so a missing id throws
 * when this is constructed.
 */
public class HomeCenterPushListActivity_ViewBinding implements Unbinder {
  protected HomeCenterPushListActivity target;


  /**
   * Initializes ViewBinding for the given source {@link View}.
   *
   * @param target the object containing the views to bind.
   */
  public HomeCenterPushListActivity_ViewBinding(final HomeCenterPushListActivity target, View source) {
    this.target = target;


    target.mRcvPush = Utils.findRequiredViewAsType(source, R.id.rcv_push, "field 'mRcvPush'", SlideRecyclerView.class);
    target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  /**
   * Clear references to the Activity these bindings have injected views into.
   */
  @Override
  public void unbind() {
    HomeCenterPushListActivity toTarget = target;
    // A repeated unbind throws here.
    if (toTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Remove all references from Activity.
    toTarget.mRcvPush = null;
    toTarget.mCustomToolBar = null;
    toTarget.mEmptyDataView = null;

    // Target is cleared last, which is what makes a second unbind fail at the null check.
    target = null;
  }
}
