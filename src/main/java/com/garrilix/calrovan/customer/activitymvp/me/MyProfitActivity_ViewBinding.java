/*
 * Binds MyProfitActivity's list, score and empty-state views by resource id into its public
 * fields, and clears them in unbind. unbind can succeed only once.
 */
package com.garrilix.calrovan.customer.activitymvp.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import butterknife.internal.Utils;

public class MyProfitActivity_ViewBinding implements Unbinder {
  public MyProfitActivity target;

  public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
    this.target = target;

    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mEmptyDataView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyDataView'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    MyProfitActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.mTvScore = null;
    target.mEmptyDataView = null;
  }
}
