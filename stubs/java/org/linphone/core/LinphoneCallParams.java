// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The parameters a call is accepted with.
package org.linphone.core;

public interface LinphoneCallParams {
    void setRecordFile(String path);
}
