package com.garrilix.calrovan.customer.activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.garrilix.calrovan.customer.AppDriver;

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
        AppStartTest.startToHome(true);
    }
}
