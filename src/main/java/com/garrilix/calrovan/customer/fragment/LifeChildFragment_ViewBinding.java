/*
 * Fills a LifeChildFragment's list and container fields from views found by id under source, and
 * clears both fields on unbind.
 */
package com.garrilix.calrovan.customer.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class LifeChildFragment_ViewBinding implements Unbinder {
  public LifeChildFragment target;

  public LifeChildFragment_ViewBinding(LifeChildFragment target, View source) {
    this.target = target;

    target.matterHistoryView = Utils.findRequiredViewAsType(source, R.id.matter_history_view, "field 'matterHistoryView'", RecyclerView.class);
    target.llVisibility = Utils.findRequiredViewAsType(source, R.id.ll_visibility, "field 'llVisibility'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LifeChildFragment target = this.target;
    // Nulling this.target before clearing the fields makes a repeated unbind throw here rather
    // than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matterHistoryView = null;
    target.llVisibility = null;
  }
}
