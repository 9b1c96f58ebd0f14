/*
 * Looks up the header text, car list and empty view of ParkSelectCarNoActivity's layout and
 * assigns them to its fields. Unbind nulls them again.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import butterknife.internal.Utils;

public class ParkSelectCarNoActivity_ViewBinding implements Unbinder {
  public ParkSelectCarNoActivity target;

  public ParkSelectCarNoActivity_ViewBinding(ParkSelectCarNoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so showMessage can use
    // the views without null checks.
    target.mTvFamilyCar = Utils.findRequiredViewAsType(source, R.id.tv_familyCar, "field 'mTvFamilyCar'", TextView.class);
    target.mRcvCarNo = Utils.findRequiredViewAsType(source, R.id.rcv_carNo, "field 'mRcvCarNo'", RecyclerView.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    ParkSelectCarNoActivity target = this.target;
    // Unbind works once. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFamilyCar = null;
    target.mRcvCarNo = null;
    target.mEmptyDataView = null;
  }
}
