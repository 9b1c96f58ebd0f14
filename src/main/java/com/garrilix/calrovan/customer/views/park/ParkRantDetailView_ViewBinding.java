/*
 * Binding class that ButterKnife.bind(ParkRantDetailView) finds by its name. The constructor fills
 * each view field from ids in the inflated card, and unbind clears them. mHostContext is not bound
 * here; the constructor sets it.
 */
package com.garrilix.calrovan.customer.views.park;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ParkRantDetailView_ViewBinding implements Unbinder {
  public ParkRantDetailView target;

  /**
   * Any missing id or mismatched view type throws IllegalStateException while the detail view is
   * being constructed.
   */
  public ParkRantDetailView_ViewBinding(ParkRantDetailView target, View source) {
    this.target = target;

    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'mTvCarNo'", TextView.class);
    target.mTvRentLocation = Utils.findRequiredViewAsType(source, R.id.tv_rent_location, "field 'mTvRentLocation'", TextView.class);
    target.mTvRentDuring = Utils.findRequiredViewAsType(source, R.id.tv_rent_during, "field 'mTvRentDuring'", TextView.class);
    target.mLlDuring = Utils.findRequiredViewAsType(source, R.id.ll_during, "field 'mLlDuring'", LinearLayout.class);
    target.mTvRentTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_time, "field 'mTvRentTime'", TextView.class);
    // The field names do not follow the ids: mLlRentTime comes from ll_time, and the time text
    // views come from tv_rent_* ids.
    target.mLlRentTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlRentTime'", LinearLayout.class);
    target.mLlState = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'mLlState'", LinearLayout.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'mTvStateDesc'", TextView.class);
    // PriceView lives in the same package, so it needs no import.
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'mPriceView'", PriceView.class);
    target.mLlCost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'mLlCost'", LinearLayout.class);
    target.mLlParkTime = Utils.findRequiredViewAsType(source, R.id.ll_parkTime, "field 'mLlParkTime'", LinearLayout.class);
    target.mTvParkTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_parkTime, "field 'mTvParkTime'", TextView.class);
    target.mLlEntryTime = Utils.findRequiredViewAsType(source, R.id.ll_entryTime, "field 'mLlEntryTime'", LinearLayout.class);
    target.mTvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_entryTime, "field 'mTvEntryTime'", TextView.class);
    target.mLlLeaveTime = Utils.findRequiredViewAsType(source, R.id.ll_leaveTime, "field 'mLlLeaveTime'", LinearLayout.class);
    target.mTvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_rent_leaveTime, "field 'mTvLeaveTime'", TextView.class);
  }

  /**
   * Clears the target first, so a second call throws. Every bound field is then nulled, and
   * setData on this target would afterwards hit a NullPointerException.
   */
  @Override
  public void unbind() {
    ParkRantDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNo = null;
    target.mTvRentLocation = null;
    target.mTvRentDuring = null;
    target.mLlDuring = null;
    target.mTvRentTime = null;
    target.mLlRentTime = null;
    target.mLlState = null;
    target.mTvState = null;
    target.mTvStateDesc = null;
    target.mPriceView = null;
    target.mLlCost = null;
    target.mLlParkTime = null;
    target.mTvParkTime = null;
    target.mLlEntryTime = null;
    target.mTvEntryTime = null;
    target.mLlLeaveTime = null;
    target.mTvLeaveTime = null;
  }
}
