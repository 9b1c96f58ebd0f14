/*
 * Binds a MatterHistoryFragment's list, refresh layout, container and add-matter text view from
 * views found under source. Clicks on the add-matter view go to addMatter, and unbind undoes all
 * of this once.
 */
package com.garrilix.calrovan.customer.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MatterHistoryFragment_ViewBinding implements Unbinder {
  public MatterHistoryFragment target;

  /**
   * Holds the clicked view itself, so unbind can remove its listener after the fragment's
   * mTvAddMatter field is nulled.
   */
  public View viewTvAddMatter;

  public MatterHistoryFragment_ViewBinding(final MatterHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.matterHistoryView = Utils.findRequiredViewAsType(source, R.id.matter_history_view, "field 'matterHistoryView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llVisibility = Utils.findRequiredViewAsType(source, R.id.ll_visibility, "field 'llVisibility'", LinearLayout.class);
    // The view is found once as a plain View, then cast to TextView for the field and reused as
    // the click source, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tv_addMatter, "field 'mTvAddMatter' and method 'addMatter'");
    target.mTvAddMatter = Utils.castView(view, R.id.tv_addMatter, "field 'mTvAddMatter'", TextView.class);
    viewTvAddMatter = view;
    // The debouncing listener drops rapid repeated clicks. It ignores the clicked view because
    // addMatter takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addMatter();
      }
    });
  }

  @Override
  public void unbind() {
    MatterHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matterHistoryView = null;
    target.smartRefreshLayout = null;
    target.llVisibility = null;
    target.mTvAddMatter = null;

    // The anonymous listener captured target, so removing it stops later clicks from reaching
    // addMatter after unbind.
    viewTvAddMatter.setOnClickListener(null);
    viewTvAddMatter = null;
  }
}
