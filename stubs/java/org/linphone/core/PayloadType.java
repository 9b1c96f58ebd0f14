// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// A codec of the core.
package org.linphone.core;

public interface PayloadType {
    String getMime();
}
