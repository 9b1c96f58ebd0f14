// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The core without a SIP transport or media engine, standing in for the SIP server and the door stations
// behind it: state is kept and moved the way the engine moves it, but nothing leaves the device and no media
// flows. An account registration goes RegistrationProgress -> RegistrationOk (the server takes any account
// with a user name); a call push for a device lets that device's call through to a registered account
// (IncomingReceived), which answering connects (Connected -> StreamsRunning); an outgoing call to a device
// goes OutgoingInit -> OutgoingProgress -> OutgoingRinging and the device picks up (Connected ->
// StreamsRunning), or ends in Error -> CallReleased with no registered account; hanging up or refusing goes
// CallEnd -> CallReleased. A chat message goes InProgress -> NotDelivered. Audio settings (speaker,
// microphone) are applied to the device's AudioManager. Listeners are called on the main thread.
package org.linphone.core;

import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import org.linphone.mediastream.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinphoneCoreImpl implements LinphoneCore {
    private static final long NETWORK_DELAY_MS = 1000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LinphoneCoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new ArrayList<>();
    private final Map<String, ChatRoom> chatRooms = new HashMap<>();
    private final Payload[] videoCodecs = {new Payload("H264"), new Payload("VP8")};
    private final Payload[] audioCodecs = {new Payload("opus"), new Payload("speex"), new Payload("PCMU"), new Payload("PCMA")};
    private final Factory msFactory = new Factory();
    private boolean keepAlive;
    private boolean echoCancellation;
    private int videoDevice;
    private int deviceRotation;
    private float playbackGain;
    private float microphoneGain;
    private boolean micMuted;
    private Object previewWindow;
    private Object videoWindow;

    public LinphoneCoreImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    // ---- calls

    /** Starts an outgoing call to address (see the class comment for where it goes). */
    public LinphoneCall invite(String address) {
        final Call call = new Call(Address.parse(address));
        calls.add(call);
        setState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (calls.contains(call)) {
                    setState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!calls.contains(call)) {
                    return;
                }
                if (registered() == null) {
                    setState(call, LinphoneCall.State.Error, "Service Unavailable");
                    release(call);
                    return;
                }
                setState(call, LinphoneCall.State.OutgoingRinging, "Remote ringing");
                setState(call, LinphoneCall.State.Connected, "Connected");
                setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
            }
        }, NETWORK_DELAY_MS);
        return call;
    }

    /**
     * A push announced a call from the device with this SIP account: the server lets the device's call through to
     * the registered account, where it rings (IncomingReceived). Nothing comes with no registered account, or when
     * that device's call is already here.
     */
    @Override
    public void processPushNotification(String callId) {
        ProxyConfig cfg = registered();
        if (cfg == null || callId == null || callId.isEmpty()) {
            return;
        }
        for (Call c : calls) {
            if (callId.equals(c.remote.getUserName())) {
                return;
            }
        }
        Call call = new Call(Address.parse("sip:" + callId + "@" + cfg.domain));
        calls.add(call);
        setState(call, LinphoneCall.State.IncomingReceived, "Incoming call");
    }

    /** The first account the server has registered, else null. */
    private ProxyConfig registered() {
        for (ProxyConfig cfg : proxyConfigs) {
            if (cfg.registered) {
                return cfg;
            }
        }
        return null;
    }

    /** Takes an incoming call: Connected, then StreamsRunning. false if it is not ringing here. */
    public boolean acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) {
        if (!(call instanceof Call) || !calls.contains(call) || call.getState() != LinphoneCall.State.IncomingReceived) {
            return false;
        }
        Call c = (Call) call;
        c.recordFile = ((Params) params).recordFile;
        setState(c, LinphoneCall.State.Connected, "Connected");
        setState(c, LinphoneCall.State.StreamsRunning, "Streams running");
        return true;
    }

    private void setState(final Call call, final LinphoneCall.State state, final String message) {
        call.state = state;
        onMain(new Runnable() {
            @Override
            public void run() {
                for (LinphoneCoreListener listener : listeners) {
                    listener.callState(LinphoneCoreImpl.this, call, state, message);
                }
            }
        });
    }

    private void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void release(Call call) {
        calls.remove(call);
        setState(call, LinphoneCall.State.CallReleased, "Call released");
    }

    @Override
    public LinphoneCall getCurrentCall() {
        for (Call call : calls) {
            if (call.state != LinphoneCall.State.Paused) {
                return call;
            }
        }
        return null;
    }

    @Override
    public LinphoneCall[] getCalls() {
        return calls.toArray(new LinphoneCall[0]);
    }

    @Override
    public int getCallsNb() {
        return calls.size();
    }

    @Override
    public void terminateCall(LinphoneCall call) {
        if (call instanceof Call && calls.contains(call)) {
            setState((Call) call, LinphoneCall.State.CallEnd, "Call terminated");
            release((Call) call);
        }
    }

    @Override
    public void terminateAllCalls() {
        for (LinphoneCall call : getCalls()) {
            terminateCall(call);
        }
    }

    @Override
    public boolean isInConference() {
        // Always false in this stub, since no conference can be set up here. Linphone reports
        // whether the local conference is running.
        return false;
    }

    @Override
    public void terminateConference() {
        // no conference can be set up here
    }

    @Override
    public LinphoneCallParams createCallParams(LinphoneCall call) {
        // The call is ignored here and fresh params with no record file are returned, while
        // Linphone derives them from that call's current params.
        return new Params();
    }

    // ---- messages

    @Override
    public LinphoneChatRoom getOrCreateChatRoom(String to) {
        ChatRoom room = chatRooms.get(to);
        if (room == null) {
            room = new ChatRoom();
            chatRooms.put(to, room);
        }
        return room;
    }

    // ---- accounts

    /** Adds an account and starts its registration. */
    public void addProxyConfig(ProxyConfig cfg) {
        proxyConfigs.add(cfg);
        register(cfg);
    }

    private void register(final ProxyConfig cfg) {
        cfg.error = Reason.None;
        cfg.registered = false;
        registrationState(cfg, RegistrationState.RegistrationProgress, "Registration in progress");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!proxyConfigs.contains(cfg)) {
                    return;
                }
                Address identity = Address.parse(cfg.identity);
                if (identity.getUserName() == null || identity.getUserName().isEmpty()) {
                    cfg.error = Reason.BadCredentials;
                    registrationState(cfg, RegistrationState.RegistrationFailed, "Forbidden");
                    return;
                }
                cfg.registered = true;
                registrationState(cfg, RegistrationState.RegistrationOk, "Registration successful");
            }
        });
    }

    private void registrationState(final ProxyConfig cfg, final RegistrationState state, final String message) {
        onMain(new Runnable() {
            @Override
            public void run() {
                for (LinphoneCoreListener listener : listeners) {
                    listener.registrationState(LinphoneCoreImpl.this, cfg, state, message);
                }
            }
        });
    }

    @Override
    public LinphoneProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new LinphoneProxyConfig[0]);
    }

    @Override
    public void removeProxyConfig(LinphoneProxyConfig proxyCfg) {
        if (proxyConfigs.remove(proxyCfg)) {
            ((ProxyConfig) proxyCfg).registered = false;
            registrationState((ProxyConfig) proxyCfg, RegistrationState.RegistrationCleared, "Unregistration done");
        }
    }

    @Override
    public void refreshRegisters() {
        for (ProxyConfig cfg : new ArrayList<>(proxyConfigs)) {
            register(cfg);
        }
    }

    // ---- echo calibration

    /** No engine measures the echo: the calibration fails at once (delay -1). */
    public void startEchoCalibration(final LinphoneCoreListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.ecCalibrationStatus(LinphoneCoreImpl.this, EcCalibratorStatus.Failed, -1, null);
            }
        });
    }

    // ---- settings

    @Override
    public boolean isNetworkReachable() {
        // This stub asks the device's ConnectivityManager each time, whereas Linphone's core
        // answers with the reachability the app last set on it.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public boolean isKeepAliveEnabled() {
        return keepAlive;
    }

    @Override
    public void enableKeepAlive(boolean enable) {
        // Only stored in this stub: nothing is sent to keep the connection open, unlike Linphone,
        // which sends keep-alive packets.
        keepAlive = enable;
    }

    @Override
    public void enableEchoCancellation(boolean enable) {
        // Only stored here. No echo canceller runs, since no audio flows.
        echoCancellation = enable;
    }

    @Override
    public boolean isEchoCancellationEnabled() {
        return echoCancellation;
    }

    @Override
    public void setVideoDevice(int id) {
        // Stored only. No camera is opened or rotated here, unlike Linphone, which switches its
        // capture device.
        videoDevice = id;
    }

    @Override
    public void setDeviceRotation(int rotation) {
        deviceRotation = rotation;
    }

    @Override
    public PayloadType[] getVideoCodecs() {
        // The codec lists are fixed here (H264 and VP8; opus, speex, PCMU and PCMA; all enabled at
        // first), unlike Linphone, whose lists come from the codecs its media engine was built
        // with.
        return videoCodecs.clone();
    }

    @Override
    public PayloadType[] getAudioCodecs() {
        return audioCodecs.clone();
    }

    @Override
    public void enablePayloadType(PayloadType pt, boolean enable) throws LinphoneCoreException {
        if (!(pt instanceof Payload)) {
            throw new LinphoneCoreException("unknown payload type");
        }
        ((Payload) pt).enabled = enable;
    }

    @Override
    public Factory getMSFactory() {
        return msFactory;
    }

    @Override
    public String getVersion() {
        // A fixed string here, not the version of a library.
        return "stand-in (no SIP engine)";
    }

    @Override
    public void setPlaybackGain(float gain) {
        // Both gains are stored and never applied here, whereas Linphone applies them to the
        // running audio stream.
        playbackGain = gain;
    }

    @Override
    public void setMicrophoneGain(float gain) {
        microphoneGain = gain;
    }

    private AudioManager audio() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void enableSpeaker(boolean value) {
        audio().setSpeakerphoneOn(value);
    }

    @Override
    public boolean isSpeakerEnabled() {
        return audio().isSpeakerphoneOn();
    }

    @Override
    public void muteMic(boolean isMuted) {
        micMuted = isMuted;
        audio().setMicrophoneMute(isMuted);
    }

    @Override
    public boolean isMicMuted() {
        return micMuted;
    }

    @Override
    public void setPreviewWindow(Object w) {
        // The windows are kept, but nothing is drawn in them, since no video flows.
        previewWindow = w;
    }

    @Override
    public void setVideoWindow(Object w) {
        videoWindow = w;
    }

    @Override
    public void addListener(LinphoneCoreListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(LinphoneCoreListener listener) {
        listeners.remove(listener);
    }

    // ---- the core's objects

    public static class Address implements LinphoneAddress {
        private final String userName;
        private final String domain;
        private final int port;

        Address(String userName, String domain, int port) {
            this.userName = userName;
            this.domain = domain;
            this.port = port;
        }

        /** "sip:user@domain:port", any part but the domain may be missing. */
        static Address parse(String address) {
            String s = address == null ? "" : address.trim();
            if (s.startsWith("sip:")) {
                s = s.substring(4);
            }
            String user = null;
            int at = s.indexOf('@');
            if (at >= 0) {
                user = s.substring(0, at);
                s = s.substring(at + 1);
            }
            int port = 0;
            int colon = s.lastIndexOf(':');
            if (colon >= 0) {
                try {
                    port = Integer.parseInt(s.substring(colon + 1));
                    s = s.substring(0, colon);
                } catch (NumberFormatException ignored) {
                    // not a port: part of the host
                }
            }
            if (user == null) {
                return new Address(s, null, port);
            }
            return new Address(user, s, port);
        }

        @Override
        public String getUserName() {
            return userName;
        }

        @Override
        public String getDomain() {
            return domain;
        }

        @Override
        public int getPort() {
            return port;
        }

        @Override
        public String toString() {
            return "sip:" + (userName == null ? "" : userName + "@") + (domain == null ? "" : domain) + (port > 0 ? ":" + port : "");
        }
    }

    private static class Call implements LinphoneCall {
        private final Address remote;
        private State state = State.Idle;
        private String recordFile;
        private boolean recording;

        Call(Address remote) {
            this.remote = remote;
        }

        @Override
        public State getState() {
            return state;
        }

        @Override
        public LinphoneAddress getRemoteAddress() {
            return remote;
        }

        @Override
        public String getRemoteContact() {
            return remote.toString();
        }

        @Override
        public void zoomVideo(float factor, float cx, float cy) {
            // no video stream to zoom
        }

        @Override
        public void takeSnapshot(String path) {
            // no video stream to take a picture of
        }

        @Override
        public void startRecording() {
            // Only a flag is set here and nothing is written to the record file, unlike Linphone,
            // which records the call to it.
            recording = recordFile != null;
        }

        @Override
        public void stopRecording() {
            recording = false;
        }
    }

    private static class Params implements LinphoneCallParams {
        private String recordFile;

        @Override
        public void setRecordFile(String path) {
            recordFile = path;
        }
    }

    public static class ProxyConfig implements LinphoneProxyConfig {
        final String identity;
        final String domain;
        private Reason error = Reason.None;
        private boolean registered;

        public ProxyConfig(String identity, String domain) {
            this.identity = identity;
            this.domain = domain;
        }

        @Override
        public Reason getError() {
            return error;
        }
    }

    private class ChatRoom implements LinphoneChatRoom {
        @Override
        public LinphoneChatMessage createLinphoneChatMessage(String message) {
            return new ChatMessage(message);
        }

        @Override
        public void sendChatMessage(final LinphoneChatMessage message) {
            final ChatMessage m = (ChatMessage) message;
            m.setState(LinphoneChatMessage.State.InProgress);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    m.setState(LinphoneChatMessage.State.NotDelivered);
                }
            }, NETWORK_DELAY_MS);
        }
    }

    private static class ChatMessage implements LinphoneChatMessage {
        private final String text;
        private LinphoneChatMessageListener listener;

        ChatMessage(String text) {
            this.text = text;
        }

        @Override
        public void setListener(LinphoneChatMessageListener listener) {
            this.listener = listener;
        }

        void setState(State state) {
            if (listener != null) {
                listener.onLinphoneChatMessageStateChanged(this, state);
            }
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private static class Payload implements PayloadType {
        private final String mime;
        private boolean enabled = true;

        Payload(String mime) {
            this.mime = mime;
        }

        @Override
        public String getMime() {
            return mime;
        }
    }
}
