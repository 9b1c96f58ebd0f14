package com.garrilix.calrovan.customer.activity.show.me;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppPrefs;
import stubserver.StubServer;

/** Changing sex in the personal centre, reached from the home's "Me". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCenterSexTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void chosenSexIsStoredByTheServerAndShown() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        AppDriver.idleUntilAnswered();

        mine.findViewById(R.id.ll_sex).performClick();
        Dialog sexDialog = ShadowDialog.getLatestDialog();
        AppDriver.tapText(sexDialog.getWindow().getDecorView(), "女");
        // the server's answer (true) reaches the app's callback on the main thread
        AppDriver.idleUntilAnswered();

        JsonObject user = AppDriver.rows("users").get(0);
        assertEquals("13800000000", user.get("phone").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("女", mine.tvSex.getText().toString());
        assertEquals(2, AppPrefs.getGender());
    }
}
