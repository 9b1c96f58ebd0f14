/*
 * Fills the activity's web container, web view, top bar, progress row and progress bar from the
 * inflated root view, and unbind sets them back to null so the views can be released. Every lookup
 * is required: a missing id or a view of another type makes the constructor throw, leaving the
 * later fields unset.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.ScrollConflictWebView;

import butterknife.internal.Utils;

public class CalroVanWebViewActivity_ViewBinding implements Unbinder {
  public CalroVanWebViewActivity target;

  public CalroVanWebViewActivity_ViewBinding(CalroVanWebViewActivity target, View source) {
    this.target = target;

    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ScrollConflictWebView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mLlProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mLlProgress'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CalroVanWebViewActivity target = this.target;
    // Unbinding works only once; the target is nulled just below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlWeb = null;
    target.mWebView = null;
    target.mRlTop = null;
    target.mLlProgress = null;
    target.mProgressBar = null;
  }
}
