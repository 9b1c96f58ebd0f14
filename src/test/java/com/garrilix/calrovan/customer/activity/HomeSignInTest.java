package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

/** The home's daily sign-in card: shown from the shop's sign-in data, and today's tap signs in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSignInTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void todaysTapSignsInAndThePointsGrow() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        AppDriver.idleUntil("the sign-in card", () -> home.mSignInView.getVisibility() == View.VISIBLE
                && home.mSignInView.mRlSignIn.getChildCount() == 7);
        AppDriver.idleUntil("the points", () -> "120".equals(home.mHomeCenterView.mTvCurrentPoints.getText().toString()));

        home.mSignInView.mRlSignIn.getChildAt(0).findViewById(R.id.ll_sign_content).performClick();
        AppDriver.idleUntil("the new points", () -> "125".equals(home.mHomeCenterView.mTvCurrentPoints.getText().toString()));
        assertEquals(String.format(show.getString(R.string.sign_in_success), 5), ShadowToast.getTextOfLatestToast());
        AppDriver.idleUntil("today marked done", () ->
                home.mSignInView.mRlSignIn.getChildAt(0).findViewById(R.id.iv_sign_in_item_done).getVisibility() == View.VISIBLE);
        JsonObject member = StubServer.table("shopMembers").get(0).getAsJsonObject();
        assertEquals(125, member.get("pointsNow").getAsInt());
        assertTrue(member.getAsJsonArray("signDates").toString().contains(LocalDate.now().toString()));
    }
}
