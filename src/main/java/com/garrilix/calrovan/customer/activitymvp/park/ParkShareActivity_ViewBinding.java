/*
 * Connects ParkShareActivity's layout to its fields and click handlers. The constructor looks up
 * each required view by id, stores the text views and the table view into the activity, and
 * attaches debouncing click listeners that call confirm, startTime and endTime. unbind reverses
 * this by clearing the activity fields and the listeners, and it may run only once.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

public class ParkShareActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  public ParkShareActivity target;

  /**
   * Kept only so unbind can detach the listeners from these views.
   */
  public View confirmView;
  public View startTimeView;
  public View endTimeView;

  public ParkShareActivity_ViewBinding(ParkShareActivity target, View source) {
    this.target = target;

    View view;
    target.mTvParkLocation = Utils.findRequiredViewAsType(source, R.id.tv_park_location, "field 'mTvParkLocation'", TextView.class);
    target.mTvParkType = Utils.findRequiredViewAsType(source, R.id.tv_park_type, "field 'mTvParkType'", TextView.class);
    target.mParkTableView = Utils.findRequiredViewAsType(source, R.id.parkTableView, "field 'mParkTableView'", ParkTableView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    // The confirm view is both a field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirmShare, "field 'mTvConfirm' and method 'confirm'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirmShare, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The two time rows have no field in the activity; they exist only as click targets that open
    // the pickers.
    view = Utils.findRequiredView(source, R.id.ll_startTime, "method 'startTime'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endTime, "method 'endTime'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTime();
      }
    });
  }

  @Override
  public void unbind() {
    ParkShareActivity target = this.target;
    // A second unbind throws instead of silently clearing an already cleared target.
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mTvParkLocation = null;
    target.mTvParkType = null;
    target.mParkTableView = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvConfirm = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    confirmView.setOnClickListener(null);
    confirmView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;

  }
}
