/*
 * Performs the SIP login on its own thread. It polls up to 100 times, 100 ms apart, for the
 * Linphone service, then re-attaches the session's two core listeners and saves the session's
 * cached VoIP account against the SipConfig server. Each of its three return paths clears the
 * session's login thread through setLoginThread.
 */
package com.veltebex.vphone.inter;

import android.text.TextUtils;

import com.veltebex.vphone.util.Logger;

import org.linphone.LinphoneManager;
import org.linphone.LinphoneService;
import org.linphone.core.LinphoneCore;

/**
 * Registers the SDK's SIP account once the Linphone service is up: it waits for the service (at most 10 s),
 * attaches the SDK's core listeners and saves the cached VoIP account, whose registration RegistrationListener
 * then reports.
 */
public class LoginThread extends Thread {

    public final DMVPhoneManager session;

    public LoginThread(DMVPhoneManager session, Object unused) {
        this.session = session;
    }

    @Override
    public void run() {
        // After 100 tries (about 10 s) the loop gives up even if the service is not ready, and the
        // core check below decides what happens.
        int tries = 0;
        while (!LinphoneService.isReady() && tries < 100) {
            tries++;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // An interrupt ends the login without registering any account.
                DMVPhoneManager.setLoginThread(session, null);
                return;
            }
        }
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            Logger.error("DMVPhoneManager", "Linphone core not ready, SIP login skipped");
            DMVPhoneManager.setLoginThread(session, null);
            return;
        }
        // Removing before adding keeps a repeated login from attaching the same listener twice.
        lc.removeListener(DMVPhoneManager.coreListenerOf(session));
        lc.addListener(DMVPhoneManager.coreListenerOf(session));
        lc.removeListener(DMVPhoneManager.callStateCoreListenerOf(session));
        lc.addListener(DMVPhoneManager.callStateCoreListenerOf(session));
        String voip = session.getVoipAccount();
        String pwd = session.getVoipPassword();
        if (!TextUtils.isEmpty(voip) && !TextUtils.isEmpty(pwd)) {
            session.clearAccounts();
            SipConfig config = SipConfig.getInstance();
            // The proxy is the server host and port joined by a colon, from SipConfig's values.
            DMVPhoneManager.relaySaveSipAccount(session, voip, pwd, config.getServerHost() + ":" + config.getServerPort());
        } else {
            Logger.error("DMVPhoneManager", "no VoIP account, SIP login skipped");
        }
        DMVPhoneManager.relayApplyIncomingActivity(session);
        DMVPhoneManager.setLoginThread(session, null);
    }
}
