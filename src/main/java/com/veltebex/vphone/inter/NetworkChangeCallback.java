/*
 * When a network becomes available and the SDK is marked logged in, starts the DM service and
 * restarts the SDK with the session context and a null third argument. Otherwise it only logs.
 */
package com.veltebex.vphone.inter;

import android.net.ConnectivityManager;
import android.net.Network;

import com.veltebex.vphone.util.Logger;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final DMVPhoneManager session;

    public NetworkChangeCallback(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Logger.error("NetworkCallback", "NetworkCallback startService...");
        // RegistrationListener sets this flag true on registration success and false on failure,
        // so after a failed registration no restart happens here.
        if (SdkState.isLoggedIn(session.getContext())) {
            DMVPhoneModel.startDMService(session.getContext());
            DMVPhoneManager.startSdk(session, session.getContext(), null);
        }
    }
}
