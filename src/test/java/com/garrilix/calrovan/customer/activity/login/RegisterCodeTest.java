package com.garrilix.calrovan.customer.activity.login;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The register screen, opened from login, asking for a code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterCodeTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void codeForARegisteredPhoneShowsTheServersMessage() {
        LoginActivity login = AppStartTest.startToLogin(false);
        login.findViewById(R.id.register_tv).performClick();
        RegisterActivity register = AppDriver.follow(login, RegisterActivity.class);

        register.etUserPhone.setText("138 0000 0000");
        // the slider dragged to its end unlocks the code button
        register.seekbar.setProgress(register.seekbar.getMax());
        shadowOf(register.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(register.seekbar);
        register.verificationTv.performClick();

        AppDriver.idleUntil("the server's message", () -> ShadowToast.showedToast("该手机号已注册"));
        assertNull(StubServer.sentCaptcha("13800000000"));
    }
}
