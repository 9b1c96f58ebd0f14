/*
 * Drives the app from the home screen to the order push list, clears it through the toolbar and
 * its confirm popup, and then checks the stub server's store. The server is started before each
 * test and stopped after it, so each test runs against its own server.
 */
package com.garrilix.calrovan.customer.activitymvp.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The shop order pushes from the home: "clear all" removes every push of the resident and no one else's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClearPushesTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void clearAllEmptiesTheResidentsPushes() {
        ShowActivity show = AppStartTest.startToHome(false);
        ((HomeFragment) show.fragments[0]).mHomeCenterView.findViewById(R.id.rl_notice).performClick();
        HomeCenterPushListActivity pushes = AppDriver.follow(show, HomeCenterPushListActivity.class);
        // Two pushes must be listed before clearing, so the test proves that something was
        // removed.
        AppDriver.idleUntil("the pushes", () -> pushes.mRcvPush.getAdapter() != null && pushes.mRcvPush.getAdapter().getItemCount() == 2);

        AppDriver.tapText(pushes.mCustomToolBar, "清空");
        // The confirm is the most recent popup window the application has shown, read through
        // Robolectric's shadow of the application.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_ok).performClick();
        AppDriver.idleUntil("the empty list", () -> pushes.mEmptyDataView.getVisibility() == View.VISIBLE);

        // One row is left and it belongs to member 2, so only the resident's two pushes were
        // removed.
        assertEquals(1, StubServer.table("orderPushes").size());
        assertEquals("2", StubServer.table("orderPushes").get(0).getAsJsonObject().get("memberId").getAsString());
    }
}
