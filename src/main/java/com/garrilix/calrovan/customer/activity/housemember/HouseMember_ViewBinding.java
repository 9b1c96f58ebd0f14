/*
 * Binds HouseMember's views: the constructor stores rootView and toolbar on the target and
 * attaches debounced click listeners, so tv_right_btn calls toHistory and ll_and_btn calls toAdd.
 * Those two clickable views are kept only in this binding. unbind, allowed once, nulls the two
 * fields and detaches both listeners.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HouseMember_ViewBinding implements Unbinder {
  public HouseMember target;

  public View historyView;

  public View addView;

  public HouseMember_ViewBinding(final HouseMember target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    // The description names only a method because no target field receives this view. historyView
    // is the sole reference unbind has for removing the listener, and a missing id throws
    // IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_and_btn, "method 'toAdd'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdd();
      }
    });
  }

  @Override
  public void unbind() {
    HouseMember target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbar = null;

    historyView.setOnClickListener(null);
    historyView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
