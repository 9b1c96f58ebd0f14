/*
 * Connects a MyActionBar to views found under a root view. The constructor looks up the title and
 * back views by id, stores them on the target and makes back-view clicks call back. unbind
 * reverses this, and only once.
 */
package com.garrilix.calrovan.customer.component.title;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyActionBar_ViewBinding implements Unbinder {
  public MyActionBar target;

  /**
   * Kept here so unbind can still remove the click listener after the target's backView field has
   * been cleared.
   */
  public View viewIvBack;

  public MyActionBar_ViewBinding(final MyActionBar target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backView' and method 'back'");
    target.backView = view;
    viewIvBack = view;
    // The anonymous listener captures the final target parameter, so it keeps reaching back until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyActionBar target = this.target;
    // A second unbind finds target already null and fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
