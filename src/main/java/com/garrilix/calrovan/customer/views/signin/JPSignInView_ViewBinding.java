package com.garrilix.calrovan.customer.views.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import e.c.b_2;
import e.c.c_2;

public class JPSignInView_ViewBinding implements Unbinder {
  public JPSignInView target;

  public View viewSignInClose;

  public JPSignInView_ViewBinding(final JPSignInView target, View source) {
    this.target = target;

    View view;
    target.mTvSignInTitle = c_2.b(source, R.id.tv_sign_in_title, "field 'mTvSignInTitle'", TextView.class);
    // The close view is kept in a field so unbind can detach its click listener.
    view = c_2.a(source, R.id.iv_sign_in_close, "field 'mIvSignInClose' and method 'onClick'");
    target.mIvSignInClose = c_2.a(view, R.id.iv_sign_in_close, "field 'mIvSignInClose'", ImageView.class);
    viewSignInClose = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onClick();
      }
    });
    target.mRlSignIn = c_2.b(source, R.id.rl_sign_in, "field 'mRlSignIn'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JPSignInView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any repeat call.
    this.target = null;

    target.mTvSignInTitle = null;
    target.mIvSignInClose = null;
    target.mRlSignIn = null;

    // Removing the listener drops the anonymous listener's hold on target.
    viewSignInClose.setOnClickListener(null);
    viewSignInClose = null;
  }
}
