package com.garrilix.calrovan.customer.activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.show.me.PersonalCenterActivity;

import java.time.Duration;

import stubserver.StubServer;

/**
 * README's start command: the stand-in server, then the app from its manifest (MyApplication, then
 * the launcher) through to the home shell, with a PNG of each screen under target/screens.
 * Not part of the test run (its name doesn't end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void start() {
        ShowActivity show = AppStartTest.startToHome(true);
        // then the other tabs, as a user taps them
        show.findViewById(R.id.life).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.screenshot(show.getWindow().getDecorView(), "5-life");
        show.findViewById(R.id.discover).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.screenshot(show.getWindow().getDecorView(), "6-discover");
        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.screenshot(mine.getWindow().getDecorView(), "7-mine");
    }
}
