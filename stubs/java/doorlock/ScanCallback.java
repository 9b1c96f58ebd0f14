// Stand-in for the BLE door-lock SDK (doorlock.ScanCallback), not served by any registry here.
package doorlock;

import java.util.ArrayList;
import java.util.Map;

public interface ScanCallback {
    void onDeviceFound(String sn, int rssi);

    /** Each map is {sn: rssi} of one device seen. */
    void onScanFinished(ArrayList<Map<String, Integer>> list);
}
