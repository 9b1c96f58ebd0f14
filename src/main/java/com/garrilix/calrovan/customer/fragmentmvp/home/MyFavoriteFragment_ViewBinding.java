/*
 * Fills MyFavoriteFragment's view fields from an inflated root and routes clicks on the
 * more-products text and the im_goto_see view to moreCommodity and gotoSee. The two clicked views
 * are kept so unbind can detach their listeners after nulling the fragment's fields. Construction
 * must come first, and a second unbind throws because target is already null.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Provides unbinding from instances of {@link MyFavoriteFragment}.
 */
public class MyFavoriteFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value marks the bindings as cleared.
   */
  public MyFavoriteFragment target;

  public View viewMoreCommodity;

  public View viewGotoSee;

  /**
   * @param target The object to find and bind.
   * @param source The root view to source from.
   */
  public MyFavoriteFragment_ViewBinding(final MyFavoriteFragment target, View source) {
    this.target = target;

    View view;
    // The more text is both a field and a click target, so it is found as a View and then cast
    // separately; a missing id or wrong type throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_commondity_more, "field 'mTvMoreCommondity' and method 'moreCommodity'");
    target.mTvMoreCommondity = Utils.castView(view, R.id.tv_commondity_more, "field 'mTvMoreCommondity'", TextView.class);
    viewMoreCommodity = view;
    // Debounced, so a rapid double tap does not start the web-view activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreCommodity();
      }
    });
    target.mLlFavCommodity = Utils.findRequiredViewAsType(source, R.id.ll_fav_commodity, "field 'mLlFavCommodity'", LinearLayout.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mRcvFavCommodity = Utils.findRequiredViewAsType(source, R.id.rcv_fav_commodity, "field 'mRcvFavCommodity'", RecyclerView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'mLlNoData'", LinearLayout.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    target.mLlContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'mLlContain'", LinearLayout.class);
    // This view has no fragment field, so viewGotoSee is the only reference kept.
    view = Utils.findRequiredView(source, R.id.im_goto_see, "method 'gotoSee'");
    viewGotoSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoSee();
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    // Rejects a second unbind, since target is null only after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoreCommondity = null;
    target.mLlFavCommodity = null;
    target.mRcv = null;
    target.mRcvFavCommodity = null;
    target.mRlContent = null;
    target.mLlNoData = null;
    target.mLlData = null;
    target.mLlContain = null;

    // The listeners capture the final target, so they are removed to stop clicks reaching the
    // fragment after unbind.
    viewMoreCommodity.setOnClickListener(null);
    viewMoreCommodity = null;
    viewGotoSee.setOnClickListener(null);
    viewGotoSee = null;
  }
}
