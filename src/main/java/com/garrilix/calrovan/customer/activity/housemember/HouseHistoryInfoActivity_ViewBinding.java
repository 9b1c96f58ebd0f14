/*
 * Assigns a HouseHistoryInfoActivity's RecyclerView, empty-record LinearLayout and
 * SmartRefreshLayout from its layout, and clears those fields on unbind. No click listeners are
 * registered, so unbinding only nulls references, and it may run just once.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HouseHistoryInfoActivity_ViewBinding implements Unbinder {
  public HouseHistoryInfoActivity target;

  public HouseHistoryInfoActivity_ViewBinding(HouseHistoryInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so
    // construction fails early.
    target.rv_info = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rv_info'", RecyclerView.class);
    target.llNoRecord = Utils.findRequiredViewAsType(source, R.id.ll_no_record, "field 'llNoRecord'", LinearLayout.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseHistoryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated unbind hits the check above.
    this.target = null;

    target.rv_info = null;
    target.llNoRecord = null;
    target.smart_refresh_layout = null;
  }
}
