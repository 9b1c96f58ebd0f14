/*
 * Binds a BuildingActivity to its inflated layout. The constructor assigns the RecyclerView to the
 * activity and wires two views' clicks to toHistory and back. Unbind later detaches those
 * listeners and nulls every reference, and it may run only once.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class BuildingActivity_ViewBinding implements Unbinder {
  public BuildingActivity target;

  /**
   * Kept so unbind can remove the listener; until then the view holds the anonymous listener,
   * which holds the activity.
   */
  public View rightBtnView;

  public View backView;

  public BuildingActivity_ViewBinding(final BuildingActivity target, View source) {
    this.target = target;

    View view;
    target.buildingItem = Utils.findRequiredViewAsType(source, R.id.building_item, "field 'buildingItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'toHistory'");
    rightBtnView = view;
    // The ButterKnife debouncing listener ignores further clicks posted in the same frame, so a
    // double tap triggers toHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    BuildingActivity target = this.target;
    // A second call finds target already nulled and fails instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingItem = null;

    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
