package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.constantenum.UserType;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.garrilix.calrovan.customer.jpush.CustomJPushMessageReceiver;
import com.garrilix.calrovan.customer.jpush.MyReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** Push messages as the push service hands them to the app's receivers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMessageTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void anOpenedPushShowsItsPageAndABecomeTenantPushReloadsTheRole() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        Application app = RuntimeEnvironment.getApplication();

        String page = "https://property.example/#/activityDetail?id=1";
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, CustomJPushMessageReceiver.class)
                .putExtra("cn.jpush.android.KIND", "notification_opened")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "社区活动")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"WEBVIEW\",\"url\":\"" + page + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CalroVanWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("WEB_URL"));
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the property office makes the owner a tenant of the house, and tells the app by a push
        StubServer.table("members").get(0).getAsJsonObject().addProperty("memberType", "TENANT");
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setClass(app, MyReceiver.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"APP\",\"url\":\"homePage\"}"));
        String tenant = UserType.Companion.getTitleByType("RESIDENGT") + "您好";
        AppDriver.idleUntil("the new role", () -> tenant.equals(home.tvRole.getText().toString()));
    }
}
