// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The app-side owner of the core (made by LinphoneService): outgoing calls, answering, ringing and audio route.
package org.linphone;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;

import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreImpl;
import org.linphone.core.LinphoneCoreListener;

public class LinphoneManager implements LinphoneChatMessage.LinphoneChatMessageListener {
    private static LinphoneManager instance;

    private final Context context;
    private final LinphoneCoreImpl lc;
    private Ringtone ringtone;

    private LinphoneManager(Context context) {
        this.context = context.getApplicationContext();
        this.lc = new LinphoneCoreImpl(this.context);
        lc.addListener(new DMVPhoneCoreListenerBase() {
            @Override
            public void callState(LinphoneCore core, LinphoneCall call, LinphoneCall.State state, String message) {
                if (state == LinphoneCall.State.IncomingReceived) {
                    startRinging();
                } else if (call.getState() != LinphoneCall.State.IncomingReceived) {
                    stopRinging();
                }
            }
        });
    }

    /**
     * This stub builds the core directly in the constructor, with no native library, configuration
     * file or timer that keeps the core iterating, unlike Linphone's manager, which starts all of
     * these.
     */
    static synchronized LinphoneManager createAndStart(Context context) {
        if (instance == null) {
            instance = new LinphoneManager(context);
        }
        return instance;
    }

    static synchronized void destroy() {
        if (instance != null) {
            instance.stopRinging();
            instance.lc.terminateAllCalls();
            instance = null;
        }
    }

    public static synchronized LinphoneManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("Linphone Manager should be created before accessed");
        }
        return instance;
    }

    public static synchronized boolean isInstanciated() {
        return instance != null;
    }

    public static synchronized LinphoneCore getLc() {
        return getInstance().lc;
    }

    public static synchronized LinphoneCore getLcIfManagerNotDestroyedOrNull() {
        return instance == null ? null : instance.lc;
    }

    /**
     * displayName is ignored in this stub, whereas Linphone's manager sets it as the display name
     * of the address it calls.
     */
    public void newOutgoingCall(String to, String displayName) {
        if (to == null || to.isEmpty()) {
            return;
        }
        lc.invite(to);
    }

    public boolean acceptCallWithParams(LinphoneCall call, LinphoneCallParams params) {
        return lc.acceptCallWithParams(call, params);
    }

    public void routeAudioToReceiver() {
        lc.enableSpeaker(false);
    }

    public void startEcCalibration(LinphoneCoreListener listener) throws LinphoneCoreException {
        lc.startEchoCalibration(listener);
    }

    private synchronized void startRinging() {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (ringtone != null && audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    public synchronized void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    public void onLinphoneChatMessageStateChanged(LinphoneChatMessage msg, LinphoneChatMessage.State state) {
        // the sender is not told more than the state
    }
}
