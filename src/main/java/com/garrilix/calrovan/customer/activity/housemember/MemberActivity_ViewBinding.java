/*
 * Binds MemberActivity's rootView field and wires ll_and_btn to toAdd and tv_right_btn to
 * toHistory through debounced click listeners. Each clicked view is kept here so unbind can detach
 * it. unbind may run once; a repeated call throws IllegalStateException before clearing anything.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberActivity_ViewBinding implements Unbinder {
  public MemberActivity target;

  public View addView;

  public View historyView;

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_and_btn, "method 'toAdd'");
    addView = view;
    // The listener holds the target captured from the constructor parameter, so it stays live
    // until unbind removes it. Rapid repeat taps are dropped by the shared debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHistory();
      }
    });
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;

    addView.setOnClickListener(null);
    addView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
