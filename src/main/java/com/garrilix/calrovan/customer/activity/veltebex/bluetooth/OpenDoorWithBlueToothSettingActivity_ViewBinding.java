/*
 * Binds the toggle_open_close ToggleButton to toggleOpenClose and routes its checked changes to
 * setBlueToothOpen. The constructor throws if the id is missing or is not a ToggleButton. unbind
 * clears the field and removes the listener, and a second call throws.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class OpenDoorWithBlueToothSettingActivity_ViewBinding implements Unbinder {
  public OpenDoorWithBlueToothSettingActivity target;

  public View viewToggleOpenClose;

  public OpenDoorWithBlueToothSettingActivity_ViewBinding(
      final OpenDoorWithBlueToothSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toggle_open_close, "field 'toggleOpenClose' and method 'setBlueToothOpen'");
    target.toggleOpenClose = Utils.castView(view, R.id.toggle_open_close, "field 'toggleOpenClose'", ToggleButton.class);
    viewToggleOpenClose = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Runs for changes made in code by setChecked as well as for user taps, and
        // saveAutoOpenSetting's count depends on both.
        target.setBlueToothOpen(button, checked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenDoorWithBlueToothSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toggleOpenClose = null;

    ((CompoundButton) viewToggleOpenClose).setOnCheckedChangeListener(null);
    viewToggleOpenClose = null;
  }
}
