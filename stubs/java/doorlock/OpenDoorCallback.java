// Stand-in for the BLE door-lock SDK (doorlock.OpenDoorCallback), not served by any registry here.
package doorlock;

import android.os.Bundle;

public interface OpenDoorCallback {
    /** code 0: opened; 48: connection timed out; other codes: not opened. */
    void onResult(int code, Bundle result);
}
