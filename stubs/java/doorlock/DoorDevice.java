// Stand-in for the BLE door-lock SDK (doorlock.DoorDevice) and the lock device, not served by any registry
// here. scanDevices scans Bluetooth LE for timeoutMs and reports each named device as {name: rssi}. openDoor
// connects to a lock the last scan found at the mac (else the connection times out: 48) and sends it the open
// command (sn, appKey, openCode); the lock checks the command with its door station (the property's access
// system at the app's api_base_url, which records the opening) and answers opened (0) for the station's key
// and code, not opened (1) otherwise.
package doorlock;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DoorDevice {
    public static final int OK = 0;
    public static final int ERROR_NOT_OPENED = 1;
    public static final int ERROR_NO_BLUETOOTH = 2;
    public static final int ERROR_BAD_DEVICE = 3;
    public static final int ERROR_CONNECT_TIMEOUT = 48;

    private static final long CONNECT_TIMEOUT_MS = 10000;

    /** The macs of the locks the last scan found. */
    private static final Set<String> inRange = Collections.synchronizedSet(new HashSet<String>());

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
        final Set<String> macs = Collections.synchronizedSet(new HashSet<String>());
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
                inRange.clear();
                inRange.addAll(macs);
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
                        macs.add(result.getDevice().getAddress().toUpperCase());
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
    public static int openDoor(final Context context, final DoorDevice device, final OpenDoorCallback callback) {
        BluetoothAdapter adapter = adapter(context);
        if (adapter == null || !adapter.isEnabled()) {
            return ERROR_NO_BLUETOOTH;
        }
        if (device == null || device.mac == null || !BluetoothAdapter.checkBluetoothAddress(device.mac.toUpperCase())) {
            return ERROR_BAD_DEVICE;
        }
        final String mac = device.mac.toUpperCase();
        final String base = baseUrl(context);
        Thread link = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!inRange.contains(mac)) {
                    // no lock answers at this mac
                    try {
                        Thread.sleep(CONNECT_TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    finish(callback, ERROR_CONNECT_TIMEOUT, device);
                    return;
                }
                finish(callback, askStation(base, device) ? OK : ERROR_NOT_OPENED, device);
            }
        }, "doorlock-" + mac);
        link.start();
        return OK;
    }

    /** The lock's question to its door station: does the command carry the station's key and code? */
    private static boolean askStation(String base, DoorDevice device) {
        try {
            JSONObject command = new JSONObject();
            command.put("sn", device.sn);
            command.put("mac", device.mac);
            command.put("appKey", device.appKey);
            command.put("openCode", device.openCode);
            HttpURLConnection http = (HttpURLConnection) new URL(base + "property-management-business/app/access/lock").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(command.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optInt("code", -1) == 0;
            } finally {
                http.disconnect();
            }
        } catch (Exception e) {
            // the station cannot be reached: the lock stays shut
            return false;
        }
    }

    private static String baseUrl(Context context) {
        int id = context.getResources().getIdentifier("api_base_url", "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    private static void finish(OpenDoorCallback callback, int code, DoorDevice device) {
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
