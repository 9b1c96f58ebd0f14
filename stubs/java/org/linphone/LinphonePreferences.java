// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// The app's call and video settings (kept for the life of the process).
package org.linphone;

public class LinphonePreferences {
    private static LinphonePreferences instance;

    private boolean autoAcceptVideo;
    private boolean initiateVideoCall;
    private boolean videoEnabled;
    private boolean debugEnabled;
    private boolean provisioningLoginView = true;
    private int echoCalibration = -1;
    private String preferredVideoSize;
    private String videoPreset;
    private float preferredVideoFps;

    public static synchronized LinphonePreferences instance() {
        if (instance == null) {
            instance = new LinphonePreferences();
        }
        return instance;
    }

    public void setAutomaticallyAcceptVideoRequests(boolean accept) {
        autoAcceptVideo = accept;
    }

    public void setInitiateVideoCall(boolean initiate) {
        initiateVideoCall = initiate;
    }

    public void enableVideo(boolean enable) {
        videoEnabled = enable;
    }

    public void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public void disableProvisioningLoginView() {
        provisioningLoginView = false;
    }

    public void setEchoCalibration(int duration) {
        echoCalibration = duration;
    }

    public int getEchoCalibration() {
        return echoCalibration;
    }

    public void setPreferredVideoSize(String preferredVideoSize) {
        this.preferredVideoSize = preferredVideoSize;
    }

    public void setVideoPreset(String preset) {
        videoPreset = preset;
    }

    public void setPreferredVideoFps(float fps) {
        preferredVideoFps = fps;
    }
}
