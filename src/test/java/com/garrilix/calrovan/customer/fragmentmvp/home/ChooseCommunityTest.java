package com.garrilix.calrovan.customer.fragmentmvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.community.VisitorSelectCommunityActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.util.AppPrefs;
import stubserver.StubServer;

/** Choosing another community on the home: the resident stays logged in; the role follows the community. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseCommunityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void choosingACommunityWithoutAHouseKeepsTheResidentLoggedIn() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        String ownerRole = home.tvRole.getText().toString();
        home.mTvCommunityName.performClick();
        Intent request = shadowOf(show).peekNextStartedActivityForResult().intent;
        VisitorSelectCommunityActivity select = AppDriver.follow(show, VisitorSelectCommunityActivity.class);
        AppDriver.idleUntil("the other communities", () -> select.mRcvOtherCommunity.getAdapter().getItemCount() == 2);
        AppDriver.tapText(select.mRcvOtherCommunity, "鹭江新城");
        assertTrue(select.isFinishing());

        shadowOf(show).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppDriver.idleUntil("the home of 鹭江新城", () -> !home.tvRole.getText().toString().equals(ownerRole));
        assertEquals("鹭江新城", home.mTvCommunityName.getText().toString());
        assertTrue(AppPrefs.isLoggedIn());
        assertNotEquals("当前身份已失效，请重新登陆", ShadowToast.getTextOfLatestToast());
    }
}
