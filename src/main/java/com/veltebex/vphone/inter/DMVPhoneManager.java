/*
 * Runs a video intercom client on the Linphone SIP stack, holding login credentials, VoIP account
 * data, listener lists, one-shot result callbacks and video views as public fields of one manager
 * object. init checks the CPU ABI and that it runs in the main process, stores the context, then
 * starts the Linphone service and registers network and lifecycle callbacks. Login either reuses
 * an access token and VoIP credentials cached in Prefs or asks the server through ApiClient, and a
 * LoginThread then registers SIP. Door opening, refusal and caller naming travel as SIP chat
 * messages of the form "ControlDevice:type:...:" plus a fixed trailer token, which handleMessage
 * parses on receipt, while ApiClient covers opening through the server. Results go back through
 * DMCallback fields that are cleared after one use and through listener lists, and many static
 * relay and getter methods let holders of a manager reference reach its fields and private
 * methods.
 */
package com.veltebex.vphone.inter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;

import com.veltebex.vphone.R;
import com.veltebex.vphone.push.PushTokenStore;
import com.veltebex.vphone.util.ApiClient;
import com.veltebex.vphone.util.AppContextHolder;
import com.veltebex.vphone.util.CpuAbiHelper;
import com.veltebex.vphone.util.Logger;
import com.veltebex.vphone.util.LoginState;
import com.veltebex.vphone.util.NetworkCheckHelper;
import com.veltebex.vphone.util.Prefs;
import com.veltebex.vphone.util.ToastHelper;
import com.veltebex.vphone.util.WakeLockHelper;
import com.veltebex.vphone.config.DMCallState;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.exception.DMException;
import com.veltebex.vphone.handler.Run;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallStateListener;
import com.veltebex.vphone.inter.DMModelCallBack.DMCallback;
import com.veltebex.vphone.inter.DMModelCallBack.DMEcCalibrationListener;
import com.veltebex.vphone.inter.DMModelCallBack.DMHandleListener;
import com.veltebex.vphone.inter.DMModelCallBack.DMMsgListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.linphone.BluetoothManager;
import org.linphone.LinphoneManager;
import org.linphone.LinphonePreference;
import org.linphone.LinphonePreferences;
import org.linphone.LinphoneService;
import org.linphone.LinphoneUtils;
import org.linphone.core.DMVPhoneCoreListenerBase;
import org.linphone.core.LinphoneAddress;
import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneChatMessage;
import org.linphone.core.LinphoneChatRoom;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneCoreFactory;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.PayloadType;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.tools.H264Helper;
import org.linphone.tools.OpenH264DownloadHelper;

/**
 * Main control class of the video intercom SDK: initialization, login,
 * call and door opening handling.
 */
final public class DMVPhoneManager {

    private static final String TAG = "DMVPhoneManager";

    //默认名称
    public static String appName = "MVDPDemo";
    /**
     * Written and read only through the static setPendingSipAccount and getPendingSipAccount
     * helpers in this class.
     */
    public String pendingSipAccount;
    /**
     * 推送品牌
     */
    public String pushBrand;
    /**
     * 推送token
     */
    public String pushToken;
    /**
     * Activity class handed to LinphoneService by applyIncomingActivity; while it is null, nothing
     * is handed over.
     */
    public Class<? extends Activity> incomingActivity;
    /**
     * Remote video view; resumeVideo and pauseVideo cast it to GLSurfaceView, so a view of any
     * other type makes those calls throw ClassCastException.
     */
    public SurfaceView remoteView;
    /**
     * 本地渲染窗口
     */
    public SurfaceView localView;
    /**
     * 视频渲染窗口
     */
    public AndroidVideoWindowImpl videoWindow;
    /**
     * Receives what codes 26, 30, 31, 33 and 34 from this class; openDoor(DMCallback), acceptCall,
     * setPushToken and handleMessage use it without a null check, so it must be set first.
     */
    public Handler messageHandler;
    /**
     * Stored by startEcCalibration before calibration starts, so calibrationCoreListener can reach
     * the caller's listener.
     */
    public DMEcCalibrationListener calibrationListener;
    /**
     * Replaced on every startLoginThread under the manager's lock; the thread it held before is
     * only dropped, not stopped.
     */
    public LoginThread loginThread;
    /**
     * 会话
     */
    public LinphoneCall currentCall;
    /**
     * Chat room of the last sendChatMessage or sendChatMessageTo; when the core is gone the old
     * room stays, but nothing is sent because reachability is then false.
     */
    public LinphoneChatRoom chatRoom;
    /**
     * Filled lazily from LinphonePreferences.instance() by configureVideo and enableVideo;
     * getEchoDelay and setEchoDelay treat null as not yet configured.
     */
    public LinphonePreferences preferences;
    /**
     * Demo应用程序的上下文
     */
    public Context context = null;
    /**
     * 登录账号
     */
    public String loginAccount = null;
    /**
     * 登录密码
     */
    public String loginPassword = null;
    /**
     * Set by the appId login and cleared to null by the password login; loginWithCredentials
     * compares it with the cached dm_appid.
     */
    public String appId = null;
    public String appSecret = null;
    public String deviceName = null;
    /**
     * 登录类型
     */
    public int loginType = 1;
    /**
     * VoIP获取到的Account
     */
    public String voipAccount = null;
    /**
     * VoIP获取到的sip password
     */
    public String voipPassword = null;
    /**
     * 电话呼叫状态监听回调
     */
    public List<DMCallStateListener> callStateListeners = new ArrayList<>();
    /**
     * 远程开关门监听回调
     */
    public List<DMHandleListener> handleListeners = new ArrayList<>();
    /**
     * Callbacks kept by addCallback without duplicates or nulls, and handed out through
     * getCallbacks.
     */
    public List<DMCallback> callbacks = new ArrayList<>();
    /**
     * 登录回调
     */
    public DMCallback pendingCallback = null;
    /**
     * 留言监听回调
     */
    public List<DMMsgListener> msgListeners = new ArrayList<>();
    /**
     * 记录调用结果
     */
    public DMCallback pendingCallResult = null;
    /**
     * One-shot callback of openDoor(DMCallback); fired and cleared by fireOpenDoorResult, for
     * example when a type 7 control message arrives.
     */
    public DMCallback pendingOpenDoorResult = null;
    /**
     * One-shot callback set to a SipOpenCallback by openDoor when delayedOpen is on; fired and
     * cleared by fireRemoteOpenResult.
     */
    public DMCallback pendingRemoteResult = null;
    /**
     * 启动状态
     */
    public boolean started = false;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the manager, and construction fails on a thread without one.
     */
    public Handler dispatchHandler = new Handler();

    public int retryCount = 0;

    /**
     * 1本服务器模式或者2直连模式
     */
    public int openMode = 1;

    /**
     * 本地IP
     */
    public String localSipIp = null;
    /**
     * Counters set together by the five-argument init and moved by the static increment and
     * decrement helpers.
     */
    public int activeCount = 0;
    public int pendingCount = 0;

    /**
     * Time of the last restartSession in milliseconds; checkRestart waits 30 minutes and
     * enableVideo waits 10 seconds from this value.
     */
    public long startTime = 0L;
    /**
     * 延迟开关门
     */
    public boolean delayedOpen = false;
    /**
     * Devices keyed by their millisecond timestamp; the TreeMap iterates oldest first, and entries
     * older than 19500 ms are dropped by purgeStaleDevices and getCurrentVideoDevice.
     */
    public Map<Long, VideoDeviceEntity> deviceCache = new TreeMap<>();
    /**
     * Guards the setVideoWindow calls in resumeVideo and pauseVideo so attaching and detaching the
     * window don't interleave.
     */
    public final Object videoWindowLock = new Object();
    public long lastTimestamp = 0L;
    /**
     * Core listeners are built with this manager, so each one can reach its fields; coreListener
     * and callStateCoreListener are handed out through static getters.
     */
    public DMVPhoneCoreListenerBase calibrationCoreListener = new EcCalibrationListener(this);
    public DMVPhoneCoreListenerBase coreListener = new RegistrationListener(this);
    public DMVPhoneCoreListenerBase callStateCoreListener = new CallStateListener(this);

    /**
     * Posts a LoginAction to the UI thread asynchronously, so the constructor returns before that
     * action runs.
     */
    public DMVPhoneManager() {
        Run.onUiAsync(new LoginAction(this));
    }

    /**
     * Reads the counter without changing it; this and the static helpers below give code holding a
     * manager reference access to fields and private methods.
     */
    public static int getActiveCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.activeCount;
    }

    public static void startDmService(DMVPhoneManager dmVPhone) {
        dmVPhone.restartSession();
    }

    /**
     * Post-increment returns the old value: with activeCount 3 it returns 3 and leaves 4.
     */
    public static int incrementActiveCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.activeCount++;
    }

    public static int getPendingCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.pendingCount;
    }

    /**
     * Returns the value before the increment, like incrementActiveCount.
     */
    public static int incrementPendingCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.pendingCount++;
    }

    /**
     * Returns the value before the decrement: with pendingCount 2 it returns 2 and leaves 1.
     */
    public static int decrementPendingCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.pendingCount--;
    }

    /**
     * Returns the value before the decrement, like decrementPendingCount.
     */
    public static int decrementActiveCount(DMVPhoneManager dmVPhone) {
        return dmVPhone.activeCount--;
    }

    /**
     * Sets the mode field directly; handleMessage sets 1 or 2 from a type 4 message, and openDoor
     * sends straight to localSipIp only in mode 2.
     */
    public static int setOpenMode(DMVPhoneManager dmVPhone, int mode) {
        dmVPhone.openMode = mode;
        return mode;
    }

    /**
     * Exposes the private startSdk, which returns 805 when the SDK is not initialized and 0 once
     * the login thread has started.
     */
    public static int startSdk(DMVPhoneManager dmVPhone, Context context, DMCallback callback) {
        return dmVPhone.startSdk(context, callback);
    }

    public static Handler setMessageHandler(DMVPhoneManager dmVPhone, Handler handler) {
        dmVPhone.messageHandler = handler;
        return handler;
    }

    public static SurfaceView setLocalView(DMVPhoneManager dmVPhone, SurfaceView view) {
        dmVPhone.localView = view;
        return view;
    }

    public static DMCallback setPendingCallback(DMVPhoneManager dmVPhone, DMCallback callback) {
        dmVPhone.pendingCallback = callback;
        return callback;
    }

    public static LoginThread setLoginThread(DMVPhoneManager dmVPhone, LoginThread thread) {
        dmVPhone.loginThread = thread;
        return thread;
    }

    public static String getLoginPassword(DMVPhoneManager dmVPhone) {
        return dmVPhone.loginPassword;
    }

    public static String setDeviceName(DMVPhoneManager dmVPhone, String name) {
        dmVPhone.deviceName = name;
        return name;
    }

    public static LinphoneCall setCurrentCall(DMVPhoneManager dmVPhone, LinphoneCall call) {
        dmVPhone.currentCall = call;
        return call;
    }

    /**
     * Fires and clears pendingOpenDoorResult; it does nothing when no callback is waiting.
     */
    public static void relayOpenDoorResult(DMVPhoneManager dmVPhone, int code, DMException info) {
        dmVPhone.fireOpenDoorResult(code, info);
    }

    /**
     * Maps the Linphone state to DMCallState and calls the given listener on the calling thread; a
     * null listener is ignored.
     */
    public static void relayCallState(DMVPhoneManager dmVPhone, DMCallStateListener listener, LinphoneCall.State state, String reason) {
        dmVPhone.dispatchCallState(listener, state, reason);
    }

    public static void relaySipChat(DMVPhoneManager dmVPhone, String message, String sipId) {
        dmVPhone.sendChatMessage(message, sipId);
    }

    public static void relaySaveSipAccount(DMVPhoneManager dmVPhone, String username, String password, String domain) {
        dmVPhone.saveSipAccount(username, password, domain);
    }

    public static boolean setStarted(DMVPhoneManager dmVPhone, boolean started) {
        dmVPhone.started = started;
        return started;
    }

    public static int getLoginType(DMVPhoneManager dmVPhone) {
        return dmVPhone.loginType;
    }

    /**
     * Gets the instance of DMVPhoneSDK
     *
     * @return DMVPhoneSDK instance
     */
    public static DMVPhoneManager getInstance() {
        // Delegates to InstanceHolder, which supplies the manager instance.
        return InstanceHolder.get();
    }

    public static String setVoipAccount(DMVPhoneManager dmVPhone, String account) {
        dmVPhone.voipAccount = account;
        return account;
    }

    /**
     * Fires and clears pendingRemoteResult through fireRemoteOpenResult.
     */
    public static void relayInternalOpenDoorResult(DMVPhoneManager dmVPhone, int code, DMException info) {
        dmVPhone.fireRemoteOpenResult(code, info);
    }

    public static String setVoipPassword(DMVPhoneManager dmVPhone, String password) {
        dmVPhone.voipPassword = password;
        return password;
    }

    /**
     * 开启一段时间内循环的设备
     */
    public static void purgeDevices(DMVPhoneManager dmVPhone) {
        // Removes every cached device whose timestamp key is more than 19500 ms old; the Javadoc
        // above describes something else.
        dmVPhone.purgeStaleDevices();
    }

    public static void relayRemoteOpenResult(DMVPhoneManager dmVPhone, int code, DMException info) {
        // Posts a CallbackNotifier with the code and info to the UI thread instead of calling a
        // callback directly.
        dmVPhone.dispatchUiResult(code, info);
    }

    /**
     * sdk是否已初始化完成<br /><br />
     * <b>如果返回false,请不要去调用其他接口.</b> <br /><br />
     * <p>
     * Is the SDK initialized? <br /><br />
     * <b>Returns false, do not call other interfaces. </b> <br /><br />
     *
     * @return true if the SDK is initialized
     */
    public static boolean isSdkInitialized(Context context) {
        // Answers from SdkState; attachContext sets this flag only in the main process.
        return SdkState.isInitialized(context);
    }

    public static DMCallback getPendingCallback(DMVPhoneManager dmVPhone) {
        return dmVPhone.pendingCallback;
    }

    public static String setPendingSipAccount(DMVPhoneManager dmVPhone, String account) {
        dmVPhone.pendingSipAccount = account;
        return account;
    }

    public static void relayCallResult(DMVPhoneManager dmVPhone, int code, DMException info) {
        dmVPhone.fireCallResult(code, info);
    }

    public static String getLoginAccountStatic(DMVPhoneManager dmVPhone) {
        return dmVPhone.loginAccount;
    }

    /**
     * Opens through the server by device serial using type 5, the stored access token and the
     * current login and VoIP accounts.
     */
    public static void relayOpenDoorBySn(DMVPhoneManager dmVPhone, String csSipAccount) {
        dmVPhone.remoteControlBySipAccount(csSipAccount);
    }

    public static String setLocalSipIp(DMVPhoneManager dmVPhone, String ip) {
        dmVPhone.localSipIp = ip;
        return ip;
    }

    public static void resetCallForwardStatic(DMVPhoneManager dmVPhone) {
        dmVPhone.resetCallForward();
    }

    public static String getAppId(DMVPhoneManager dmVPhone) {
        return dmVPhone.appId;
    }

    public static String getAppSecret(DMVPhoneManager dmVPhone) {
        return dmVPhone.appSecret;
    }

    public static String getDeviceNameStatic(DMVPhoneManager dmVPhone) {
        return dmVPhone.deviceName;
    }

    public static String getVoipAccountStatic(DMVPhoneManager dmVPhone) {
        return dmVPhone.voipAccount;
    }

    public static String getVoipPasswordStatic(DMVPhoneManager dmVPhone) {
        return dmVPhone.voipPassword;
    }

    /**
     * Starts the Linphone service if it isn't ready and then a fresh LoginThread, each time it is
     * called.
     */
    public static void restartLoginThread(DMVPhoneManager dmVPhone) {
        dmVPhone.startLoginThread();
    }

    public static String getPushBrand(DMVPhoneManager dmVPhone) {
        return dmVPhone.pushBrand;
    }

    public static String getPushToken(DMVPhoneManager dmVPhone) {
        return dmVPhone.pushToken;
    }

    public static Handler getMessageHandler(DMVPhoneManager dmVPhone) {
        return dmVPhone.messageHandler;
    }

    public static String getPendingSipAccount(DMVPhoneManager dmVPhone) {
        return dmVPhone.pendingSipAccount;
    }

    public static void openDoorFromCacheStatic(DMVPhoneManager dmVPhone) {
        dmVPhone.openDoorFromCache();
    }

    public static SurfaceView localViewOf(DMVPhoneManager dmVPhone) {
        return dmVPhone.localView;
    }

    public static void relayApplyIncomingActivity(DMVPhoneManager dmVPhone) {
        dmVPhone.applyIncomingActivity();
    }

    public static DMVPhoneCoreListenerBase coreListenerOf(DMVPhoneManager dmVPhone) {
        return dmVPhone.coreListener;
    }

    public static DMVPhoneCoreListenerBase callStateCoreListenerOf(DMVPhoneManager dmVPhone) {
        return dmVPhone.callStateCoreListener;
    }

    public static List<DMCallback> getCallbacks(DMVPhoneManager dmVPhone) {
        return dmVPhone.callbacks;
    }

    public static LinphoneCall getCurrentCallStatic(DMVPhoneManager dmVPhone) {
        return dmVPhone.currentCall;
    }

    public static Handler getDispatchHandler(DMVPhoneManager dmVPhone) {
        return dmVPhone.dispatchHandler;
    }

    public static List<DMCallStateListener> getCallStateListeners(DMVPhoneManager dmVPhone) {
        return dmVPhone.callStateListeners;
    }

    public static List<DMHandleListener> getHandleListeners(DMVPhoneManager dmVPhone) {
        return dmVPhone.handleListeners;
    }

    /**
     * Initializes the SIP configuration.
     */
    public void initConfig(Context context) {
        // Loads the SIP settings into the SipConfig instance that later SipConfig reads use.
        SipConfig sipParams = SipConfig.getInstance();
        sipParams.init(context);
    }

    /**
     * 登录，若已缓存有效的accessToken则直接登录VoIP<br />
     */
    private void loginWithCredentials() {
        // Reuses the cached session only when a non-empty access token, VoIP account and VoIP
        // password exist and the cached login account, appId and appSecret equal the current
        // fields. The password login sets appId to null first, and String.equals(null) is false,
        // so that path goes to the server every time.
        Context ctx = getContext();
        String cachedVoip = Prefs.getStringPref("voip_account", ctx);
        String cachedVoipPwd = Prefs.getStringPref("voip_pwd", ctx);
        String cachedLogin = Prefs.getStringPref("dm_loginaccount", ctx);
        String cachedAppId = Prefs.getStringPref("dm_appid", ctx);
        String cachedAppSecret = Prefs.getStringPref("dm_appsecret", ctx);
        String cachedToken = Prefs.getStringPref("dm_access_token", ctx);
        boolean canReuseToken = cachedToken != null && cachedToken.length() > 0
            && cachedVoip != null && cachedVoip.length() > 0
            && cachedVoipPwd != null && cachedVoipPwd.length() > 0
            && cachedLogin != null && cachedLogin.equals(loginAccount)
            && cachedAppId != null && cachedAppId.equals(appId)
            && cachedAppSecret != null && cachedAppSecret.equals(appSecret);
        // Starts the login thread right away with the cached VoIP credentials and re-saves the
        // token through PushTokenStore; no server round trip takes place.
        if (canReuseToken) {
            Logger.debug(TAG, "have accessToken, do not need to login again,login vphone directly");
            startLoginThread();
            PushTokenStore.save(cachedToken);
            return;
        }
        // Otherwise the server login runs and LoginCallback handles its response.
        ApiClient.login(loginAccount, loginPassword, appId, appSecret, loginType, new LoginCallback(this));
    }

    /**
     * 启动登录线程<br /><br />
     */
    private void startLoginThread() {
        // The Linphone service is requested before the thread starts; a new thread and reference
        // are created on every call, under the manager's lock.
        startServiceIfNeeded(getContext());
        synchronized (this) {
            loginThread = new LoginThread(this, null);
            loginThread.start();
        }
    }

    /**
     * 挂断电话<br /><br />
     */
    private void hangUpCall() {
        // Hang-up order: the core's current call, then a call tracked by CallHelper, then a
        // conference, and only then all calls; nothing happens while the core is gone.
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() == null) {
            return;
        }

        try {
            // A RuntimeException while resetting the incoming-call time is printed, and the
            // hang-up still goes ahead.
            LinphoneService.instance().resetCallIncomingTime();
        } catch (RuntimeException re) {
            re.printStackTrace();
        }

        LinphoneCore lc = LinphoneManager.getLc();
        LinphoneCall currentCall = lc.getCurrentCall();

        if (currentCall != null) {
            lc.terminateCall(currentCall);
        } else if (CallHelper.isActive()) {
            CallHelper.endCall();
        } else if (lc.isInConference()) {
            lc.terminateConference();
        } else {
            lc.terminateAllCalls();
        }
    }

    /**
     * 开门<br />
     */
    private void openDoorFromCache() {
        // Opens through the device serial stored for the current remote SIP id when one exists;
        // otherwise it looks the device up on the server with the access token.
        String sipId = getStoredSipId();
        if (sipId != null && sipId.length() != 0) {
            remoteControlBySipAccount(sipId);
            return;
        }
        remoteOpenDoorByToken();
    }

    /**
     * 通过服务器来开门<br /><br />
     */
    private void remoteOpenDoorByToken() {
        // Needs a non-empty cached access token; the server lookup passes the current remote SIP
        // id, which DeviceInfoCallback also keeps.
        String token = Prefs.getStringPref("dm_access_token", AppContextHolder.get());
        if (token == null || token.length() <= 0) {
            return;
        }
        String sn = getRemoteSipId();
        ApiClient.getDeviceInfo(token, sn, new DeviceInfoCallback(this, sn));
    }

    private void applyIncomingActivity() {
        // Applies incomingActivity to the running LinphoneService; with no activity set, nothing
        // is changed.
        if (incomingActivity == null) {
            return;
        }
        LinphoneService.instance().setActivityToLaunchOnIncomingReceived(incomingActivity);
    }

    /**
     * 清除过期的缓存设备<br /><br />
     */
    private void purgeStaleDevices() {
        // Removal through the iterator avoids ConcurrentModificationException. With a key of 1000:
        // at now 21000 the age is 20000 and the entry goes; at now 20500 the age is exactly 19500,
        // which is not greater, so it stays.
        Long now = System.currentTimeMillis();
        if (deviceCache.size() <= 0) {
            return;
        }
        Iterator<Map.Entry<Long, VideoDeviceEntity>> entries = deviceCache.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Long, VideoDeviceEntity> entry = entries.next();
            Long key = entry.getKey();
            if (now - key > 19500L) {
                entries.remove();
            }
        }
    }

    private void resetCallForward() {
        // Turns call forwarding off on the LinphoneService instance; with no instance there is
        // nothing to reset.
        LinphoneService instance = LinphoneService.getInstance();
        if (instance == null) {
            return;
        }
        instance.setCallForward(false);
    }

    private void registerNetworkCallback() {
        // requestNetwork needs API 21 or higher, so older devices register nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The default log text covers a SecurityException, whose empty catch leaves it unchanged;
        // NoClassDefFoundError replaces it. Success returns before this log line.
        String errorMsg = "not granted the permissions: android.permission.CHANGE_NETWORK_STATE";
        try {
            ConnectivityManager connService = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connService != null) {
                NetworkRequest request =
                    new NetworkRequest.Builder().build();
                // The request is built with the builder's default capabilities, and
                // NetworkChangeCallback reacts to its network events.
                connService.requestNetwork(request, new NetworkChangeCallback(this));
            }
            return;
        } catch (NoClassDefFoundError e) {
            errorMsg = "registNetWordCallBack NoClassDefFoundError";
        } catch (SecurityException e1) {
        }
        Logger.error(TAG, errorMsg);
    }

    private void registerActivityCallbacks() {
        // The context must be an Application, otherwise this cast throws ClassCastException; init
        // stores whatever context the caller gives.
        Application app = (Application) getContext();
        app.registerActivityLifecycleCallbacks(new LifecycleCallback(this));
    }

    private void restartSession() {
        // Records the restart time that checkRestart and enableVideo measure from, then starts the
        // DM service and reruns startSdk without a callback, which clears pendingCallback.
        startTime = System.currentTimeMillis();
        DMVPhoneModel.startDMService(getContext());
        startSdk(getContext(), null);
    }

    private int startSdk(Context context, DMCallback callback) {
        // Returns 805 before touching state when init has not marked the SDK initialized.
        if (!SdkState.isInitialized(getContext())) {
            Logger.error(TAG, "Please init sdk first!");
            return 805;
        }
        pendingCallback = callback;
        // These calls are made for their side effect: they fill empty voipAccount and voipPassword
        // from Prefs before the login thread starts.
        getVoipAccount();
        getVoipPassword();
        startLoginThread();
        String appId = Prefs.getStringPref("dm_appid", getContext());
        String appSecret = Prefs.getStringPref("dm_appsecret", getContext());
        String accessToken = Prefs.getStringPref("dm_access_token", getContext());
        // The cached access token is re-saved for push only when the appId, appSecret and token
        // are all non-empty.
        if (appId != null && appId.length() > 0
            && appSecret != null && appSecret.length() > 0
            && accessToken != null && accessToken.length() > 0) {
            PushTokenStore.save(accessToken);
        }
        return 0;
    }

    /**
     * Finds the running process with the given pid. getApplicationInfo throws
     * NameNotFoundException for a process name that is not a package name, such as a secondary
     * process named "package:suffix"; that exception is swallowed, so such processes give null.
     */
    private String findProcessName(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context
            .getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager
            .getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
        PackageManager pm = context.getPackageManager();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            try {
                if (info.pid == pid) {
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName,
                        PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Outside the main process it returns false and leaves context and the initialized flag
     * untouched, so the init overloads return 0 without starting anything.
     */
    private boolean attachContext(Context context) {
        if (!isMainProcess(context)) {
            return false;
        }
        this.context = context;
        SdkState.setInitialized(true, getContext());
        return true;
    }

    /**
     * True only when the name of the current process equals the package name, ignoring case.
     */
    private boolean isMainProcess(Context context) {
        String nameInfo = findProcessName(context, android.os.Process.myPid());
        return nameInfo != null && nameInfo.equalsIgnoreCase(context.getPackageName());
    }

    /**
     * Translates Linphone states one to one into DMCallState; any state not listed falls back to
     * CallEnd.
     */
    private void dispatchCallState(DMCallStateListener listener, LinphoneCall.State state, String reason) {
        if (listener == null) {
            return;
        }
        DMCallState mapped;
        if (state == LinphoneCall.State.IncomingReceived) {
            mapped = DMCallState.IncomingReceived;
        } else if (state == LinphoneCall.State.OutgoingInit) {
            mapped = DMCallState.OutgoingInit;
        } else if (state == LinphoneCall.State.OutgoingProgress) {
            mapped = DMCallState.OutgoingProgress;
        } else if (state == LinphoneCall.State.OutgoingRinging) {
            mapped = DMCallState.OutgoingRinging;
        } else if (state == LinphoneCall.State.OutgoingEarlyMedia) {
            mapped = DMCallState.OutgoingEarlyMedia;
        } else if (state == LinphoneCall.State.Connected) {
            mapped = DMCallState.Connected;
        } else if (state == LinphoneCall.State.StreamsRunning) {
            mapped = DMCallState.StreamsRunning;
        } else if (state == LinphoneCall.State.Pausing) {
            mapped = DMCallState.Pausing;
        } else if (state == LinphoneCall.State.Paused) {
            mapped = DMCallState.Paused;
        } else if (state == LinphoneCall.State.Resuming) {
            mapped = DMCallState.Resuming;
        } else if (state == LinphoneCall.State.Refered) {
            mapped = DMCallState.Refered;
        } else if (state == LinphoneCall.State.Error) {
            mapped = DMCallState.Error;
        } else if (state == LinphoneCall.State.CallEnd) {
            // A CallEnd whose reason is exactly "OtherInCalling" is reported as OtherInCalling;
            // handleMessage dispatches that reason when a device reports it is busy.
            mapped = "OtherInCalling".equals(reason) ? DMCallState.OtherInCalling : DMCallState.CallEnd;
        } else if (state == LinphoneCall.State.CallReleased) {
            mapped = DMCallState.CallReleased;
        } else {
            mapped = DMCallState.CallEnd;
        }
        listener.callState(mapped, reason);
    }

    /**
     * Returns the label of the installed package, or the current appName when the package is not
     * found.
     */
    private String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm
                .getApplicationInfo(packageName, 0).loadLabel(pm)
                .toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Applies the settings persisted by the setters in this class to LinphonePreferences and the
     * live core. Video on/off is applied even without a core; codecs, camera, rotation, size,
     * frame rate and OpenH264 are applied only while the core exists.
     */
    public void configureVideo() {
        Logger.debug(TAG,"初始化视频参数");
        if(preferences == null) {
            preferences = LinphonePreferences.instance();
        }

        // Incoming requests to add video are accepted without asking.
        preferences.setAutomaticallyAcceptVideoRequests(true);

        boolean enablevideo = Prefs.getBooleanPref("dm_pref_enablevideo",true,context);
        Logger.debug(TAG,"初始化视频参数:enableVideo="+enablevideo);
        preferences.setInitiateVideoCall(enablevideo);
        preferences.enableVideo(enablevideo);

        preferences.setDebugEnabled(Logger.isEnabled());
        preferences.disableProvisioningLoginView();
        String ecs = Prefs.getStringPref("dm_ec_delay", getContext());
        // A stored delay is applied only when it parses to a number above 0; a value that doesn't
        // parse is printed and skipped.
        if(ecs!= null && ecs.length() > 0){
            try{
                int delay = Integer.parseInt(ecs);
                if(delay > 0){
                    preferences.setEchoCalibration(delay);
                }
                Logger.debug("设置的ecdelay："+delay);
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            // Keep-alive is switched on when the core has it off.
            if (!lc.isKeepAliveEnabled()) {
                lc.enableKeepAlive(true);
            }

            //读取回音消除功能是否开启
            boolean echocation = true;
            // Echo cancellation stays on unless the stored text is exactly "false", the value
            // setEchoCancellation writes.
            String isEchoCancellation = Prefs.getStringPref("dm_echoCancellation",getContext());
            if("false".equals(isEchoCancellation)){
                echocation = false;
            }
            lc.enableEchoCancellation(echocation);
            Logger.debug("读取回音消除功能是否开启："+lc.isEchoCancellationEnabled());

            //设置摄像头
            String videocamera = Prefs.getStringPref("dm_set_cameraid",getContext());
            // The camera index is stored as text by setCameraId; a non-empty value is converted to
            // an integer here.
            if(!"".equals(videocamera)){
                lc.setVideoDevice(Integer.valueOf(videocamera));
            }

            //设置摄像头方向
            String videoDirection = Prefs.getStringPref("dm_set_videoRotation",getContext());
            if(!"".equals(videoDirection)){
                int videoDire = Integer.valueOf(videoDirection);
                // Only rotations from 0 to 359 are applied, so a stored 360 is not passed to the
                // core.
                if(videoDire >= 0 && videoDire < 360){
                    lc.setDeviceRotation(videoDire);
                }
            }

            // 设置视频分辨率
            String pre = Prefs.getStringPref("dm_videosize",getContext());
            // A non-empty stored size is used as the preferred video size; otherwise the "default"
            // preset applies.
            if(!"".equals(pre)){
                preferences.setPreferredVideoSize(pre);
            }else{
                preferences.setVideoPreset("default");
            }

            int fps = Prefs.getIntPref("dm_videoFrameRate",getContext());
            Logger.debug(TAG, "videofps:" + fps);
            // setVideoFrameRate accepts 0 to 60; 0 leaves the core's frame rate unchanged here.
            if(fps > 0){
                preferences.setPreferredVideoFps(fps);
            }
            {
                String videoMime  = Prefs.getStringPref("dm_videocodec",getContext());
                setVideoCodecs(lc, videoMime);
            }
            {
                String AudioMime  = Prefs.getStringPref("dm_audiocodec",getContext());
                setAudioCodecs(lc, AudioMime);
            }

            //设置OpenH264
            Logger.debug("设置OpenH264");
            // Selects OpenH264 for H264; when the MSOpenH264Enc filter then isn't enabled, the
            // library is copied out of the native library directory.
            H264Helper.setH264Mode(H264Helper.MODE_OPENH264, lc);
            //如果OpenH264设置失败，从native库目录拷贝
            if(!lc.getMSFactory().filterFromNameEnabled("MSOpenH264Enc")){
                Logger.debug("设置失败，需要拷贝openH264库");
                copyOpenH264();
            }

            lc.getVersion();
        }
    }

    /**
     * An empty MIME enables every video codec; otherwise only codecs whose MIME equals it are
     * enabled. For example "VP8" enables VP8 and disables H264. A null MIME matches nothing and
     * disables all of them.
     */
    private void setVideoCodecs(LinphoneCore lc, String VideoMime) {
        try {
            for (final PayloadType pt : lc.getVideoCodecs()) {
                if ("".equals(VideoMime)) {
                    Logger.debug(TAG, "enable codec " + pt.getMime());
                    lc.enablePayloadType(pt, true);
                    continue;
                }

                if (!pt.getMime().equals(VideoMime)) {
                    Logger.debug(TAG, "disable codec " + pt.getMime());
                    lc.enablePayloadType(pt, false);
                    continue;
                }

                Logger.debug(TAG, "enable codec " + pt.getMime());
                lc.enablePayloadType(pt, true);
            }
        } catch (LinphoneCoreException e) {
            Logger.error(TAG, "Set CodecMime Error");
        }

    }

    /**
     * Same rule as the video codecs: an empty string enables all, and any other non-null value, as
     * stored unchecked by setAudioCodec, keeps only codecs with that exact MIME.
     */
    private void setAudioCodecs(LinphoneCore lc, String AudioMime) {
        try {
            for (final PayloadType pt : lc.getAudioCodecs()) {
                if ("".equals(AudioMime)) {
                    Logger.debug(TAG, "enable codec " + pt.getMime());
                    lc.enablePayloadType(pt, true);
                    continue;
                }

                if (!pt.getMime().equals(AudioMime)) {
                    Logger.debug(TAG, "disable codec " + pt.getMime());
                    lc.enablePayloadType(pt, false);
                    continue;
                }

                Logger.debug(TAG, "enable codec " + pt.getMime());
                lc.enablePayloadType(pt, true);
            }
        } catch (LinphoneCoreException e) {
            Logger.error(TAG, "Set CodecMime Error");
        }
    }

    /**
     * 从native库目录拷贝OpenH264库到其下载路径<br /><br />
     */
    public void copyOpenH264(){
        try{
            String nativelibdir = "openH264地址："+context.getApplicationInfo().nativeLibraryDir;
            OpenH264DownloadHelper dg = new OpenH264DownloadHelper(context);
            String path = "检测OpenH264:"+dg.getFullPathLib();
            File fileName = new File(dg.getFullPathLib());

            String cpuApi = Prefs.getStringPref("dm_cpu_api", context);

            // Copies again when no ABI was recorded, the library file is missing, or the device
            // ABI differs from the one recorded; an old copy is deleted first so the copy is
            // fresh.
            if(cpuApi == null || !fileName.exists() || !cpuApi.equals(Build.CPU_ABI)){
                if(fileName.exists()){
                    fileName.delete();
                }
                File orFileName = new File(context.getApplicationInfo().nativeLibraryDir+"/libmsopenh264.so");
                if(orFileName.exists()){
                    LoginState.copyFile(context.getApplicationInfo().nativeLibraryDir+"/libmsopenh264.so",dg.getFullPathLib());
                }
                // The ABI is recorded even when the source library is absent, so no copy is
                // attempted later while the ABI stays the same and a download path file exists.
                Prefs.saveSetting("dm_cpu_api",Build.CPU_ABI,context);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Type 32 is sent as type 2. When the user isn't logged in, pendingCallResult gets code 4 and
     * nothing is sent; otherwise CallCallback receives the response with csSipAccount, which may
     * be null.
     */
    private void sendOpenDoorCommand(String loginName, int type, String csSipAccount) {
        if (SdkState.isLoggedIn(getContext())) {
            if(type == 32){
                type = 2;
            }

            String sn = loginName;
            String token = Prefs.getStringPref("dm_access_token", getContext());
            ApiClient.openDoor(sn, token, type, new CallCallback(this, csSipAccount));
        } else {
            fireCallResult(4, new DMException(4, "User not logged in"));
            Logger.debug(TAG, "User not login");
        }
    }

    /**
     * 通过设备序列号远程开门<br /><br />
     *
     * @param csSipAccount 设备序列号<br />
     */
    private void remoteControlBySipAccount(String csSipAccount) {
        // Sends open type 5 together with the login and VoIP accounts; OpenDoorCallback handles
        // the response.
        String sn = csSipAccount;
        Logger.error(TAG, "Remote open door sn:"+sn+"  app:"+loginAccount+"   voip:"+voipAccount);
        String token = Prefs.getStringPref("dm_access_token", getContext());
        ApiClient.remoteOpenDoor(token, sn, 5, loginAccount, voipAccount,new OpenDoorCallback(this));
    }

    /**
     * Registers the account over TCP with the username as both user and user id, the expiry from
     * SipConfig, and the login account as display name when known; it returns quietly while the
     * core is gone.
     */
    private void createSipAccount(String username, String password, String domain) throws LinphoneCoreException {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc == null) {
            return;
        }
        LinphonePreference.AccountBuilder builder = new LinphonePreference.AccountBuilder(lc);
        builder.setUsername(username);
        builder.setUserId(username);
        builder.setPassword(password);
        builder.setDomain(domain);
        builder.setExpires(SipConfig.getInstance().getExpires());
        if (getLoginAccount() != null) {
            builder.setDisplayName(getLoginAccount());
        }
        builder.setTransport(LinphoneAddress.TransportType.LinphoneTransportTcp).saveNewAccount();
    }

    /**
     * A failure to create the account is only printed, so callers get no error.
     */
    private void saveSipAccount(String username, String password, String domain) {
        try {
            createSipAccount(username, password, domain);
        } catch (LinphoneCoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is read into a local, invoked on the calling thread and then cleared, so it
     * runs once; results arriving after that are dropped.
     */
    private void fireCallResult(int code, DMException info) {
        DMCallback callback = pendingCallResult;
        if (callback != null) {
            callback.setResult(code, info);
            pendingCallResult = null;
        }
    }

    private void fireOpenDoorResult(int code, DMException info) {
        DMCallback callback = pendingOpenDoorResult;
        if (callback != null) {
            callback.setResult(code, info);
            pendingOpenDoorResult = null;
        }
    }

    private void fireRemoteOpenResult(int code, DMException info) {
        DMCallback callback = pendingRemoteResult;
        if (callback != null) {
            callback.setResult(code, info);
            pendingRemoteResult = null;
        }
    }

    /**
     * Delivers the result on the UI thread through CallbackNotifier, unlike the direct fire
     * methods above.
     */
    private void dispatchUiResult(int code, DMException info) {
        Run.onUiAsync(new CallbackNotifier(this, code, info));
    }

    /**
     * 通过服务器地址给指定sip账号发送消息
     */
    private void sendChatMessage(String message, String sipId) {
        // Builds the target from the server host and port unless the id already contains "sip".
        // For example "1001" with host h and port 5060 becomes "sip:1001@h:5060", while
        // "sip:1001@h" only gets ":5060" appended.
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        boolean reachable = lc != null && lc.isNetworkReachable();
        String host = SipConfig.getInstance().getServerHost();
        String port = SipConfig.getInstance().getServerPort();
        if (lc != null) {
            chatRoom = lc.getOrCreateChatRoom(sipId.contains("sip") ? sipId + ":" + port
                : "sip:" + sipId + "@" + host + ":" + port);
        }
        // Sends only non-empty text while the network is reachable; the message listener is
        // attached after the send call.
        if (chatRoom != null && message != null && message.length() > 0 && reachable) {
            LinphoneChatMessage chatMessage = chatRoom.createLinphoneChatMessage(message);
            chatRoom.sendChatMessage(chatMessage);
            chatMessage.setListener(LinphoneManager.getInstance());
        }
    }

    /**
     * 给指定sip地址直接发送消息
     */
    private void sendChatMessageTo(String message, String address) {
        // Uses the address as given, with no host or port added; any exception is printed.
        try {
            LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
            boolean reachable = lc != null && lc.isNetworkReachable();
            if (lc != null) {
                chatRoom = lc.getOrCreateChatRoom(address);
            }
            if (chatRoom != null && message != null && message.length() > 0 && reachable) {
                LinphoneChatMessage chatMessage = chatRoom.createLinphoneChatMessage(message);
                chatRoom.sendChatMessage(chatMessage);
                chatMessage.setListener(LinphoneManager.getInstance());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Purges stale entries and looks for the remote device in the same pass. Because the TreeMap
     * iterates oldest first, the newest matching entry is returned; without a match a new entity
     * is built from the stored serial and display name.
     */
    public VideoDeviceEntity getCurrentVideoDevice() {
        Long now = System.currentTimeMillis();
        String sn = getStoredSipId();
        VideoDeviceEntity entity = null;
        if (deviceCache.size() > 0) {
            Iterator<Map.Entry<Long, VideoDeviceEntity>> entries = deviceCache.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<Long, VideoDeviceEntity> entry = entries.next();
                Long key = entry.getKey();
                VideoDeviceEntity value = entry.getValue();
                if (now - key > 19500L) {
                    entries.remove();
                    continue;
                }
                String devSn = value.dev_sn;
                if (devSn != null && devSn.equals(sn)) {
                    entity = value;
                }
            }
        }
        if (entity == null) {
            entity = new VideoDeviceEntity();
            entity.dev_sn = sn;
            entity.dev_name = getDeviceName(getContext());
        }
        return entity;
    }

    /**
     * Looks up the device serial that Prefs has stored for the current remote SIP id.
     */
    public String getStoredSipId() {
        return Prefs.getDeviceSn(getRemoteSipId(), getContext());
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text, so an unset port
     * gives -1.
     */
    public int getLocalPort() {
        try {
            return Integer.parseInt(Prefs.getStringPref("dm_pref_localport", getContext()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Returns 0 after starting Bluetooth setup when no headset is available, and 999 when one
     * already is.
     */
    public int checkBluetooth() {
        if (!BluetoothManager.getInstance().isBluetoothHeadsetAvailable()) {
            BluetoothManager.getInstance().initBluetooth();
            return 0;
        }
        return 999;
    }

    /**
     * 等待蓝牙耳机可用后切换音频到蓝牙
     */
    public void routeAudioToBluetooth() {
        int tries = 0;
        while (!BluetoothManager.getInstance().isBluetoothHeadsetAvailable() && tries < 10) {
            tries++;
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
            }
        }
        if (BluetoothManager.getInstance().isBluetoothHeadsetAvailable()) {
            BluetoothManager.getInstance().routeAudioToBluetooth();
        }
    }

    /**
     * Prefers the live preferences value; otherwise it parses the stored delay, and any failure
     * gives 0.
     */
    public int getEchoDelay() {
        try {
            if (preferences != null) {
                return preferences.getEchoCalibration();
            }
            return Integer.parseInt(Prefs.getStringPref("dm_ec_delay", getContext()));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 已登录且距上次启动超过30分钟时重新启动
     */
    public void checkRestart() {
        if (!started && SdkState.isLoggedIn(getContext()) && System.currentTimeMillis() - startTime > 1800000L) {
            restartSession();
        }
    }

    /**
     * Periods below 30 return 811; a valid one, such as 60, is stored as text "60" and may trigger
     * checkRestart so it takes effect.
     */
    public int setKeepAlivePeriod(int period) {
        if (period < 30) {
            return 811;
        }
        SipConfig.getInstance().setValue("keepalive_period", String.valueOf(period));
        checkRestart();
        return 0;
    }

    /**
     * Accepts indices 0 to 10 and stores them as text for configureVideo; anything else returns
     * 802 without saving.
     */
    public int setCameraId(int cameraId, Context context) {
        if (cameraId >= 0 && cameraId <= 10) {
            Prefs.saveSetting("dm_set_cameraid", String.valueOf(cameraId), context);
            return 0;
        }
        return 802;
    }

    /**
     * Returns 823 when the device ABI is unsupported. Outside the main process it returns 0 with
     * nothing done; otherwise it takes the app label, defaults hasSurface to true and autoAccept
     * to false, and starts the services.
     */
    public int init(Context context) {
        if (!CpuAbiHelper.getSupportedAbis().contains(Build.CPU_ABI)) {
            return 823;
        }
        if (!attachContext(context)) {
            return 0;
        }
        appName = getAppLabel(context, context.getPackageName());
        Prefs.saveSetting("dm_hasSurface", Boolean.valueOf(true), context);
        Prefs.saveSetting("dm_autoAccept", Boolean.valueOf(false), context);
        startSdkServices(context);
        return 0;
    }

    /**
     * Same steps as init(Context), but the given name is used instead of the installed label.
     */
    public int init(Context context, String name) {
        if (!CpuAbiHelper.getSupportedAbis().contains(Build.CPU_ABI)) {
            return 823;
        }
        if (!attachContext(context)) {
            return 0;
        }
        appName = name;
        Prefs.saveSetting("dm_hasSurface", Boolean.valueOf(true), context);
        Prefs.saveSetting("dm_autoAccept", Boolean.valueOf(false), context);
        startSdkServices(context);
        return 0;
    }

    /**
     * Like init(Context, String), but it persists the caller's hasSurface and autoAccept flags.
     */
    public int init(Context context, String name, boolean hasSurface, boolean autoAccept) {
        if (!CpuAbiHelper.getSupportedAbis().contains(Build.CPU_ABI)) {
            return 823;
        }
        if (!attachContext(context)) {
            return 0;
        }
        appName = name;
        Prefs.saveSetting("dm_hasSurface", Boolean.valueOf(hasSurface), context);
        Prefs.saveSetting("dm_autoAccept", Boolean.valueOf(autoAccept), context);
        startSdkServices(context);
        return 0;
    }

    /**
     * Also starts both activeCount and pendingCount at count before the services start.
     */
    public int init(Context context, String name, boolean hasSurface, boolean autoAccept, int count) {
        if (!CpuAbiHelper.getSupportedAbis().contains(Build.CPU_ABI)) {
            return 823;
        }
        if (!attachContext(context)) {
            return 0;
        }
        appName = name;
        Prefs.saveSetting("dm_hasSurface", Boolean.valueOf(hasSurface), context);
        Prefs.saveSetting("dm_autoAccept", Boolean.valueOf(autoAccept), context);
        activeCount = count;
        pendingCount = count;
        startSdkServices(context);
        return 0;
    }

    /**
     * Returns the SdkState code when it isn't 0. Both views must be non-null; the preview is put
     * on top as a media overlay so it draws above the remote view.
     */
    public int setVideoViews(SurfaceView renderingView, SurfaceView previewView) {
        int state = SdkState.checkState(getContext());
        if (state != 0) {
            return state;
        }
        remoteView = renderingView;
        localView = previewView;
        remoteView.setZOrderOnTop(false);
        localView.setZOrderOnTop(true);
        localView.setZOrderMediaOverlay(true);
        videoWindow = new AndroidVideoWindowImpl(remoteView, localView, new VideoWindowListener(this));
        return 0;
    }

    /**
     * Returns 820 when the Linphone core is gone; otherwise it sends the open request and returns
     * 0 before the server responds.
     */
    public int remoteOpenDoor(String sn, int type) {
        int state = SdkState.checkState(getContext());
        if (state != 0) {
            return state;
        }
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            sendOpenDoorCommand(sn, type, null);
            return 0;
        }
        return 820;
    }

    public int remoteOpenDoor(String sn, int type, Context context, String csSipAccount) {
        int state = SdkState.checkState(getContext());
        if (state != 0) {
            return state;
        }
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            sendOpenDoorCommand(sn, type, csSipAccount);
            return 0;
        }
        return 820;
    }

    /**
     * The previous pendingCallResult comes back when the request is rejected up front, so a failed
     * call doesn't replace a callback that is still waiting.
     */
    public int remoteOpenDoor(String sn, int type, Context context, String csSipAccount, DMCallback callback) {
        DMCallback previous = pendingCallResult;
        pendingCallResult = callback;
        int result = remoteOpenDoor(sn, type, context, csSipAccount);
        if (result != 0) {
            pendingCallResult = previous;
        }
        return result;
    }

    /**
     * Unlike the overload above, this one keeps the new callback even when the request is
     * rejected.
     */
    public int remoteOpenDoor(String sn, int type, DMCallback callback) {
        pendingCallResult = callback;
        return remoteOpenDoor(sn, type);
    }

    /**
     * Only "VP8", "H264" or "" are stored, where "" means all codecs in setVideoCodecs; anything
     * else returns 808.
     */
    public int setVideoCodec(String codec, Context context) {
        if (!"VP8".equals(codec) && !"H264".equals(codec) && !"".equals(codec)) {
            return 808;
        }
        Prefs.saveSetting("dm_videocodec", codec, context);
        return 0;
    }

    /**
     * First sends a type 4 control message with the caller's VoIP account and display name, the
     * format handleMessage case 4 parses, and then dials sip:account@host:port from SipConfig.
     */
    public int makeCall(String sipAccount, String displayName) {
        int state = SdkState.checkState(getContext());
        if (state != 0) {
            return state;
        }
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            sendChatMessage("ControlDevice:4:" + getVoipAccount() + ":" + displayName + ":38B86E8C58EA5F1A", sipAccount);
            String address = "sip:" + sipAccount + "@" + SipConfig.getInstance().getServerHost() + ":"
                + SipConfig.getInstance().getServerPort();
            LinphoneManager.getInstance().newOutgoingCall(address, displayName);
            return 0;
        }
        return 820;
    }

    /**
     * Returns 805 when not initialized and 824 when any argument is null. It blanks the cached
     * access token and clears appId and appSecret, so loginWithCredentials goes to the server.
     */
    public int login(String account, String password, int type, Context context, DMCallback callback) {
        if (!SdkState.isInitialized(getContext())) {
            Logger.error(TAG, "Please init sdk first!");
            return 805;
        }
        if (account != null && password != null && callback != null) {
            Prefs.saveSetting("dm_access_token", "", getContext());
            appId = null;
            appSecret = null;
            loginAccount = account;
            loginPassword = password;
            loginType = type;
            pendingCallback = callback;
            loginWithCredentials();
            return 0;
        }
        return 824;
    }

    /**
     * Persists the VoIP credentials without checking them and starts the login thread; the
     * callback waits in pendingCallback.
     */
    public int loginVoip(String account, String password, Context context, DMCallback callback) {
        if (!SdkState.isInitialized(getContext())) {
            Logger.error(TAG, "Please init sdk first!");
            return 805;
        }
        pendingCallback = callback;
        voipAccount = account;
        voipPassword = password;
        Prefs.saveSetting("voip_account", voipAccount, getContext());
        Prefs.saveSetting("voip_pwd", voipPassword, getContext());
        startLoginThread();
        return 0;
    }

    /**
     * The app-credential login keeps the cached token, so a matching account, appId and appSecret
     * let loginWithCredentials skip the server.
     */
    public int login(String account, String appId, String appSecret, int type, Context context, DMCallback callback) {
        if (!SdkState.isInitialized(getContext())) {
            Logger.error(TAG, "Please init sdk first!");
            return 805;
        }
        if (account != null && appId != null && appSecret != null && callback != null) {
            loginAccount = account;
            this.appId = appId;
            this.appSecret = appSecret;
            loginType = type;
            pendingCallback = callback;
            loginPassword = "";
            loginWithCredentials();
            return 0;
        }
        return 824;
    }

    public int setCallReminder(boolean enabled, Context context) {
        Prefs.saveSetting("dm_call_reminder", Boolean.valueOf(enabled), context);
        return 0;
    }

    public Handler getMessageHandler() {
        return messageHandler;
    }

    /**
     * Only an exact timestamp key matches; stale entries are not purged here.
     */
    public VideoDeviceEntity getDeviceEntity(long time) {
        return deviceCache.size() > 0 && deviceCache.containsKey(Long.valueOf(time)) ? deviceCache.get(Long.valueOf(time)) : null;
    }

    /**
     * Works only while external storage is mounted, with the cache directory and a "capture" plus
     * yyyy-MM-dd-HHmmss ".jpg" name as defaults. It snapshots the first call, waits 500 ms, and
     * returns the path if the file exists; otherwise it returns "".
     */
    public String takeSnapshot(Context context, String dir, String fileName) {
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                if (dir == null || "".equals(dir)) {
                    dir = String.valueOf(context.getCacheDir());
                }
                if (fileName == null || "".equals(fileName)) {
                    fileName = "capture" + new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.getDefault()).format(new Date())
                        + ".jpg";
                }
                File folder = new File(dir);
                if (!folder.isFile()) {
                    folder.mkdir();
                }
                LinphoneManager.getLc().getCalls()[0].takeSnapshot(dir + File.separator + fileName);
                Thread.sleep(500L);
                File snapshot = new File(dir + File.separator + fileName);
                if (snapshot.exists()) {
                    Logger.info(TAG, "takeSnapshot SUCCESS");
                    return snapshot.toString();
                }
                Logger.info(TAG, "takeSnapshot failure");
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            // With no call the call array is empty, so the index access throws and "" is returned.
            Logger.error(TAG, "takeSnapshot failure, not on the phone");
        }
        return "";
    }

    public void setPlaybackGain(float gain) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.setPlaybackGain(gain);
        }
    }

    public void zoomVideo(float factor, float cx, float cy) {
        if (LinphoneManager.getLc().getCurrentCall() != null) {
            LinphoneManager.getLc().getCurrentCall().zoomVideo(factor, cx, cy);
        } else {
            Logger.debug("ZoomVideo erro ,Not on the phone");
        }
    }

    /**
     * Sends type 32 as type 2 without a login check; AddAccountCallback gets the context and
     * serial.
     */
    public void remoteOpenDoor(Context context, String sn, int type) {
        int openType = type == 32 ? 2 : type;
        ApiClient.openDoor(sn, Prefs.getStringPref("dm_access_token", getContext()), openType, new AddAccountCallback(this, context, sn));
    }

    /**
     * Does the same server open only when logged in; otherwise it just logs, and
     * RemoteOpenCallback never runs.
     */
    public void remoteOpenDoor(Context context, String csSipAccount, String sn, int type) {
        if (SdkState.isLoggedIn(getContext())) {
            int openType = type == 32 ? 2 : type;
            ApiClient.openDoor(sn, Prefs.getStringPref("dm_access_token", getContext()), openType, new RemoteOpenCallback(this));
        } else {
            Logger.debug(TAG, "User not login");
        }
    }

    /**
     * Stored as the text "true" or "false", which configureVideo compares against "false".
     */
    public void setEchoCancellation(Context context, boolean enabled) {
        Prefs.saveSetting("dm_echoCancellation", enabled ? "true" : "false", context);
    }

    public void setPreviewWindow(SurfaceView view) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.setPreviewWindow(view);
        }
    }

    /**
     * Adds a listener only when it isn't already present, so adding it twice keeps one copy.
     */
    public void addCallStateListener(DMCallStateListener listener) {
        if (!callStateListeners.contains(listener)) {
            callStateListeners.add(listener);
        }
    }

    /**
     * Skips nulls and duplicates.
     */
    public void addCallback(DMCallback callback) {
        if (!callbacks.contains(callback) && callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * Exceptions from starting calibration are swallowed, and the listener stays set.
     */
    public void startEcCalibration(DMEcCalibrationListener listener) {
        try {
            calibrationListener = listener;
            LinphoneManager.getInstance().startEcCalibration(calibrationCoreListener);
        } catch (Exception e) {
        }
    }

    public void addHandleListener(DMHandleListener listener) {
        if (!handleListeners.contains(listener)) {
            handleListeners.add(listener);
        }
    }

    public void addMsgListener(DMMsgListener listener) {
        if (!msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void setIncomingActivity(Class<? extends Activity> activity) {
        incomingActivity = activity;
    }

    /**
     * Wakes the device for every push; only messages containing "dmvphone_push_type" re-save the
     * cached access token.
     */
    public void handlePushMessage(String message) {
        new WakeLockHelper(getContext()).wakeUp();
        if (message != null && message.contains("dmvphone_push_type")) {
            PushTokenStore.save(Prefs.getStringPref("dm_access_token", getContext()));
        }
    }

    /**
     * An empty sipId falls back to the current remote SIP id; if that is also empty the request is
     * logged and dropped.
     */
    public void remoteOpenDoorBySipId(String deviceSn, String deviceKey, String sipId) {
        if (sipId == null || sipId.length() == 0) {
            sipId = getRemoteSipId();
        }
        if (sipId != null && sipId.length() > 0) {
            ApiClient.openDoorBySipId(deviceSn, deviceKey, sipId, new OpenDoorCallback(this));
        } else {
            Logger.error(TAG, "device remote opendoor fail sipid is null");
        }
    }

    /**
     * State changes reach listeners on the UI thread through CallStateNotifier.
     */
    public void notifyCallState(LinphoneCall.State state, String reason) {
        Run.onUiAsync(new CallStateNotifier(this, state, reason));
    }

    /**
     * Hands the window to the core while it exists; pauseVideo passes null to detach it.
     */
    public void setVideoWindow(AndroidVideoWindowImpl window) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            try {
                ArrayList<String> list = new ArrayList<>();
                list.add("13");
                String value = "dad" + list.get(5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lc.setVideoWindow(window);
        }
    }

    public void enableSpeaker(boolean enabled) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.enableSpeaker(enabled);
        }
    }

    /**
     * Rejects negative ports with 812; there is no upper bound check before storing.
     */
    public int setLocalPort(int port, Context context) {
        if (port < 0) {
            return 812;
        }
        Prefs.saveSetting("dm_pref_localport", String.valueOf(port), context);
        return 0;
    }

    public int enableVideo(Context context, boolean enabled) {
        // Returns 1 outside the main process without saving anything.
        if (!isMainProcess(context)) {
            return 1;
        }
        if (preferences == null) {
            preferences = LinphonePreferences.instance();
        }
        Prefs.saveSetting("dm_pref_enablevideo", Boolean.valueOf(enabled), context);
        // The choice is always persisted for configureVideo. It reaches the live preferences only
        // when not started, logged in, more than 10000 ms after startTime, and while the core
        // exists.
        if (!started && SdkState.isLoggedIn(getContext()) && System.currentTimeMillis() - startTime > 10000L) {
            Logger.error(TAG, "\u8bbe\u7f6e\u89c6\u9891\u5f00\u5173\uff1a" + enabled);
            if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                preferences.setInitiateVideoCall(enabled);
                preferences.enableVideo(enabled);
            }
        }
        return 0;
    }

    public int setAudioCodec(String codec, Context context) {
        if (codec != null) {
            Prefs.saveSetting("dm_audiocodec", codec, context);
            return 0;
        }
        return 808;
    }

    /**
     * Sends the type 4 caller message straight to the address on port 5060, bypassing the server
     * host, then dials the address as given.
     */
    public int makeLocalCall(String address, String displayName) {
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            sendChatMessageTo("ControlDevice:4:" + getVoipAccount() + ":" + displayName + ":38B86E8C58EA5F1A", "sip:" + address + ":5060");
            LinphoneManager.getInstance().newOutgoingCall(address, displayName);
            return 0;
        }
        return 820;
    }

    public void setMicrophoneGain(float gain) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.setMicrophoneGain(gain);
        }
    }

    /**
     * Forwards the DTMF value to each message listener on the calling thread.
     */
    public void dispatchDtmf(int dtmf) {
        List<DMMsgListener> listeners = msgListeners;
        if (listeners != null && listeners.size() > 0) {
            for (DMMsgListener dl : msgListeners) {
                dl.dtmfMsgReceived(dtmf);
            }
        }
    }

    /**
     * Order: copy OpenH264 on API 23 and above, load SIP settings, turn off log collection when
     * logging is off, fill the context, start the service, then register the network and lifecycle
     * callbacks and the network checker.
     */
    public void startSdkServices(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            copyOpenH264();
        }
        SipConfig.getInstance().init(context);
        if (!Logger.isEnabled()) {
            LinphoneCoreFactory.instance().enableLogCollection(false);
        }
        getContext();
        startServiceIfNeeded(context);
        registerNetworkCallback();
        registerActivityCallbacks();
        NetworkCheckHelper.getInstance().init(context);
    }

    /**
     * Users are stored under the current login account; with no account the call does nothing.
     */
    public void addSavedUser(Context context, String user) {
        if (!TextUtils.isEmpty(getLoginAccount())) {
            Prefs.addBlacklistNumber(context, getLoginAccount(), user);
        }
    }

    public void removeCallStateListener(DMCallStateListener listener) {
        callStateListeners.remove(listener);
    }

    public void removeCallback(DMCallback callback) {
        callbacks.remove(callback);
    }

    public void removeMsgListener(DMMsgListener listener) {
        msgListeners.remove(listener);
    }

    /**
     * 给当前通话的对方发送消息
     */
    public void remoteOpenDoorForCall(String message) {
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
            if (call != null && call.getRemoteAddress() != null) {
                String userName = call.getRemoteAddress().getUserName();
                String domain = call.getRemoteAddress().getDomain();
                if (userName != null) {
                    sendChatMessage(message, userName);
                } else if (domain != null && domain.length() > 0) {
                    sendChatMessageTo(message, "sip:" + domain + ":5060");
                }
            }
        }
    }

    public void muteMic(boolean muted) {
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            lc.muteMic(muted);
        }
    }

    /**
     * Accepts 0 to 60 and stores an Integer read by configureVideo; other values return 804.
     */
    public int setVideoFrameRate(int fps, Context context) {
        if (fps >= 0 && fps <= 60) {
            Prefs.saveSetting("dm_videoFrameRate", Integer.valueOf(fps), context);
            return 0;
        }
        return 804;
    }

    /**
     * The callback is stored only when openDoor returns 0, and message 31 is scheduled 10 seconds
     * later, replacing one already queued.
     */
    public int openDoor(DMCallback callback) {
        int result = openDoor();
        if (result == 0) {
            pendingOpenDoorResult = callback;
            if (messageHandler.hasMessages(31)) {
                messageHandler.removeMessages(31);
            }
            messageHandler.sendEmptyMessageDelayed(31, 10000L);
        }
        return result;
    }

    /**
     * Accepts the named presets, "" or any value with an underscore such as "640_480"; anything
     * else returns 804.
     */
    public int setVideoSize(String size, Context context) {
        if (!"custom".equalsIgnoreCase(size) && !"720p".equalsIgnoreCase(size) && !"vga".equalsIgnoreCase(size)
            && !"qvga".equalsIgnoreCase(size) && !"qcif".equalsIgnoreCase(size) && !"".equalsIgnoreCase(size)
            && !"240_320".equalsIgnoreCase(size) && !size.contains("_")) {
            return 804;
        }
        Prefs.saveSetting("dm_videosize", size, context);
        return 0;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Posts the status to handle listeners on the UI thread through HandleStateNotifier.
     */
    public void postStatus(int status) {
        Run.onUiAsync(new HandleStateNotifier(this, status));
    }

    /**
     * With a login account known, the brand and token go to messageHandler as message 26;
     * otherwise they wait in pushBrand and pushToken. The token is persisted in both cases.
     */
    public void setPushToken(String brand, String token) {
        if (getLoginAccount() != null && !"".equals(getLoginAccount())) {
            Bundle bundle = new Bundle();
            bundle.putString("loginAccount", getLoginAccount());
            bundle.putString("brands", brand);
            bundle.putString("token", token);
            Message message = new Message();
            message.obj = bundle;
            message.what = 26;
            messageHandler.sendMessage(message);
        } else {
            pushToken = token;
            pushBrand = brand;
        }
        Prefs.saveSetting("dm_push_token", token, getContext());
    }

    public void setDelayedOpen(boolean delayed) {
        delayedOpen = delayed;
    }

    /**
     * Accepts 0 to 360 inclusive, otherwise 803; configureVideo then applies only values below
     * 360.
     */
    public int setVideoRotation(int rotation, Context context) {
        if(rotation < 0 || rotation >360){
            return 803;
        }
        Prefs.saveSetting("dm_set_videoRotation", String.valueOf(rotation), context);

        return 0;
    }

    /**
     * Falls back to the context from AppContextHolder when none was attached and keeps it for
     * later calls.
     */
    public Context getContext() {
        if (context == null) {
            context = AppContextHolder.get();
        }
        return context;
    }

    /**
     * 设置回音消除<br /><br />
     *
     * @param ecDelay 回音延迟
     */
    public void setEchoDelay(int ecDelay) {
        // Stored as text for configureVideo and getEchoDelay, and applied at once only when
        // preferences already exists.
        Prefs.saveSetting("dm_ec_delay", String.valueOf(ecDelay), getContext());
        if(preferences!= null) {
            preferences.setEchoCalibration(ecDelay);
        }
    }

    /**
     * 处理收到的消息<br /><br />
     *
     * @param messages 以"ControlDevice"开头、"38B86E8C58EA5F1A"结尾的为控制消息，按":"分割后按类型处理；
     *                 其他消息转发给留言监听<br />
     */
    public void handleMessage(String messages, Context context) {
        Logger.debug(TAG,"getMsg:"+messages);
        String msg = messages;
        // Cuts anything after the first trailer token and adds the token back. Text that ends
        // exactly in the token splits into one piece, since trailing empty strings are dropped, so
        // it stays unchanged.
        if(msg != null && msg.length() > 0 && msg.contains("38B86E8C58EA5F1A")){
            String[] ms = msg.split("38B86E8C58EA5F1A");
            if(ms != null && ms.length > 1){
                msg =ms[0]+"38B86E8C58EA5F1A";
                Logger.debug(TAG,"getMsg2:"+msg);
            }
        }

        // A null message would throw here; a non-null message that isn't a control message goes to
        // the listeners below.
        if (msg.startsWith("ControlDevice") && msg.endsWith("38B86E8C58EA5F1A")) {
            String[] controlStr = msg.split(":");
            Logger.debug(TAG, "ControlDevice");
            // Needs at least three colon-separated parts; a type that isn't a number drops the
            // message silently.
            if (controlStr[0].equals("ControlDevice") && controlStr.length >= 3) {
                int controlType = 0;
                try {
                    controlType = Integer.parseInt(controlStr[1]);
                } catch (Exception ex) {
                    return;
                }
                switch (controlType) {
                    case 1:
                        //开门事件
                        if (controlStr.length == 4 && controlStr[3].equals("38B86E8C58EA5F1A")) {
                            String mesg = "open door";
                            if (msgListeners != null && msgListeners.size() > 0) {
                                for (DMMsgListener dl : msgListeners) {
                                    dl.controlMsgReceived(1, "Open Door!");
                                }
                                String controlMessage = "ControlDevice:7:5:38B86E8C58EA5F1A";
                                remoteOpenDoorForCall(controlMessage);
                            }
                            Logger.debug(TAG, mesg);
                            return;
                        }
                        break;
                    case 2:
                        break;
                    case 3:
                        //取消报警
                        if (controlStr.length == 3 && controlStr[2].equals("38B86E8C58EA5F1A")) {
                            String mesg = "Cancel Alarm";
                            if (msgListeners != null && msgListeners.size() > 0) {
                                for (DMMsgListener dl : msgListeners) {
                                    dl.controlMsgReceived(3, "Cancel Alarm!");
                                }
                            }
                            Logger.debug(TAG, mesg);
                            return;
                        }
                        break;
                    case 4:
                        //设备sip与显示名称
                        if (controlStr.length >= 5
                            && controlStr[controlStr.length - 1].equals("38B86E8C58EA5F1A")) {
                            String sip = controlStr[2];

                            // The offsets skip "ControlDevice:4:", 16 characters, plus the colon
                            // after the sip, and the colon plus the 16-character token at the end.
                            // For "ControlDevice:4:1001:Gate:A:" plus the token, the name is
                            // "Gate:A", so colons in names survive.
                            String displayName = msg.substring(sip.length() + 17, msg.length() - 17);
                            if (!"".equals(displayName) && !"null".equals(displayName)) {
                                // A sip written as "address|local" switches to direct mode with
                                // localSipIp set to that address; any other suffix goes back to
                                // server mode. Names that are empty or "null" change nothing.
                                if (sip != null && sip.split("\\|").length >= 2) {
                                    String openType = sip.split("\\|")[1];
                                    sip = sip.split("\\|")[0];
                                    if (openType != null && openType.equals("local")) {
                                        openMode = 2;
                                        localSipIp = sip;
                                    } else {
                                        openMode = 1;
                                        localSipIp = null;
                                    }
                                    Prefs.saveDisplayName(sip, displayName, context);
                                } else if (sip != null) {
                                    Prefs.saveDisplayName(sip, displayName, context);
                                }
                            }
                            String mesg = "sipId=" + sip + ",displayName=" + displayName;
                            Logger.debug(TAG, mesg);
                        }

                        break;
                    case 5:
                        //拒绝来电
                        if (controlStr.length == 4 && controlStr[controlStr.length - 1].equals("38B86E8C58EA5F1A")) {
                            hangUpCall();
                            if (msgListeners != null && msgListeners.size() > 0) {
                                for (DMMsgListener dl : msgListeners) {
                                    dl.controlMsgReceived(5, "Refuse Call!");
                                }
                            }
                            Logger.debug(TAG, "Refuse Call");
                            return;
                        }
                        break;
                    case 7:
                        //设备控制服务器返回的信息
                        if (controlStr.length == 4 && controlStr[3].equals("38B86E8C58EA5F1A")) {
                            fireOpenDoorResult(0, new DMException(0, "Success"));
                            fireRemoteOpenResult(0, new DMException(0, "Success"));
                        }
                        break;
                    case 9:
                        //call forward from server
                        int cf = 0;
                        try {
                            // A non-numeric value leaves cf at 0, which matches no branch; cf 1 is
                            // only logged.
                            cf = Integer.parseInt(controlStr[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (cf == 1) {
                            Logger.error(TAG, "Device will calling forward");

                        } else if (cf == 2) {
                            Logger.error(TAG, "Device is in calling");
                            // Busy device: queued messages 32 and 33 are cancelled, then CallEnd
                            // with reason "OtherInCalling", a plain CallEnd and CallReleased are
                            // dispatched in that order.
                            if (messageHandler.hasMessages(32))
                                messageHandler.removeMessages(32);
                            if (messageHandler.hasMessages(33))
                                messageHandler.removeMessages(33);
                            CallEventDispatcher.dispatch(LinphoneCall.State.CallEnd, "OtherInCalling");
                            CallEventDispatcher.dispatch(LinphoneCall.State.CallEnd, "Call End!");
                            CallEventDispatcher.dispatch(LinphoneCall.State.CallReleased, "Call release!");
                        } else if (cf == 3) {
                            Logger.error(TAG, "Device is call end and ready to call");
                            // Device free again: messages 32 and 33 are cancelled and message 33
                            // is queued again one second later.
                            if (messageHandler.hasMessages(32))
                                messageHandler.removeMessages(32);
                            if (messageHandler.hasMessages(33))
                                messageHandler.removeMessages(33);
                            messageHandler.sendEmptyMessageDelayed(33, 1000L);
                        }
                        break;
                    default:
                        break;
                }
            }

        } else {
            // Non-control text goes to each message listener unchanged apart from the trailer
            // trimming above.
            if (msgListeners != null && msgListeners.size() > 0) {
                for (DMMsgListener dl : msgListeners) {
                    dl.messageReceived(msg);
                }
            }
        }
    }

    /**
     * @return 登录账号
     */
    public String getLoginAccount() {
        // Fills an empty field from the dm_loginaccount preference, which logout blanks.
        if (loginAccount == null || "".equals(loginAccount)) {
            loginAccount = Prefs.getStringPref("dm_loginaccount", getContext());
        }
        return loginAccount;
    }

    /**
     * 获取当前账号保存的用户名单<br /><br />
     */
    public List<String> getSavedUsers(Context context) {
        // Reads the list stored per login account by addSavedUser.
        return Prefs.getBlacklistNumbers(context, getLoginAccount());
    }

    /**
     * @return VoIP获取到的Account
     */
    public String getVoipAccount() {
        // Fills an empty field from the cached voip_account preference.
        if (voipAccount == null || "".equals(voipAccount)) {
            voipAccount = Prefs.getStringPref("voip_account", getContext());
        }
        return voipAccount;
    }

    /**
     * From API 26 the service must be started with startForegroundService, which requires it to
     * call startForeground soon after starting.
     */
    public void startServiceIfNeeded(Context context){
        if (!LinphoneService.isReady()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, LinphoneService.class));
            } else {
                context.startService(new Intent(context, LinphoneService.class));
            }
        }
    }

    /**
     * @return VoIP获取到的sip password
     */
    public String getVoipPassword() {
        // Fills an empty field from the cached voip_pwd preference.
        if (voipPassword == null || "".equals(voipPassword)) {
            voipPassword = Prefs.getStringPref("voip_pwd", getContext());
        }
        return voipPassword;
    }

    /**
     * 服务未运行时重新初始化SDK<br /><br />
     */
    public void reinitIfNeeded(Context context) {
        // Restarts the services on the getInstance manager, using AppContextHolder when context is
        // null.
        if (!LinphoneService.isReady()) {
            getInstance().startSdkServices(context == null ? AppContextHolder.get() : context);
        }
    }

    /**
     * Reads the display name that handleMessage case 4 saved for the current remote SIP id.
     */
    public String getDeviceName(Context context) {
        return Prefs.getDisplayName(getRemoteSipId(), context);
    }

    /**
     * Returns 805 when not initialized and 820 when the core is gone. A ringing incoming call is
     * cancelled through CallHelper first; the type 5 message is sent while the remote address is
     * still known, and then the call is hung up.
     */
    public int refuseCall() {
        if (!SdkState.isInitialized(getContext())) {
            Logger.error(TAG, "Please init sdk first!");
            return 805;
        }
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null) {
            LinphoneCall call = lc.getCurrentCall();
            if (call != null && call.getState() == LinphoneCall.State.IncomingReceived) {
                CallHelper.cancelIncoming();
            }
            try {
                if (call != null) {
                    String userName = call.getRemoteAddress().getUserName();
                    sendChatMessage("ControlDevice:5:" + userName + ":38B86E8C58EA5F1A", userName);
                }
                resetCallForward();
            } catch (Exception e) {
                Logger.error(TAG, "send refuse msg accurs an unexpected exception: " + e.getMessage());
            }
            hangUpCall();
            return 0;
        }
        return 820;
    }

    public void acceptCall() {
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
            // Picks the first call in IncomingReceived; if there is none, currentCall keeps
            // whatever it held before.
            for (LinphoneCall call : LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc())) {
                if (LinphoneCall.State.IncomingReceived == call.getState()) {
                    currentCall = call;
                    break;
                }
            }
        }
        CallHelper.prepareAccept();
        LinphoneManager.getInstance().stopRinging();
        // With no call object but a call tracked by CallHelper, the services are started if needed
        // and WaitLoginCallAction waits in the background; the method then returns without
        // accepting.
        if (currentCall == null) {
            if (CallHelper.isActive()) {
                try {
                    if (!LinphoneService.isReady()) {
                        getInstance().startSdkServices(AppContextHolder.get());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Run.onBackground(new WaitLoginCallAction(this));
            }
            return;
        }
        if (messageHandler.hasMessages(30)) {
            messageHandler.removeMessages(30);
        }
        // Message 30 is queued 10 seconds out, replacing one already queued, before the call is
        // accepted with a record file on external storage.
        messageHandler.sendEmptyMessageDelayed(30, 10000L);
        LinphoneCallParams params = LinphoneManager.getLc().createCallParams(currentCall);
        params.setRecordFile(Environment.getExternalStorageDirectory() + "/audiorecord.mp3");
        if (!LinphoneManager.getInstance().acceptCallWithParams(currentCall, params)) {
            ToastHelper.show(getContext(), getContext().getString(R.string.dm_callin_wrong));
        }
        CallHelper.onAccepted();
    }

    /**
     *
     * 开门接口
     * <b>调用的前提是sdk已初始化、用户已经登陆、通话对方才能开门.<b/><br/>
     * @return int 返回0为正常，非零为异常，详见错误码<br/>
     */
    public int openDoor() {
        // Returns the SdkState code when it isn't 0, 820 without a core or tracked call, 999 when
        // a string resource is missing, and 807 when an index error is raised.
        int state = SdkState.checkState(getContext());
        if (state != 0) {
            return state;
        }

        try {
            if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                LinphoneCall curCall = LinphoneManager.getLc().getCurrentCall();
                if (curCall != null && curCall.getRemoteAddress() != null) {
                    // Direct mode sends the open command to localSipIp on port 5060; otherwise it
                    // goes through the server by username, or straight to the domain on port 5060.
                    if(openMode == 2 && localSipIp != null && localSipIp.length() > 0){
                        String sipAccount = "sip:" + localSipIp + ":" + 5060;
                        sendChatMessageTo("ControlDevice:1:5:38B86E8C58EA5F1A", sipAccount);
                    }else{
                        String sipid = curCall.getRemoteAddress().getUserName();
                        String domain = curCall.getRemoteAddress().getDomain();
                        String error = "端口为："+curCall.getRemoteAddress().getPort()+"  sipdomain:"+domain+"  sipid:"+sipid;

                        if(sipid != null){
                            sendChatMessage("ControlDevice:1:5:38B86E8C58EA5F1A", sipid);
                        }else if(domain != null && domain.length() > 0){
                            String sipAccount = "sip:" + domain + ":" + 5060;
                            sendChatMessageTo("ControlDevice:1:5:38B86E8C58EA5F1A", sipAccount);
                        }
                    }
                }
                Logger.error(TAG, getContext().getResources().getString(R.string.dm_open_succeed));

                // Also opens through the server: delayed mode waits 3 seconds through message 34
                // with a SipOpenCallback pending, otherwise openDoorFromCache runs at once.
                if(delayedOpen){
                    pendingRemoteResult = new SipOpenCallback(this);
                    if(messageHandler.hasMessages(34))
                        messageHandler.removeMessages(34);
                    messageHandler.sendEmptyMessageDelayed(34, 3000L);
                }else{
                    openDoorFromCache();
                }
            } else if (CallHelper.isActive()  && CallHelper.getSipAccount() != null) {
                Logger.error(TAG, "remoteControlBySipAccount");
                remoteOpenDoorByToken();
            } else {
                Logger.error(TAG, getContext().getResources().getString(R.string.dm_open_fail) + "ret:820");
                state = 820;
            }
        } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "Resource ERROR!");
            state = 999;
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.error(TAG, "Don't open the door when it's not on the phone!");
            state = 807;
        }
        return state;
    }

    /**
     * 用户登出接口.<br/>
     * 接口会将VoIP账号从sdk本地清除
     * @return 错误码，0为成功
     */
    public int logout() {
        // Returns 809 without a context and 601 when the core is gone; it returns 0 whether or not
        // a user was logged in.
        if (getContext() == null) {
            return 809;
        }
        if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() == null) {
            return 601;
        }
        if (SdkState.isLoggedIn(getContext())) {
            // Accounts are cleared and the logged-in flag dropped before the service is stopped on
            // a new thread and the cached credentials are blanked.
            clearAccounts();
            SdkState.setLoggedIn(false, getContext());
            try {
                if (getContext() != null) {
                    new Thread(new StopServiceRunnable(this)).start();
                }
            } catch (IllegalArgumentException ex) {
                Logger.error(TAG, "exit erro");
            }
            Prefs.saveSetting("voip_account", "", getContext());
            Prefs.saveSetting("voip_pwd", "", getContext());
            Prefs.saveSetting("dm_loginaccount", "", getContext());
            final String token = Prefs.getStringPref("dm_access_token", getContext());
            final String push = Prefs.getStringPref("dm_push_token", getContext());
            // The server logout runs only with a cached access token and passes the push token;
            // this method leaves dm_access_token in place.
            if (token != null && token.length() > 0) {
                ApiClient.logout(token, push, new LogoutListener(this));
            }
        }
        return 0;
    }

    /**
     * 唤起视频<br />
     */
    public void resumeVideo() {
        // Resumes the GL view before re-attaching the window under the lock; pauseVideo does the
        // same steps in reverse order.
        SurfaceView view = remoteView;
        if (view != null) {
            ((GLSurfaceView) view).onResume();
        }

        if (videoWindow != null) {
            synchronized (videoWindowLock) {
                setVideoWindow(videoWindow);
            }
        }
    }

    /**
     * 停止视频<br />
     */
    public void pauseVideo() {
        if (videoWindow != null) {
            synchronized (videoWindowLock) {
                setVideoWindow(null);
            }
        }
        SurfaceView view = remoteView;
        if (view != null) {
            ((GLSurfaceView) view).onPause();
        }
    }

    /**
     * 释放视频资源<br />
     */
    public void releaseVideo() {
        // Releases the window and drops the view references, so setVideoViews must run again
        // before video is shown.
        AndroidVideoWindowImpl window = videoWindow;
        if (window != null) {
            window.release();
            videoWindow = null;
        }
        SurfaceView view = remoteView;
        if (view != null) {
            view.setOnTouchListener(null);
            remoteView = null;
        }
        localView = null;
    }

    public boolean isSpeakerEnabled2() {
        return LinphoneManager.getLc().isSpeakerEnabled();
    }

    public boolean isMicMuted2() {
        return LinphoneManager.getLc().isMicMuted();
    }

    /**
     * True when any call is in one of the four outgoing states; an exception during the scan
     * counts as no call.
     */
    public boolean hasOutgoingCall() {
        LinphoneCall call = null;
        try {
            if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                for (LinphoneCall c : LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc())) {
                    if (LinphoneCall.State.OutgoingInit == c.getState() || LinphoneCall.State.OutgoingProgress == c.getState() || LinphoneCall.State.OutgoingRinging == c.getState() || LinphoneCall.State.OutgoingEarlyMedia == c.getState()) {
                        call = c;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        if (call == null) {
            Logger.error("Couldn't find outgoing call");
        }
        return call != null;
    }

    /**
     * Also true when CallHelper tracks an active call that isn't idle, even though the core has no
     * incoming call.
     */
    public boolean hasIncomingCall() {
        LinphoneCall call = null;
        try {
            if (LinphoneManager.getLcIfManagerNotDestroyedOrNull() != null) {
                for (LinphoneCall c : LinphoneUtils.getLinphoneCalls(LinphoneManager.getLc())) {
                    if (LinphoneCall.State.IncomingReceived == c.getState()) {
                        call = c;
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        if (call == null) {
            Logger.error("Couldn't find incoming call");
        }
        return call != null || (CallHelper.isActive() && !CallHelper.isIdle());
    }

    /**
     * 删除VoIP的所有账号<br />
     */
    public void clearAccounts() {
        // Deletes index 0 until the count reads zero, re-reading it each time because indices
        // shift; then it removes proxy configs and refreshes registrations, printing any
        // exception.
        LinphonePreference lPrefs = LinphonePreference.instance();
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        try {
            int accountCounts = lPrefs.getAccountCount();
            while (accountCounts > 0){
                lPrefs.deleteAccount(0);
                accountCounts = lPrefs.getAccountCount();
            }

            if(lc != null){
                for (LinphoneProxyConfig lpc : lc.getProxyConfigList()){
                    LinphoneManager.getLc().removeProxyConfig(lpc);
                }
            }

            lPrefs.getLc().refreshRegisters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the core's current call only when there is one.
     */
    public void startRecord() {
        Logger.error(TAG, "startRecord");
        LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
        if (call != null) {
            Logger.error(TAG, "startRecord");
            call.startRecording();
        }
    }

    public void stopRecord() {
        Logger.error(TAG, "stopRecord");
        LinphoneCall call = LinphoneManager.getLc().getCurrentCall();
        if (call != null) {
            Logger.error(TAG, "stopRecord");
            call.stopRecording();
        }
    }

    public String getCurrentSipId() {
        return getRemoteSipId();
    }

    /**
     * Uses the current call's remote username, or its domain when the username is null; both null
     * yields null. With no call it falls back to CallHelper's account, else "".
     */
    public String getRemoteSipId() {
        String csSipAccount;
        LinphoneCore lc = LinphoneManager.getLcIfManagerNotDestroyedOrNull();
        if (lc != null && lc.getCurrentCall() != null) {
            LinphoneAddress sipAccount = lc.getCurrentCall().getRemoteAddress();
            lc.getCurrentCall().getRemoteContact();
            csSipAccount = sipAccount.getUserName();
            if (csSipAccount == null && sipAccount.getDomain() != null) {
                csSipAccount = sipAccount.getDomain();
            }
        } else {
            Logger.error(TAG, "get curtosipaccount by curcalldata :" + CallHelper.getSipAccount());
            if (CallHelper.isActive() && CallHelper.getSipAccount() != null) {
                csSipAccount = CallHelper.getSipAccount();
            } else {
                csSipAccount = "";
            }
        }
        return csSipAccount;
    }

    /**
     * 1 means through the server and 2 means direct to localSipIp, as set by handleMessage case 4
     * or setOpenMode.
     */
    public int getOpenMode() {
        return openMode;
    }

}
