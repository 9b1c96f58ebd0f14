/*
 * Connects a CarManageActivity to its inflated views. The constructor looks up four views by id
 * and stores them in the activity's fields. It then attaches debounced click listeners to two more
 * views, and both forward to the activity's single onViewClicked, passing the clicked view so it
 * can tell them apart. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor. unbind undoes all of this and may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;
import com.prisato.framework.widget.PullToRefreshView;

public class CarManageActivity_ViewBinding implements Unbinder {
  public CarManageActivity target;

  /**
   * Kept only so unbind can detach its click listener; the activity has no field for this view.
   */
  public View viewEmptyAddCar;

  public View viewAddCars;

  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToReflushView, "field 'mPullToRefreshView'", PullToRefreshView.class);
    target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mCustomToolBar'", CustomToolBar.class);
    target.mRlAddCar = Utils.findRequiredViewAsType(source, R.id.r_layout, "field 'mRlAddCar'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.empty_addCar, "method 'onViewClicked'");
    viewEmptyAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cars, "method 'onViewClicked'");
    viewAddCars = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second unbind call hits the null check and
    // throws instead of touching the views twice.
    CarManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshView = null;
    target.mCustomToolBar = null;
    target.mRlAddCar = null;
    target.mLlEmpty = null;

    viewEmptyAddCar.setOnClickListener(null);
    viewEmptyAddCar = null;
    viewAddCars.setOnClickListener(null);
    viewAddCars = null;
  }
}
