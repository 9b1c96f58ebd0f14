// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// A SIP MESSAGE.
package org.linphone.core;

public interface LinphoneChatMessage {
    enum State {
        Idle,
        InProgress,
        Delivered,
        NotDelivered
    }

    interface LinphoneChatMessageListener {
        void onLinphoneChatMessageStateChanged(LinphoneChatMessage msg, State state);
    }

    void setListener(LinphoneChatMessageListener listener);
}
