// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The SIP core: calls, accounts (proxy configs), codecs, audio and video settings.
package org.linphone.core;

import org.linphone.mediastream.Factory;

public interface LinphoneCore {
    enum RegistrationState {
        RegistrationNone,
        RegistrationProgress,
        RegistrationOk,
        RegistrationCleared,
        RegistrationFailed
    }

    enum EcCalibratorStatus {
        InProgress,
        Done,
        Failed,
        DoneNoEcho
    }

    LinphoneCall getCurrentCall();

    /** A push announced the call of callId (the caller's SIP account): the core lets it in once registered. */
    void processPushNotification(String callId);

    LinphoneCall[] getCalls();

    int getCallsNb();

    void terminateCall(LinphoneCall call);

    void terminateAllCalls();

    boolean isInConference();

    void terminateConference();

    LinphoneCallParams createCallParams(LinphoneCall call);

    LinphoneChatRoom getOrCreateChatRoom(String to);

    boolean isNetworkReachable();

    boolean isKeepAliveEnabled();

    void enableKeepAlive(boolean enable);

    void enableEchoCancellation(boolean enable);

    boolean isEchoCancellationEnabled();

    void setVideoDevice(int id);

    void setDeviceRotation(int rotation);

    PayloadType[] getVideoCodecs();

    PayloadType[] getAudioCodecs();

    void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException;

    Factory getMSFactory();

    String getVersion();

    void setPlaybackGain(float gain);

    void setMicrophoneGain(float gain);

    void enableSpeaker(boolean value);

    boolean isSpeakerEnabled();

    void muteMic(boolean isMuted);

    boolean isMicMuted();

    void setPreviewWindow(Object w);

    void setVideoWindow(Object w);

    void addListener(LinphoneCoreListener listener);

    void removeListener(LinphoneCoreListener listener);

    LinphoneProxyConfig[] getProxyConfigList();

    void removeProxyConfig(LinphoneProxyConfig proxyCfg);

    void refreshRegisters();
}
