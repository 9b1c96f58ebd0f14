/*
 * Opens a nearby door over Bluetooth for the current user. onRefresh fetches the user's access
 * entries into accessList and, when the saved auto_open_door flag is set, starts an open at once.
 * Opening runs as a chain: checkPermission needs location on, requestPermission needs the coarse
 * location grant, checkBluetooth needs the adapter enabled, and scanAndOpenDoor then scans and
 * opens the first listed device it finds. Each step sets a flag that scanAndOpenDoor checks, and
 * the chain reruns from checkPermission whenever another activity returns a result.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.AccessBean;

import app.base.BaseLoadingActivity;
import app.base2.BaseApplication;
import app.util.AppPrefs;
import app.util.ClickUtils;
import app.util.PermissionManager;
import app.util.PermissionUtils;
import show.ShowLookupApi;
import common.thread.TaskExecutor;
import app.thread2.ThreadUtils;
import app.util.EmptyUtils;
import app.util.ToastUtils;
import doorlock.DoorDevice;
import doorlock.OpenDoorCallback;
import doorlock.ScanCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OpenDoorWithBlueToothActivity extends BaseLoadingActivity {

  public TextView tvOpenDoor;

  public RelativeLayout rlSetting;

  public BluetoothAdapter bluetoothAdapter;

  /**
   * Filled by onRefresh; scan results are matched against each entry's serial number.
   */
  public List<AccessBean> accessList = new ArrayList<>();

  /**
   * A gate for scanAndOpenDoor. It is read from the saved setting in initData and
   * onActivityResult, and onOpenDoor sets it to true, so a manual tap scans even when the setting
   * is off.
   */
  public boolean autoOpenDoor = false;

  public ShowLookupApi openDoorHelper;

  /**
   * This class only ever sets these three flags to true, so once a step has passed it stays passed
   * for this activity instance.
   */
  public boolean bluetoothEnabled = false;

  public boolean locationPermitted = false;

  public boolean requestGranted = false;

  @Override public int getLayoutId() {
    return R.layout.activity_bluetooth_open;
  }

  @Override public void onRefresh() {
    super.onRefresh();
    openDoorHelper.loadShowByTag(AppPrefs.getUserId(), response -> {
      accessList = response.toJavaList(AccessBean.class);
      if (AppPrefs.getBoolean("auto_open_door")) onOpenDoor();
    });
  }

  @Override public void initData() {
    openDoorHelper = new ShowLookupApi();
    // The settings row is hidden while auto-open is on.
    rlSetting.setVisibility(AppPrefs.getBoolean("auto_open_door") ? View.GONE : View.VISIBLE);
    autoOpenDoor = AppPrefs.getBoolean("auto_open_door");
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Both calls start asynchronous work. With auto-open off, the chain stops at scanAndOpenDoor's
    // gate until onOpenDoor sets autoOpenDoor.
    onRefresh();
    checkPermission();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returning from any started activity reruns the permission chain. Request 1000 is the
    // settings screen, so its saved choice is read again before the chain runs.
    if (requestCode == 1000) {
      autoOpenDoor = AppPrefs.getBoolean("auto_open_door");
      rlSetting.setVisibility(AppPrefs.getBoolean("auto_open_door") ? View.GONE : View.VISIBLE);
    }

    checkPermission();
  }

  public void onOpenDoor() {
    // Quick repeated taps are ignored before any other check.
    if (ClickUtils.isFastClick()) return;
    // With no access entries there is nothing to match a scan against, so the chain is not
    // started.
    if (accessList == null || accessList.size() == 0) {
      ToastUtils.show(getResources().getString(R.string.no_device));
      return;
    }

    autoOpenDoor = true;
    checkPermission();
  }

  public final void checkPermission() {
    if (PermissionManager.getInstance().isLocationEnabled(BaseApplication.getInstance())) {
      locationPermitted = true;
      requestPermission();
    } else {
      // With location off the chain stops here. The dialog's button does nothing itself, and the
      // chain next runs from onActivityResult.
      PermissionManager.showLocationDialog(this, new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
        }
      });
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the system's grant result to PermissionManager, together with a message for the
    // user.
    PermissionManager.getInstance()
        .handleRequestResult(this, requestCode, permissions, grantResults, "已禁用定位权限，请手动授予");
  }

  public final void requestPermission() {
    String[] permissions = new String[] { PermissionManager.coarseLocationPermission };
    PermissionManager.getInstance()
        .requestPermissions(this, permissions, new PermissionManager.PermissionListener() {
          // Only a grant continues the chain. A denial leaves requestGranted false, and nothing
          // further happens.
          @Override public void onGranted() {
            requestGranted = true;
            checkBluetooth();
          }

          @Override public boolean shouldShowRationale() {
            return PermissionUtils.shouldShowRationale(OpenDoorWithBlueToothActivity.this);
          }

          @Override public void onDenied() {
          }
        });
  }

  public final void checkBluetooth() {
    if (bluetoothAdapter.isEnabled()) {
      bluetoothEnabled = true;
      scanAndOpenDoor();
    } else {
      // Enabling runs in the background and does not scan afterwards; a later run of the chain
      // finds the adapter on and scans then.
      TaskExecutor.runInBackground(new Runnable() {
        @Override public void run() {
          bluetoothAdapter.enable();
        }
      });
    }
  }

  public final void scanAndOpenDoor() {
    // All four flags must be true; while any step has not passed, this is a no-op.
    if (!(autoOpenDoor && bluetoothEnabled && locationPermitted && requestGranted)) return;

    ToastUtils.show(getResources().getString(R.string.wait_open_door));
    // A nonzero return means the scan did not start and is reported by the toast below; found
    // devices arrive in onScanFinished.
    int result = DoorDevice.scanDevices(this, false, 1300, new ScanCallback() {
      @Override public void onDeviceFound(String s, int i) {
      }

      @Override public void onScanFinished(ArrayList<Map<String, Integer>> data) {
        if (data.size() == 0) {
          ToastUtils.show(getResources().getString(R.string.too_far_try_again));
          return;
        }
        // Each map is one found device, keyed by serial number with its signal strength as the
        // value. Example: a map of "A1" to -70 matched to an entry whose sn is "A1" opens that
        // door. A value of -100 with auto-open on shows the too-far toast instead.
        for (Map<String, Integer> map : data) {
          if (EmptyUtils.isEmpty(accessList)) continue;
          for (AccessBean accessBean : accessList) {
            String code = lastKey(map);
            int rssi = map.get(code);
            if (code.equals(accessBean.getSn())) {
              // In auto mode a signal of -100 or weaker counts as too far away
              if (AppPrefs.getBoolean("auto_open_door") && rssi <= -100) {
                ToastUtils.show(getResources().getString(R.string.too_far_try_again));
              } else {
                openDoor(accessBean);
              }
              // Stops at the first matched entry, whether it opened or was too far, so at most one
              // door is tried per scan.
              return;
            }
          }
        }
        // Reached when no found device matches any entry, including when accessList is empty.
        ToastUtils.show(getResources().getString(R.string.no_device_near));
      }
    });

    if (result != 0) {
      Toast.makeText(this, getResources().getString(R.string.san_failure), Toast.LENGTH_SHORT)
          .show();
    }
  }

  /**
   * Returns the key the map's iteration yields last; for a one-entry map this is its only key.
   */
  public final String lastKey(Map<String, Integer> map) {
    String key = "";
    for (String temp : map.keySet()) {
      key = temp;
    }
    return key;
  }

  public final void openDoor(AccessBean device) {
    DoorDevice bleLockInfo = new DoorDevice();
    bleLockInfo.sn = device.getSn();
    bleLockInfo.appKey = device.getAppKey();
    bleLockInfo.mac = device.getMac();
    // Every open request uses this same fixed openCode.
    bleLockInfo.openCode = "456";
    // Failure shows up on two paths: a nonzero return means the request did not start, and a
    // nonzero code in the callback reports a failed attempt.
    int res = DoorDevice.openDoor(this, bleLockInfo, new OpenDoorCallback() {
      @Override public void onResult(int code, Bundle result) {
        // The result is moved onto the UI thread before any toast is shown.
        ThreadUtils.runOnUiThread(new Runnable() {
          @Override public void run() {
            if (code != 0) {
              String msg = "开门失败:" + code;
              // Code 48 gets its own message instead of the generic one with the code appended.
              if (code == 48)
                msg = "连接超时";
              ToastUtils.show(msg);
            }
          }
        });
      }
    });
    if (res != 0) {
      Toast.makeText(this, "开门失败" + res, Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Request code 1000 is what onActivityResult checks before reloading the saved setting.
   */
  public void setting() {
    Intent intent = new Intent(this, OpenDoorWithBlueToothSettingActivity.class);
    startActivityForResult(intent, 1000);
  }
}
