/*
 * Binds the list and empty views of the history layout into HealthRegistrationHistoryActivity's
 * fields and clears them in unbind. With no click handlers, only the target reference is kept, and
 * a second unbind throws IllegalStateException.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import butterknife.internal.Utils;

public class HealthRegistrationHistoryActivity_ViewBinding implements Unbinder {
  public HealthRegistrationHistoryActivity target;

  public HealthRegistrationHistoryActivity_ViewBinding(HealthRegistrationHistoryActivity target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing or of another widget type, so the layout must
    // contain rcv_health and an EmptyDataView with the id empty.
    target.mRcvHealth = Utils.findRequiredViewAsType(source, R.id.rcv_health, "field 'mRcvHealth'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    HealthRegistrationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvHealth = null;
    target.mEmptyView = null;
  }
}
