/*
 * Maps SIP registration state changes to the session's login result. Success sets the persistent
 * logged-in flag, configures video and reports 0. Failure clears the flag and reports 9 for bad
 * credentials, unauthorized or I/O errors, and 1 for any other reason. Progress, none and cleared
 * report 6, 7 and 8, and any other state 5. Every report goes through relayRemoteOpenResult.
 */
package com.veltebex.vphone.inter;

import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.util.Logger;

import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.Reason;

public class RegistrationListener extends DMVPhoneCoreListenerBase {
    public final DMVPhoneManager session;

    public RegistrationListener(DMVPhoneManager dmVPhoneManager) {
        this.session = dmVPhoneManager;
    }

    @Override
    public void registrationState(LinphoneCore lc, LinphoneProxyConfig cfg, LinphoneCore.RegistrationState state, String smessage) {
        Logger.error("registrationState", "---------登录监听回调,state=" + state + ",smessage=" + smessage);
        Logger.info("DMVPhoneManager", smessage);
        if (state == LinphoneCore.RegistrationState.RegistrationOk) {
            // The flag is saved before the result is reported, and NetworkChangeCallback and
            // WaitLoginCallAction read it.
            SdkState.setLoggedIn(true, session.getContext());
            session.configureVideo();
            DMVPhoneManager.relayRemoteOpenResult(session, 0, null);
        } else if (state == LinphoneCore.RegistrationState.RegistrationFailed) {
            SdkState.setLoggedIn(false, session.getContext());
            // The three reasons share code 9 and differ only in their message text, so callers
            // must read the message to tell them apart.
            if (cfg.getError() == Reason.BadCredentials) {
                DMException e = new DMException(9, "onFailure: Bad Credentials");
                DMVPhoneManager.relayRemoteOpenResult(session, 9, e);
            } else if (cfg.getError() == Reason.Unauthorized) {
                DMException e = new DMException(9, "onFailure: Unauthorized");
                DMVPhoneManager.relayRemoteOpenResult(session, 9, e);
            } else if (cfg.getError() == Reason.IOError) {
                DMException e = new DMException(9, "onFailure: IOError");
                DMVPhoneManager.relayRemoteOpenResult(session, 9, e);
            } else {
                DMException e = new DMException(1, "login: onFailure");
                DMVPhoneManager.relayRemoteOpenResult(session, 1, e);
            }
        } else if (state == LinphoneCore.RegistrationState.RegistrationProgress) {
            // The logged-in flag is left unchanged for progress, none and cleared states; only
            // success and failure write it.
            DMException e = new DMException(6, "login: In the registration process");
            DMVPhoneManager.relayRemoteOpenResult(session, 6, e);
        } else if (state == LinphoneCore.RegistrationState.RegistrationNone) {
            DMException e = new DMException(7, "login: none registration");
            DMVPhoneManager.relayRemoteOpenResult(session, 7, e);
        } else if (state == LinphoneCore.RegistrationState.RegistrationCleared) {
            DMException e = new DMException(8, "login: registration cleared");
            DMVPhoneManager.relayRemoteOpenResult(session, 8, e);
        } else {
            DMException e = new DMException(5, "login: unknow Error");
            DMVPhoneManager.relayRemoteOpenResult(session, 5, e);
        }
    }
}
