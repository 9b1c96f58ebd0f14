/*
 * Binds the views of ParkRentDetailActivity's layout to the activity's fields and routes clicks on
 * five views to its methods, then undoes all of it in unbind. The constructor looks up each view
 * under the given source view. It assigns seven display views straight into target fields and
 * keeps the five clickable views in its own fields, so unbind can detach their listeners later.
 * The constructor needs the inflated layout. Unbind works only once, since a second call finds
 * target null and throws.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParkRentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Nulling it in unbind stops the binding from
   * reaching the activity and lets a repeat unbind be detected.
   */
  public ParkRentDetailActivity target;

  public View viewAppointmentTime;

  public View viewAddTime;

  public View viewReduceTime;

  public View viewRentConfirm;

  public View viewCarNo;

  public ParkRentDetailActivity_ViewBinding(final ParkRentDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view fields below keep each reference, because this
    // local is overwritten by the next lookup.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch shows up here rather than as a later null.
    target.mParkTableView = Utils.findRequiredViewAsType(source, R.id.parkTableView, "field 'mParkTableView'", ParkTableView.class);
    target.mTvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointmentTime, "field 'mTvAppointmentTime'", TextView.class);
    target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.tv_during, "field 'mTvDuring'", TextView.class);
    target.mTvBuildNo = Utils.findRequiredViewAsType(source, R.id.tv_buildNo, "field 'mTvBuildNo'", TextView.class);
    target.mTvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'mTvCarNo'", TextView.class);
    target.mTvParkName = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'mTvParkName'", TextView.class);
    target.mTvShareTime = Utils.findRequiredViewAsType(source, R.id.tv_shareTime, "field 'mTvShareTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_appointmentTime, "method 'appointmentTime'");
    viewAppointmentTime = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run, so a quick double tap calls appointmentTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appointmentTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.addTime, "method 'addTime'");
    viewAddTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.reduceTime, "method 'reduceTime'");
    viewReduceTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduceTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_confirm, "method 'confirmRent'");
    viewRentConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmRent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carNo, "method 'selectCarNo'");
    viewCarNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCarNo();
      }
    });
  }

  @Override
  public void unbind() {
    ParkRentDetailActivity target = this.target;
    // Makes a second unbind fail at once instead of calling setOnClickListener on views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParkTableView = null;
    target.mTvAppointmentTime = null;
    target.mTvDuring = null;
    target.mTvBuildNo = null;
    target.mTvCarNo = null;
    target.mTvParkName = null;
    target.mTvShareTime = null;

    // Each anonymous listener holds the activity through the final target parameter, so clearing
    // the listeners releases those references.
    viewAppointmentTime.setOnClickListener(null);
    viewAppointmentTime = null;
    viewAddTime.setOnClickListener(null);
    viewAddTime = null;
    viewReduceTime.setOnClickListener(null);
    viewReduceTime = null;
    viewRentConfirm.setOnClickListener(null);
    viewRentConfirm = null;
    viewCarNo.setOnClickListener(null);
    viewCarNo = null;
  }
}
