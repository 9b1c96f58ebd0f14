package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.StubServer;

/** The shell's update check: the server's newer version is offered, the same version is not. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionCheckTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAtTheNextStart() {
        ShowActivity first = AppStartTest.startToHome(false);
        // the seed's latest version is this app's own
        assertNull(first.downloadDialog);

        String apk = "http://127.0.0.1:8866/static/customer-1.1.0.apk";
        JsonObject newer = JsonParser.parseString("{\"appId\":\"com.garrilix.calrovan.customer\",\"versionName\":\"1.1.0\","
                + "\"versionCode\":2,\"forcedUpdate\":false,\"downloadUrl\":\"" + apk + "\",\"versionDesc\":\"修复了一些问题\"}").getAsJsonObject();
        StubServer.table("versions").add(newer);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShowActivity show = AppDriver.follow(main, ShowActivity.class);
        AppDriver.idleUntil("the update offer", () -> show.downloadDialog != null);
        assertTrue(show.downloadDialog.popupWindow.isShowing());
        assertEquals("1.1.0", show.downloadDialog.tvNewVersionName.getText().toString());
        assertEquals("修复了一些问题", show.downloadDialog.tvDesc.getText().toString());

        show.downloadDialog.tvConfirm.performClick();
        Intent download = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }
}
