// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// Routes call audio to a connected Bluetooth headset (SCO).
package org.linphone;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

public class BluetoothManager {
    private static BluetoothManager instance;
    private BluetoothProfile headset;

    public static synchronized BluetoothManager getInstance() {
        if (instance == null) {
            instance = new BluetoothManager();
        }
        return instance;
    }

    private Context context() {
        LinphoneService service = LinphoneService.getInstance();
        return service == null ? null : service.getApplicationContext();
    }

    public boolean isBluetoothHeadsetAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            if (headset != null) {
                return !headset.getConnectedDevices().isEmpty();
            }
            return adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Connects to the headset profile, so that a headset that is connected is known. */
    public void initBluetooth() {
        Context context = context();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (context == null || adapter == null || headset != null) {
            return;
        }
        adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                headset = proxy;
            }

            @Override
            public void onServiceDisconnected(int profile) {
                headset = null;
            }
        }, BluetoothProfile.HEADSET);
    }

    public boolean routeAudioToBluetooth() {
        Context context = context();
        if (context == null || !isBluetoothHeadsetAvailable()) {
            return false;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audio.startBluetoothSco();
        audio.setBluetoothScoOn(true);
        return true;
    }
}
