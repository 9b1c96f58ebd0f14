/*
 * Attaches the household parking list, the empty view and the count text to a ParkShareFragment,
 * and routes taps on the add button to addPark. unbind clears these references and the click
 * listener.
 */
package com.garrilix.calrovan.customer.fragmentmvp.park;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ParkShareFragment_ViewBinding implements Unbinder {
  public ParkShareFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  public View viewTvAdd;

  public ParkShareFragment_ViewBinding(final ParkShareFragment target, View source) {
    this.target = target;

    View view;
    target.mRcvParkShare = Utils.findRequiredViewAsType(source, R.id.rcv_park_share, "field 'mRcvParkShare'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvMyCarNo = Utils.findRequiredViewAsType(source, R.id.tv_myCarNo, "field 'mTvMyCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'addPark'");
    viewTvAdd = view;
    // DebouncingOnClickListener lets rapid repeated taps reach addPark only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPark();
      }
    });
  }

  @Override
  public void unbind() {
    ParkShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvParkShare = null;
    target.mLlEmpty = null;
    target.mTvMyCarNo = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds it
    // once unbound.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
