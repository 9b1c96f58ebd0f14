/*
 * Generated binding that links JPSignInView's public view fields to views found in the inflated
 * layout. It also routes clicks on the close icon to the target's onClick. The constructor does
 * all lookups, and a missing required view throws there. unbind nulls the fields, detaches the
 * click listener and can run only once.
 */
package com.garrilix.calrovan.customer.views.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JPSignInView_ViewBinding implements Unbinder {
  public JPSignInView target;

  /**
   * The close view is kept so that unbind can remove its click listener after the target's fields
   * are cleared.
   */
  public View viewSignInClose;

  public JPSignInView_ViewBinding(final JPSignInView target, View source) {
    this.target = target;

    View view;
    target.mTvSignInTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_title, "field 'mTvSignInTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_in_close, "field 'mIvSignInClose' and method 'onClick'");
    target.mIvSignInClose = Utils.castView(view, R.id.iv_sign_in_close, "field 'mIvSignInClose'", ImageView.class);
    viewSignInClose = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRlSignIn = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'mRlSignIn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JPSignInView target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSignInTitle = null;
    target.mIvSignInClose = null;
    target.mRlSignIn = null;

    viewSignInClose.setOnClickListener(null);
    viewSignInClose = null;
  }
}
