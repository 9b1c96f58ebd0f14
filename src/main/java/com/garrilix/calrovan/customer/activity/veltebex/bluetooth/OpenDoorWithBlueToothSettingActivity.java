/*
 * Lets the user switch the saved auto_open_door flag with one toggle, and shows a tips dialog when
 * it is switched on. initData counts toward toggleCount and sets the toggle from the saved flag.
 * Every checked change goes through setBlueToothOpen, which saves the new value and decides
 * whether to show the dialog. The activity sets result 1000 in onDestroy.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import app.dialog.OneButtonDialog;
import app.util.AppPrefs;

public class OpenDoorWithBlueToothSettingActivity extends BaseLoadingActivity {

  public ToggleButton toggleOpenClose;

  /**
   * Counts checked changes, plus one from initData when the saved flag is false; a value of 1
   * marks the change that only restores the saved state.
   */
  public int toggleCount = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    setResult(1000);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_bluetooth_setting;
  }

  public void setBlueToothOpen(CompoundButton view, boolean checked) {
    ++toggleCount;
    saveAutoOpenSetting(checked);
  }

  public final void saveAutoOpenSetting(boolean result) {
    AppPrefs.putBoolean("auto_open_door", result);
    // The first change only restores the saved state, so no tips are shown for it
    if (toggleCount == 1) return;
    // Switching off saves the value without a dialog.
    if (result) {
      OneButtonDialog dialog = new OneButtonDialog(this);
      dialog.setMessage(getResources().getString(R.string.open_door_tips));
      dialog.setOnConfirmListener(new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
        }
      });
      dialog.show();
    }
  }

  @Override public void initData() {
    // Example: a saved false makes the count 1 here, so the user's first switch-on reaches 2 and
    // shows the tips. A saved true leaves the count at 0; if setChecked(true) changes the toggle,
    // that listener call makes it 1 and skips the dialog.
    if (!AppPrefs.getBoolean("auto_open_door")) {
      ++toggleCount;
    }
    toggleOpenClose.setChecked(AppPrefs.getBoolean("auto_open_door"));
  }
}
