package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

/**
 * Provides unbinding from instances of {@link LiveFragment}.
 */
public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call throws.
   */
  public LiveFragment target;

  /**
   * @param target The object to find and bind.
   * @param source The root view to source from.
   */
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;


    // Only the RecyclerView is bound and there are no click handlers, so unbind only has to null
    // this field.
    target.mRcvLive = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcvLive'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvLive = null;
  }
}
