// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The fork's account store: SIP accounts are the core's proxy configs.
package org.linphone;

import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreImpl;
import org.linphone.core.LinphoneProxyConfig;

public class LinphonePreference {
    private static LinphonePreference instance;

    public static synchronized LinphonePreference instance() {
        if (instance == null) {
            instance = new LinphonePreference();
        }
        return instance;
    }

    public LinphoneCore getLc() {
        return LinphoneManager.getLcIfManagerNotDestroyedOrNull();
    }

    public int getAccountCount() {
        LinphoneCore lc = getLc();
        return lc == null ? 0 : lc.getProxyConfigList().length;
    }

    public void deleteAccount(int n) {
        LinphoneCore lc = getLc();
        if (lc != null) {
            LinphoneProxyConfig[] configs = lc.getProxyConfigList();
            if (n >= 0 && n < configs.length) {
                lc.removeProxyConfig(configs[n]);
            }
        }
    }

    public static class AccountBuilder {
        private final LinphoneCore lc;
        private String username;
        private String userId;
        private String password;
        private String domain;
        private String displayName;
        private String expires;
        private LinphoneAddress.TransportType transport = LinphoneAddress.TransportType.LinphoneTransportUdp;

        public AccountBuilder(LinphoneCore lc) {
            this.lc = lc;
        }

        public AccountBuilder setUsername(String username) {
            this.username = username;
            return this;
        }

        public AccountBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AccountBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public AccountBuilder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        public AccountBuilder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public AccountBuilder setExpires(String expires) {
            this.expires = expires;
            return this;
        }

        public AccountBuilder setTransport(LinphoneAddress.TransportType transport) {
            this.transport = transport;
            return this;
        }

        /** Adds the account to the core, which starts registering it. */
        public void saveNewAccount() throws LinphoneCoreException {
            // Only username and domain are used in this stub. Password, user id, display name,
            // expiry and transport are kept but ignored, while Linphone's builder puts them into
            // the auth info and proxy config it creates.
            if (username == null || username.isEmpty() || domain == null || domain.isEmpty()) {
                throw new LinphoneCoreException("Skipping account save: username or domain not provided");
            }
            if (!(lc instanceof LinphoneCoreImpl)) {
                throw new LinphoneCoreException("no core");
            }
            ((LinphoneCoreImpl) lc).addProxyConfig(new LinphoneCoreImpl.ProxyConfig("sip:" + username + "@" + domain, domain));
        }
    }
}
