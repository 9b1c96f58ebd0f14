/*
 * Binds VisitorSelectCommunityActivity's views from a root view, wires the tv_nearest click to
 * clickNearest, and undoes both in unbind. The constructor looks up each of the eight views by id.
 * A missing id or a wrong view type fails right there, with the description string, so the layout
 * must contain all of them. Call unbind once, after the activity no longer needs the views; a
 * second call throws.
 */
package com.garrilix.calrovan.customer.activity.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VisitorSelectCommunityActivity_ViewBinding implements Unbinder {
  public VisitorSelectCommunityActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's fields are cleared.
   */
  public View viewNearest;

  public VisitorSelectCommunityActivity_ViewBinding(final VisitorSelectCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the view is cast and stored
    // rather than looked up again.
    view = Utils.findRequiredView(source, R.id.tv_nearest, "field 'tvNearest' and method 'clickNearest'");
    target.tvNearest = Utils.castView(view, R.id.tv_nearest, "field 'tvNearest'", TextView.class);
    viewNearest = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not run
    // clickNearest twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNearest();
      }
    });
    target.mRcvOtherCommunity = Utils.findRequiredViewAsType(source, R.id.rcv_other_community, "field 'mRcvOtherCommunity'", RecyclerView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.mTvSelectCommunity = Utils.findRequiredViewAsType(source, R.id.tv_selectCommunity, "field 'mTvSelectCommunity'", TextView.class);
    target.mTvOtherCommunity = Utils.findRequiredViewAsType(source, R.id.tv_other_community, "field 'mTvOtherCommunity'", TextView.class);
    target.mLlOtherCommunity = Utils.findRequiredViewAsType(source, R.id.ll_other_community, "field 'mLlOtherCommunity'", LinearLayout.class);
    target.mRcvOtherCity = Utils.findRequiredViewAsType(source, R.id.rcv_other_city, "field 'mRcvOtherCity'", RecyclerView.class);
    target.mLlOtherCity = Utils.findRequiredViewAsType(source, R.id.ll_other_city, "field 'mLlOtherCity'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitorSelectCommunityActivity target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind fails loudly instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNearest = null;
    target.mRcvOtherCommunity = null;
    target.llMain = null;
    target.mTvSelectCommunity = null;
    target.mTvOtherCommunity = null;
    target.mLlOtherCommunity = null;
    target.mRcvOtherCity = null;
    target.mLlOtherCity = null;

    // Removing the listener drops its reference to the activity, which the constructor's final
    // target parameter captured.
    viewNearest.setOnClickListener(null);
    viewNearest = null;
  }
}
