/*
 * Binds OpenDoorWithBlueToothActivity's views and clicks. tv_open_door becomes tvOpenDoor and
 * calls onOpenDoor, rl_setting becomes rlSetting, and both tv_right_btn and tv_set_open_door call
 * setting. Each id must exist in the layout, or the constructor throws with the given description.
 * The three clickable views are kept so unbind can detach their listeners after clearing the
 * activity's fields; a second unbind throws.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenDoorWithBlueToothActivity_ViewBinding implements Unbinder {
  public OpenDoorWithBlueToothActivity target;

  public View viewOpenDoor;

  public View viewRightBtn;

  public View viewSetOpenDoor;

  public OpenDoorWithBlueToothActivity_ViewBinding(final OpenDoorWithBlueToothActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_door, "field 'tvOpenDoor' and method 'onOpenDoor'");
    target.tvOpenDoor = Utils.castView(view, R.id.tv_open_door, "field 'tvOpenDoor'", TextView.class);
    viewOpenDoor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenDoor();
      }
    });
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    // These two views are click targets only, with no field on the activity, so each is stored
    // here just to be released in unbind.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'setting'");
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_open_door, "method 'setting'");
    viewSetOpenDoor = view;
    // Either button opens the same settings screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    OpenDoorWithBlueToothActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpenDoor = null;
    target.rlSetting = null;

    viewOpenDoor.setOnClickListener(null);
    viewOpenDoor = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewSetOpenDoor.setOnClickListener(null);
    viewSetOpenDoor = null;
  }
}
