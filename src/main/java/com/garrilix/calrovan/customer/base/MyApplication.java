/*
 * Application subclass that keeps a static instance, holds the system font scale at 1 and, when
 * AppPrefs.canInit allows, sets up the app's SDKs at startup. Startup covers screen adaptation,
 * the refresh header, the crash handler, Umeng and JPush analytics, push, the image folder, and
 * lifecycle callbacks. Those callbacks track the activity stack and report foreground and
 * background changes to the server. A stored login makes bindUserAlias start the intercom SDK, log
 * the user in and bind the push alias. showToast and clearSession undo this, fully or in part. The
 * selected community is cached and loaded from AppPrefs on demand.
 */
package com.garrilix.calrovan.customer.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.veltebex.vphone.inter.DMVPhoneModel;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.veltebex.vphone.CallIncomingActivity;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.garrilix.calrovan.customer.bean.login.Community;
import com.garrilix.calrovan.customer.bean.login.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnotia.dmpushsdk.toppush.DMPushManager;
import com.ixnotia.dmpushsdk.toppush.core.TopPushListener;
import com.ixnotia.dmpushsdk.toppush.core.TopPushMessage;
import com.ixnotia.utils.ChangeServerUtil;
import com.ixnotia.utils.ServerContainer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.ToastUtils;
import app.tts.TtsManager;
import app.util.ActivityStack;
import app.util.AppPrefs;
import app.util.ActivityNavigator;
import app.util.ClickUtils;
import app.util.CrashHandler;
import app.util.RequestHolder;
import app.util.StartupHelper;
import app.dialog.RefreshHeader;
import app.base2.BaseApplication;
import app.image.util.ImageUtil;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends BaseApplication {

    /**
     * Set at the start of onCreate; null before the application object is created.
     */
    private static MyApplication instance2;
    /**
     * Changed only through setLoggedIn; it is not tied to the login flag kept in AppPrefs.
     */
    private boolean loggedIn;
    static {
        //向量化工具
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    /**
     * External files folder plus "/image/"; stays null until initSdks runs initImageDir.
     */
    private static String imagePath;

    public static MyApplication getInstance2() {
        return instance2;
    }

    public static String getImagePath() {
        return imagePath;
    }

    /**
     * Number of activities started but not yet stopped; going from 0 to 1 means foreground, from 1
     * to 0 means background.
     */
    private int activityCount = 0;
    /**
     * Cached community; null makes getCommunity reload it from AppPrefs.
     */
    private Community community;

    public static void exitApp() {
        System.exit(0);
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    /**
     * Performs a full logout, not just a toast. It shows the message only if it is non-empty,
     * clears stored prefs and the cached community, and removes the push alias. It then finishes
     * every activity, opens LoginActivity in a new task because the context is the application,
     * exits the intercom SDK and writes the login flag as false after the clear.
     */
    @Override
    public void showToast(String message) {
        //退出登录
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.show(message);
        }
        AppPrefs.clear();
        setCommunity(null);
        JPushInterface.deleteAlias(this, 1);
        ActivityStack.finishAll();
        ActivityNavigator.getInstance().startActivityWithFlags(MyApplication.getInstance2(), LoginActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        DMVPhoneModel.exit();
        AppPrefs.setLoginFlag(false);
    }

    /**
     * Skips reporting without a stored token or when prefs cannot init. It reads the community
     * field directly, so a community not yet loaded from prefs is sent as an empty city code.
     */
    private void reportCloseState(final boolean isClose) {
        if (!AppPrefs.canInit()||EmptyUtils.isEmpty(AppPrefs.getToken())){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("isClose", isClose);
        map.put("cityCode", EmptyUtils.isEmpty(community) ? "" :community.getCity());
        RequestHolder.defaultInstance.loadConfig(map);

    }
    /**
     * Partial logout: ends the push alias, intercom session and login flag, but keeps prefs, the
     * community and open activities.
     */
    public void clearSession() {
        JPushInterface.deleteAlias(this, 1);
        DMVPhoneModel.exit();
        AppPrefs.setLoginFlag(false);
    }
    public void setLoggedIn(boolean loggedIn){
        this.loggedIn = loggedIn;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A non-default font scale is reset by calling getResources before the base class handles
        // the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1, such as 1.3, is replaced by a default configuration, so the
        // system font size setting does not enlarge app text.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate so getInstance2 already returns this object during base
        // initialization.
        instance2 = this;

        super.onCreate();
        // When prefs cannot init, SDK setup is skipped; initSdks stays public so it can be run
        // later.
        if (!AppPrefs.canInit()){
            return;
        }
        ActivityStack.finishAll();
        LogUtils.d("MyApplication", "onCreate");
        initSdks();

    }

    /**
     * Lazy load: the first call after a null reset reads the community from AppPrefs.
     */
    public Community getCommunity() {
        if (EmptyUtils.isEmpty(community)) {
            community = AppPrefs.getCommunity();
        }
        return community;
    }

    public void initSdks() {

        TtsManager.getInstance().init();
        // Layouts scale from a 375 by 812 dp design size.
        AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(812);
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setCustomFragment(true);

        // Runs early because a WebView data directory suffix must be set before any WebView is
        // used in the process.
        setWebViewProcessSuffix();
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeader(this));
        StartupHelper.init();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        CrashHandler.getInstance().init(this);

        //友盟
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, null);
        //统计页面 手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        //开启子进程统计
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setDebugMode(false);//测试模式
        MobclickAgent.setCatchUncaughtExceptions(true);

        initImageDir();
        //Jpush
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        //极光分析
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.setDebugMode(false);

        // Keeps ActivityStack in step with created and destroyed activities, and counts started
        // activities to detect app visibility changes.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // Only the first started activity reports; switching between activities keeps the
                // count above zero.
                if (activityCount == 1) {
                    // 应用从后台切换到前台
                    LogUtils.d("okhttp", "应用切换到前台");
                    reportCloseState(false);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {


            }

            @Override
            public void onActivityPaused(Activity activity) {


            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // Reaches zero only when the last visible activity stops, so the app is reported
                // as closed once.
                if (activityCount == 0) {
                    // 应用从前台切换到后台
                    LogUtils.d("MyApplication", "应用切换到后台");
                    reportCloseState(true);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.removeActivity(activity);
            }
        });

        // Restores the intercom login and push alias when a session is stored from an earlier run.
        if (AppPrefs.isLoggedIn()) {
            bindUserAlias();
        }


    }


    /**
     * Starts the door SDK and logs it in with the user's account, then aliases the push ID to the
     * user's id. The login and the alias are skipped when no user is stored.
     */
    public void bindUserAlias(){
        // Starts the SDK before login; outside the main process initXimoSdk does nothing.
        initXimoSdk();
        User user = AppPrefs.getUser();
        if (!EmptyUtils.isEmpty(user)) {
            // The result callback only logs the code; failure does not stop the alias binding
            // below.
            DMVPhoneModel.login(user.getPhone(), getString(R.string.intercom_app_id), getString(R.string.intercom_app_secret), 1, this,
                    (code, e) -> LogUtils.d("DMVPhone", "login: " + code));
            JPushInterface.setAlias(getApplicationContext(), 1, user.getId());
        }
    }

    /**
     * 初始化图片设置
     */
    private void initImageDir() {
        // The folder is created if missing, so later image writes can assume it exists.
        imagePath = BaseApplication.getInstance().getExternalFilesDir(null) + "/image/";
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        ImageUtil.getImageDir();
    }

    /**
     * Passes the push client ID and each message's content to the intercom SDK, turning a null
     * message into an empty string. The listener is added before push is initialized and
     * registered. Registration follows the user's push-enabled preference.
     */
    private void registerPushListener() {
        DMPushManager.addPushListener(new TopPushListener() {
            @Override
            public void onReceiveCID(String brands, final String cid) {
                DMVPhoneModel.setPushToken(brands, cid);
            }

            @Override
            public void onReceivePassThroughMessage(TopPushMessage topPushMessage) {
                //透传消息
                String content = topPushMessage == null ? "" : topPushMessage.getContent();

                DMVPhoneModel.receivePushNotification(content);
            }

            @Override
            public void onNotificationMessageArrived(TopPushMessage topPushMessage) {
                String content = topPushMessage == null ? "" : topPushMessage.getContent();
                DMVPhoneModel.receivePushNotification(content);
            }

            @Override
            public void onNotificationMessageClicked(TopPushMessage topPushMessage) {


            }
        });

        DMPushManager.initPush(this);
        DMPushManager.registerPush(AppPrefs.isPushEnabled());

    }
    /**
     * 为非主进程的 WebView 设置独立的数据目录
     */
    private void setWebViewProcessSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            // The main process keeps the default WebView folder; every other process gets its own,
            // because from Android P processes may not share one.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public void initXimoSdk() {
        // Only the main process sets up the intercom SDK, its server address, incoming call screen
        // and push listener.
        if (ClickUtils.getProcessName(this).equals(getPackageName())) {
            //初始化sdk
            ChangeServerUtil.getInstance().setAppServer(new ServerContainer("http://app-api.ixnotia.com", ""));
            DMVPhoneModel.initConfig(this);
            DMVPhoneModel.initDMVPhoneSDK(this, "DDemo", false, false);
            DMVPhoneModel.setIncomingActivity(CallIncomingActivity.class);

            DMVPhoneModel.enableCallPreview(true, this);
            DMVPhoneModel.optimizeOpenDoor(true);
            registerPushListener();
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }
}
