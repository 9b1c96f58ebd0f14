// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The conversation with one SIP address.
package org.linphone.core;

public interface LinphoneChatRoom {
    LinphoneChatMessage createLinphoneChatMessage(String message);

    void sendChatMessage(LinphoneChatMessage message);
}
