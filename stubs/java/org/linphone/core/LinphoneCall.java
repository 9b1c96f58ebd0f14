// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// One call and the states it moves through.
package org.linphone.core;

public interface LinphoneCall {
    enum State {
        Idle,
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        OutgoingEarlyMedia,
        Connected,
        StreamsRunning,
        Pausing,
        Paused,
        Resuming,
        Refered,
        Error,
        CallEnd,
        CallReleased
    }

    State getState();

    LinphoneAddress getRemoteAddress();

    String getRemoteContact();

    void zoomVideo(float factor, float cx, float cy);

    void takeSnapshot(String path);

    void startRecording();

    void stopRecording();
}
