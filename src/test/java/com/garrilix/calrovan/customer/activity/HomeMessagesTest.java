package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.AnnouncementActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The home's messages: the message centre behind the home's "more" menu, the message card on the
 * home, and the shop orders' messages in the centre card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMessagesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static JsonObject message() {
        return StubServer.table("messages").get(0).getAsJsonObject();
    }

    @Test
    public void tappingAMessageReadsItOnTheServerAndTheRowSaysSo() {
        ShowActivity show = AppStartTest.startToHome(false);
        ((HomeFragment) show.fragments[0]).mImAdd.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AnnouncementActivity messages = AppDriver.follow(show, AnnouncementActivity.class);
        RecyclerView list = messages.rvAnnouncement;
        AppDriver.idleUntil("the message list", () -> list.getChildCount() == 1);
        TextView state = list.getChildAt(0).findViewById(R.id.tv_announcement_state);
        assertEquals("未读", state.getText().toString());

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
        home.loadHomeData();
        AppDriver.idleUntil("the home reloaded", () -> !home.managers.isEmpty());
        assertEquals(View.GONE, home.faceMsgView.getVisibility());
        // still unread in the message centre: the card only took it once
        assertEquals(0, message().get("state").getAsInt());
        assertTrue(message().get("homeServed").getAsBoolean());
    }

    @Test
    public void theCentreCardPreviewsTheShopOrdersLatestMessage() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        RecyclerView preview = home.mHomeCenterView.mRcvNotice;
        AppDriver.idleUntil("the order messages", () -> preview.getChildCount() > 0);
        assertEquals(View.VISIBLE, home.mHomeCenterView.mRlNotice.getVisibility());
        assertEquals("您的订单已发货", ((TextView) preview.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
