/*
 * Tests the messages the home shows, against StubServer's messages table, which setUp trims to one
 * bill reminder. Each test logs in through AppStartTest.startToHome and then takes one of three
 * paths. It either works the message centre and the home card and checks the row's state and
 * homeServed fields, or waits on the centre card's order-message preview, or sends broadcasts to
 * the two push receivers and checks the started web page and the reloaded role. message() reads
 * the remaining row from the server on each call, so it reflects whatever the app's requests
 * changed.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.AnnouncementActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.constantenum.UserType;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.garrilix.calrovan.customer.jpush.CustomJPushMessageReceiver;
import com.garrilix.calrovan.customer.jpush.MyReceiver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The home's messages: the message centre behind the home's "more" menu, the message card on the
 * home, the shop orders' messages in the centre card, and push messages as the push service hands
 * them to the app's receivers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMessagesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // only the bill reminder in the inbox (not the seed's join request, which MemberJoinReviewTest takes)
        StubServer.table("messages").remove(1);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static JsonObject message() {
        // Row 0 is the bill reminder left after setUp removes row 1.
        return StubServer.table("messages").get(0).getAsJsonObject();
    }

    @Test
    public void tappingAMessageReadsItOnTheServerAndTheRowSaysSo() {
        ShowActivity show = AppStartTest.startToHome(false);
        ((HomeFragment) show.fragments[0]).mImAdd.performClick();
        // idle() runs the tap's posted work so that the 'more' dialog exists before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message centre is started from ShowActivity, not from the dialog, so follow looks
        // there.
        AnnouncementActivity messages = AppDriver.follow(show, AnnouncementActivity.class);
        RecyclerView list = messages.rvAnnouncement;
        // One row, because setUp left only the bill reminder.
        AppDriver.idleUntil("the message list", () -> list.getChildCount() == 1);
        TextView state = list.getChildAt(0).findViewById(R.id.tv_announcement_state);
        assertEquals("未读", state.getText().toString());

        // Opening the message has the app mark it read on the server. The row's label turns to 已读,
        // and the server's state field becomes 1.
        list.getChildAt(0).performClick();
        AppDriver.idleUntil("the read state", () -> "已读".equals(
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_announcement_state)).getText().toString()));
        assertEquals(1, message().get("state").getAsInt());
    }

    @Test
    public void aClosedMessageCardDoesNotComeBack() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        assertEquals(View.VISIBLE, home.faceMsgView.getVisibility());
        assertEquals("账单提醒", home.tvMessageTitle.getText().toString());

        home.getView().findViewById(R.id.iv_delete_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.idleUntil("the card closed", () -> home.faceMsgView.getVisibility() == View.GONE);
        // loadHomeData reruns the home request. Waiting for managers again marks the reload as
        // done, so the card is checked against fresh data.
        home.loadHomeData();
        AppDriver.idleUntil("the home reloaded", () -> !home.managers.isEmpty());
        assertEquals(View.GONE, home.faceMsgView.getVisibility());
        // still unread in the message centre: the card only took it once
        assertEquals(0, message().get("state").getAsInt());
        // Closing the card sets homeServed while state stays 0, so closing the card is kept apart
        // from reading the message.
        assertTrue(message().get("homeServed").getAsBoolean());
    }

    @Test
    public void theCentreCardPreviewsTheShopOrdersLatestMessage() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        RecyclerView preview = home.mHomeCenterView.mRcvNotice;
        // The preview is filled by its own request, so rows are waited for before the notice
        // layout is checked.
        AppDriver.idleUntil("the order messages", () -> preview.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.mHomeCenterView.mRlNotice.getVisibility());
        assertEquals("您的订单已送达", ((TextView) preview.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theCentreCardShowsTheUnreadDotForUnreadOrderMessages() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        AppDriver.idleUntil("the order messages", () -> home.mHomeCenterView.mRcvNotice.getChildCount() > 0);
        // the seeded order messages are unread
        assertTrue("the unread dot shows", home.mHomeCenterView.mCricleView.isShown());
    }

    @Test
    public void anOpenedPushShowsItsPageAndABecomeTenantPushReloadsTheRole() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        Application app = RuntimeEnvironment.getApplication();

        String page = "https://property.example/#/activityDetail?id=1";
        // The receiver is addressed by class. The intent carries a notification_opened kind, a
        // title and a JSON extra of type WEBVIEW with the page's URL.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, CustomJPushMessageReceiver.class)
                .putExtra("cn.jpush.android.KIND", "notification_opened")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "社区活动")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"WEBVIEW\",\"url\":\"" + page + "\"}"));
        // Idling runs the receiver's work before the started activity is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(CalroVanWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("WEB_URL"));
        // The web screen is started from a receiver's context rather than an activity, and Android
        // needs FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // the property office makes the owner a tenant of the house, and tells the app by a push
        StubServer.table("members").get(0).getAsJsonObject().addProperty("memberType", "TENANT");
        // A NOTIFICATION_RECEIVED broadcast whose APP extra names homePage should make the home
        // reload and read the changed memberType.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setClass(app, MyReceiver.class)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"APP\",\"url\":\"homePage\"}"));
        // The expected text is built from UserType's title for RESIDENGT plus 您好, so the check
        // follows whatever title the app gives that type.
        String tenant = UserType.Companion.getTitleByType("RESIDENGT") + "您好";
        AppDriver.idleUntil("the new role", () -> tenant.equals(home.tvRole.getText().toString()));
    }
}
