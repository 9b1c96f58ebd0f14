/*
 * When run, routes call audio to the Bluetooth headset again; CallStateListener posts it 500 ms
 * after it has already routed once at stream start.
 */
package com.veltebex.vphone.inter;

import org.linphone.BluetoothManager;

public class BluetoothRouteRunnable implements Runnable {
    public final CallStateListener outer;

    public BluetoothRouteRunnable(CallStateListener callStateListener) {
        this.outer = callStateListener;
    }

    @Override
    public void run() {
        BluetoothManager.getInstance().routeAudioToBluetooth();
    }
}
