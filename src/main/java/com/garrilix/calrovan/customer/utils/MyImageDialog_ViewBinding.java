/*
 * Connects a MyImageDialog to views found under a source view. The constructor looks up two
 * required views and stores one in the dialog's field. It attaches debounced click listeners that
 * forward to the dialog's handlers. unbind() undoes this exactly once, which is why both views are
 * kept as fields.
 */
package com.garrilix.calrovan.customer.utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyImageDialog_ViewBinding implements Unbinder {
  public MyImageDialog target;

  public View viewImageviewHeadBig;

  public View viewIvBack;

  /**
   * Binds imageview_head_big to the field and to onViewClicked, and binds iv_back to
   * onViewClicked1. Both views are kept so unbind() can remove their click listeners later.
   */
  public MyImageDialog_ViewBinding(MyImageDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageview_head_big, "field 'imageviewHeadBig' and method 'onViewClicked'");
    target.imageviewHeadBig = Utils.castView(view, R.id.imageview_head_big, "field 'imageviewHeadBig'", ImageView.class);
    viewImageviewHeadBig = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked1'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1();
      }
    });
  }

  @Override
  public void unbind() {
    MyImageDialog target = this.target;
    // Clearing target first makes a second unbind() throw instead of dereferencing views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewHeadBig = null;

    viewImageviewHeadBig.setOnClickListener(null);
    viewImageviewHeadBig = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
