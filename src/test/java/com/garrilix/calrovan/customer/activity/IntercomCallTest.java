package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.veltebex.vphone.CallIncomingActivity;
import com.garrilix.calrovan.customer.activity.veltebex.vphone.CallingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnotia.dmpushsdk.toppush.getui.GeTuiMessageIntentService;
import com.veltebex.vphone.activity.DMPreviewActivity;
import com.veltebex.vphone.entity.VideoDeviceEntity;
import com.veltebex.vphone.inter.DMVPhoneManager;
import com.veltebex.vphone.inter.DMVPhoneModel;
import com.veltebex.vphone.inter.SdkState;
import com.veltebex.vphone.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneManager;
import org.linphone.LinphoneService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The video intercom: the app's login logs the intercom SDK in with the resident's account, and a call from the
 * door station of building 1 unit 1 to room 101 rings the resident, who answers, opens the door and hangs up, or
 * refuses it; the call preview a push shows, once closed, is left to go.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntercomCallTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        // the SIP service (and its core) goes with the app, as when the process ends
        if (LinphoneService.getInstance() != null) {
            LinphoneService.getInstance().onDestroy();
        }
        StubServer.stop();
    }

    /** From the start to the home, with the intercom SDK logged in (its SIP service up and registered). */
    private static ShowActivity startLoggedIn() {
        ShowActivity show = AppStartTest.startToHome(false);
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.startService(LinphoneService.class);
        // registered, and the login thread done: it names the incoming call screen after the registration
        AppDriver.idleUntil("the intercom logged in", () -> SdkState.isLoggedIn(app) && DMVPhoneManager.getInstance().loginThread == null);
        return show;
    }

    /** A visitor keys in room 101 at the door station DM00001, and the push service brings its push to the phone. */
    private static CallIncomingActivity ringRoom101(ShowActivity show) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.DEFAULT_PORT
                + "/appVideoSipSdk/deviceCall").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"devSn\":\"DM00001\",\"devKey\":\"dk-00001\",\"roomId\":\"101\"}".getBytes(StandardCharsets.UTF_8));
        }
        JsonArray pushes;
        try (InputStream in = http.getInputStream()) {
            pushes = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("data");
        }
        assertEquals(1, pushes.size());
        JsonObject push = pushes.get(0).getAsJsonObject();
        assertEquals("13800000000", push.get("account").getAsString());
        byte[] payload = push.get("payload").toString().getBytes(StandardCharsets.UTF_8);
        Robolectric.buildIntentService(GeTuiMessageIntentService.class,
                new Intent().putExtra("gt_kind", "transmit").putExtra("payload", payload)).create().handleIntent();
        AppDriver.idleUntil("the door station's call", DMVPhoneModel::hasIncomingCall);
        return AppDriver.follow(show, CallIncomingActivity.class);
    }

    @Test
    public void loginLogsTheIntercomInWithTheResidentsAccount() {
        startLoggedIn();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject account = StubServer.table("sdkAccounts").get(0).getAsJsonObject();
        assertEquals("13800000000", account.get("account").getAsString());
        assertEquals(account.get("accessToken").getAsString(), Prefs.getStringPref("dm_access_token", app));
        assertEquals("10001", Prefs.getStringPref("voip_account", app));
    }

    @Test
    public void answeredCallOpensTheDoorAndHangsUp() throws Exception {
        ShowActivity show = startLoggedIn();
        CallIncomingActivity incoming = ringRoom101(show);
        assertEquals("1号楼1单元门口机", incoming.tvDispalayName.getText().toString());

        incoming.ivAccept.performClick();
        CallingActivity calling = AppDriver.follow(incoming, CallingActivity.class);
        assertTrue(incoming.isFinishing());
        assertEquals("1号楼1单元门口机", calling.tvDispalayName.getText().toString());

        calling.ivOpendoor.performClick();
        // the station does not answer the SIP open command in time: the SDK opens through the cloud
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppDriver.idleUntil("the door opened", () -> StubServer.table("doorOpenings").size() > 0);
        JsonObject opening = StubServer.table("doorOpenings").get(0).getAsJsonObject();
        assertEquals("13800000000", opening.get("account").getAsString());
        assertEquals("DM00001", opening.get("sn").getAsString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        calling.ivOver.performClick();
        AppDriver.idleUntil("the call ended", calling::isFinishing);
        assertEquals(0, LinphoneManager.getLc().getCallsNb());
    }

    @Test
    public void refusedCallEndsWithoutOpening() throws Exception {
        ShowActivity show = startLoggedIn();
        CallIncomingActivity incoming = ringRoom101(show);

        incoming.ivDecline.performClick();
        AppDriver.idleUntil("the call ended", incoming::isFinishing);
        assertEquals(0, LinphoneManager.getLc().getCallsNb());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, StubServer.table("doorOpenings").size());
    }

    @Test
    public void closedCallPreviewsAreNotKeptForLaterCalls() {
        startLoggedIn();
        Application app = RuntimeEnvironment.getApplication();
        DMVPhoneManager manager = DMVPhoneManager.getInstance();
        int listeners = manager.callStateListeners.size();
        for (int i = 0; i < 2; i++) {
            // the preview of the door station's pushed call, as the push shows it, closed with back
            VideoDeviceEntity station = new VideoDeviceEntity();
            station.dev_sn = "DM00001";
            station.dev_name = "1号楼1单元门口机";
            long connTime = System.currentTimeMillis() + i;
            manager.deviceCache.put(connTime, station);
            ActivityController<DMPreviewActivity> preview = Robolectric.buildActivity(DMPreviewActivity.class,
                    new Intent(app, DMPreviewActivity.class).putExtra("connTime", connTime)).setup();
            preview.get().onBackPressed();
            preview.pause().stop().destroy();
        }
        assertEquals(listeners, manager.callStateListeners.size());
    }
}
