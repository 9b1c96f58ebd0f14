/*
 * Looks up the fragment's video container, web view and main layout in the given root view and
 * stores them on the fragment, and unbind nulls those fields again. Each lookup is required, so
 * construction throws if an id is missing from the layout or has another view type.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.ScrollConflictWebView;

import butterknife.internal.Utils;

public class CalroVanWebFragment_ViewBinding implements Unbinder {
  public CalroVanWebFragment target;

  public CalroVanWebFragment_ViewBinding(CalroVanWebFragment target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ScrollConflictWebView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CalroVanWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any second unbind call hit the check above and throw.
    this.target = null;

    target.mLayout = null;
    target.mWebView = null;
    target.rlMain = null;
  }
}
