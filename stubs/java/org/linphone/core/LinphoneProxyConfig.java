// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// One SIP account's registration.
package org.linphone.core;

public interface LinphoneProxyConfig {
    Reason getError();
}
