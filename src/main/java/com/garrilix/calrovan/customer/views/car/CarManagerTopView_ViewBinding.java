/*
 * Connects a CarManagerTopView to its layout. The constructor finds the two labels and the
 * car-number list by id, stores them in the target's fields, and makes the record link call
 * gotoParkRecord. unbind reverses all of this, and only once.
 */
package com.garrilix.calrovan.customer.views.car;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class CarManagerTopView_ViewBinding implements Unbinder {
  public CarManagerTopView target;

  /**
   * Kept so unbind can detach the click listener from the record link.
   */
  public View view641;

  public CarManagerTopView_ViewBinding(final CarManagerTopView target, View source) {
    this.target = target;

    View view;
    target.mTvFamilyCar = Utils.findRequiredViewAsType(source, R.id.tv_familyCar, "field 'mTvFamilyCar'", TextView.class);
    target.mTvFamilyPark = Utils.findRequiredViewAsType(source, R.id.tv_familyPark, "field 'mTvFamilyPark'", TextView.class);
    target.mRcvCarNo = Utils.findRequiredViewAsType(source, R.id.rcv_carNo, "field 'mRcvCarNo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_record, "method 'gotoParkRecord'");
    view641 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so one quick
    // double tap opens the audit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoParkRecord();
      }
    });
  }

  @Override
  public void unbind() {
    CarManagerTopView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFamilyCar = null;
    target.mTvFamilyPark = null;
    target.mRcvCarNo = null;

    view641.setOnClickListener(null);
    view641 = null;
  }
}
