package com.veltebex.vphone.inter;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.util.Prefs;

/**
 * The SDK's static front for the app and the SDK's screens; the work is done by DMVPhoneManager.
 */
public class DMVPhoneModel {

    public static void initConfig(Context context) {
        DMVPhoneManager.getInstance().initConfig(context);
    }

    /**
     * @return 0, or 823 when the CPU ABI is not supported
     */
    public static int initDMVPhoneSDK(Context context, String name, boolean hasSurface, boolean autoAccept) {
        return DMVPhoneManager.getInstance().init(context, name, hasSurface, autoAccept);
    }

    /**
     * Whether a pushed call first shows the call preview (open-door confirmation) instead of the incoming call screen.
     */
    public static void enableCallPreview(boolean enabled, Context context) {
        Prefs.saveSetting("dm_call_preview", Boolean.valueOf(enabled), context);
    }

    /**
     * Opening the door during a call waits 3 s for the device's answer before it opens through the cloud.
     */
    public static void optimizeOpenDoor(boolean delayed) {
        DMVPhoneManager.getInstance().setDelayedOpen(delayed);
    }

    /**
     * Logs the user's account in to the SDK's cloud through the app's SDK credentials, then registers the VoIP account
     * it gives; the callback gets 0 once registered.
     * @return 0, or 805 before init, 824 for a missing argument
     */
    public static int login(String account, String appId, String appSecret, int type, Context context, DMModelCallBack.DMCallback callback) {
        return DMVPhoneManager.getInstance().login(account, appId, appSecret, type, context, callback);
    }

    /**
     * The app's own screen for an incoming call, opened in place of the SDK's.
     */
    public static void setIncomingActivity(Class<? extends Activity> activity) {
        DMVPhoneManager.getInstance().setIncomingActivity(activity);
    }

    public static void startDMService(Context context) {
        DMVPhoneManager.getInstance().startServiceIfNeeded(context);
    }

    public static void setPushToken(String brand, String token) {
        DMVPhoneManager.getInstance().setPushToken(brand, token);
    }

    public static void receivePushNotification(String message) {
        DMVPhoneManager.getInstance().handlePushMessage(message);
    }

    /**
     * Logs the user out of the SDK (SIP account and cloud).
     */
    public static int exit() {
        return DMVPhoneManager.getInstance().logout();
    }

    public static void answerCall() {
        DMVPhoneManager.getInstance().acceptCall();
    }

    public static int refuseCall() {
        return DMVPhoneManager.getInstance().refuseCall();
    }

    public static int openDoor() {
        return DMVPhoneManager.getInstance().openDoor();
    }

    public static boolean hasIncomingCall() {
        return DMVPhoneManager.getInstance().hasIncomingCall();
    }

    public static boolean hasOutgoingCall() {
        return DMVPhoneManager.getInstance().hasOutgoingCall();
    }

    public static void enableSpeaker(boolean enabled) {
        DMVPhoneManager.getInstance().enableSpeaker(enabled);
    }

    public static boolean isSpeakerEnable() {
        return DMVPhoneManager.getInstance().isSpeakerEnabled2();
    }

    public static void addCallStateListener(DMCallStateListener listener) {
        DMVPhoneManager.getInstance().addCallStateListener(listener);
    }

    public static void removeCallStateListener(DMCallStateListener listener) {
        DMVPhoneManager.getInstance().removeCallStateListener(listener);
    }

    public static void addMsgListener(DMPhoneMsgListener listener) {
        DMVPhoneManager.getInstance().addMsgListener(listener);
    }

    /**
     * @return the name of the device in the current call
     */
    public static String getDisplayName(Context context) {
        return DMVPhoneManager.getInstance().getDeviceName(context);
    }

    public static VideoDeviceEntity getCurConnDevice() {
        return DMVPhoneManager.getInstance().getCurrentVideoDevice();
    }

    /**
     * Sets the views of a video call: the remote video under the local camera preview.
     */
    public static int fixZOrder(SurfaceView renderingView, SurfaceView previewView) {
        return DMVPhoneManager.getInstance().setVideoViews(renderingView, previewView);
    }

    public static void zoomVideo(float factor, float cx, float cy) {
        DMVPhoneManager.getInstance().zoomVideo(factor, cx, cy);
    }

    public static void onVideoResume() {
        DMVPhoneManager.getInstance().resumeVideo();
    }

    public static void onVideoPause() {
        DMVPhoneManager.getInstance().pauseVideo();
    }

    public static void onVideoDestroy() {
        DMVPhoneManager.getInstance().releaseVideo();
    }
}
