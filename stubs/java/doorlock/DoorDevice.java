// Stand-in for the BLE door-lock SDK (doorlock.DoorDevice), not served by any registry here. scanDevices
// scans Bluetooth LE for timeoutMs and reports each named device as {name: rssi}. openDoor connects to the
// lock's mac over GATT; the lock's own open command (keyed by appKey/openCode) is the vendor's secret, so a
// lock that answers is reported as not opened (code 1), and one that does not as a timeout (48).
package doorlock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DoorDevice {
    public static final int OK = 0;
    public static final int ERROR_NOT_OPENED = 1;
    public static final int ERROR_NO_BLUETOOTH = 2;
    public static final int ERROR_BAD_DEVICE = 3;
    public static final int ERROR_CONNECT_TIMEOUT = 48;

    private static final long CONNECT_TIMEOUT_MS = 10000;

    public String sn;
    public String appKey;
    public String mac;
    public String openCode;

    public DoorDevice() {
    }

    /** 0 when the scan has started; the callback then runs on the main thread. */
    public static int scanDevices(Context context, boolean stopOnFirst, int timeoutMs, final ScanCallback callback) {
        BluetoothAdapter adapter = adapter(context);
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            return ERROR_NO_BLUETOOTH;
        }
        final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        final Handler handler = new Handler(Looper.getMainLooper());
        final Map<String, Integer> found = Collections.synchronizedMap(new LinkedHashMap<String, Integer>());
        final boolean[] finished = {false};
        final android.bluetooth.le.ScanCallback[] scanCallback = new android.bluetooth.le.ScanCallback[1];
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (finished[0]) {
                    return;
                }
                finished[0] = true;
                try {
                    scanner.stopScan(scanCallback[0]);
                } catch (RuntimeException ignored) {
                    // Bluetooth went off or the permission was taken away: the scan has ended anyway
                }
                ArrayList<Map<String, Integer>> list = new ArrayList<>();
                synchronized (found) {
                    for (Map.Entry<String, Integer> entry : found.entrySet()) {
                        Map<String, Integer> one = new LinkedHashMap<>();
                        one.put(entry.getKey(), entry.getValue());
                        list.add(one);
                    }
                }
                callback.onScanFinished(list);
            }
        };
        scanCallback[0] = new android.bluetooth.le.ScanCallback() {
            @Override
            public void onScanResult(int callbackType, final ScanResult result) {
                final String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finished[0]) {
                            return;
                        }
                        boolean first = !found.containsKey(name);
                        found.put(name, result.getRssi());
                        if (first) {
                            callback.onDeviceFound(name, result.getRssi());
                        }
                        if (stopOnFirst) {
                            finish.run();
                        }
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                handler.post(finish);
            }
        };
        try {
            scanner.startScan(scanCallback[0]);
        } catch (SecurityException e) {
            return ERROR_NO_BLUETOOTH;
        }
        handler.postDelayed(finish, timeoutMs);
        return OK;
    }

    /** 0 when the connection has started; the callback then gets the outcome (on a Bluetooth thread). */
    public static int openDoor(Context context, DoorDevice device, final OpenDoorCallback callback) {
        BluetoothAdapter adapter = adapter(context);
        if (adapter == null || !adapter.isEnabled()) {
            return ERROR_NO_BLUETOOTH;
        }
        if (device == null || device.mac == null || !BluetoothAdapter.checkBluetoothAddress(device.mac.toUpperCase())) {
            return ERROR_BAD_DEVICE;
        }
        BluetoothDevice remote = adapter.getRemoteDevice(device.mac.toUpperCase());
        final Handler handler = new Handler(Looper.getMainLooper());
        final boolean[] done = {false};
        final BluetoothGatt[] gatt = new BluetoothGatt[1];
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                finish(gatt[0], done, callback, ERROR_CONNECT_TIMEOUT, device);
            }
        };
        try {
            gatt[0] = remote.connectGatt(context.getApplicationContext(), false, new BluetoothGattCallback() {
                @Override
                public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                    handler.removeCallbacks(timeout);
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        finish(g, done, callback, ERROR_NOT_OPENED, device);
                    } else {
                        finish(g, done, callback, ERROR_CONNECT_TIMEOUT, device);
                    }
                }
            });
        } catch (SecurityException e) {
            return ERROR_NO_BLUETOOTH;
        }
        handler.postDelayed(timeout, CONNECT_TIMEOUT_MS);
        return OK;
    }

    private static void finish(BluetoothGatt gatt, boolean[] done, OpenDoorCallback callback, int code, DoorDevice device) {
        synchronized (done) {
            if (done[0]) {
                return;
            }
            done[0] = true;
        }
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (SecurityException ignored) {
                // the connection is dropped with the permission
            }
        }
        Bundle result = new Bundle();
        result.putString("sn", device.sn);
        result.putString("mac", device.mac);
        callback.onResult(code, result);
    }

    private static BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }
}
