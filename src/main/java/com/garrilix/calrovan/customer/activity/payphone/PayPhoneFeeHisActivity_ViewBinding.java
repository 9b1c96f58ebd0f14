/*
 * Binds PayPhoneFeeHisActivity's history list and its empty-state ViewStub by id, with no click
 * handlers. unbind nulls both fields and throws if run a second time.
 */
package com.garrilix.calrovan.customer.activity.payphone;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class PayPhoneFeeHisActivity_ViewBinding implements Unbinder {
  public PayPhoneFeeHisActivity target;

  public PayPhoneFeeHisActivity_ViewBinding(PayPhoneFeeHisActivity target, View source) {
    this.target = target;

    target.rvHis = Utils.findRequiredViewAsType(source, R.id.rv_his, "field 'rvHis'", RecyclerView.class);
    // Stores the ViewStub itself, not the view it may later inflate. The lookup throws if the id
    // is absent or the view has another type.
    target.vsNoData = Utils.findRequiredViewAsType(source, R.id.vs_no_data, "field 'vsNoData'", ViewStub.class);
  }

  @Override
  public void unbind() {
    PayPhoneFeeHisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHis = null;
    target.vsNoData = null;
  }
}
