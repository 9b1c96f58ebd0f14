/*
 * Drives the app's start with Robolectric against StubServer, which each test starts in setUp and
 * stops in tearDown. startToLogin builds the launcher, accepts the privacy dialog and leaves the
 * guide from its last page. logIn fills the login form, then waits until the login screen finishes
 * and the home fragment has its managers. startToHome chains the two, and the other test classes
 * in this package call these static helpers to reach the home.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.login.GuideActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.AppPrefs;
import stubserver.StubServer;

/**
 * The start as a user meets it: the launcher, the privacy consent and the guide on the first run,
 * login with a seeded resident, and the home shell filled from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the login and home requests made during the
        // start have a server to answer them.
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The start up to the login screen: the launcher, the privacy consent and the guide. */
    public static LoginActivity startToLogin(boolean screens) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() has already run the launcher through resume, so the consent dialog has to be
        // showing by now to be found as the latest dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy consent shows on the first run", privacy);
        if (screens) {
            AppDriver.screenshot(privacy.getWindow().getDecorView(), "1-privacy");
        }
        privacy.findViewById(R.id.tv_agree).performClick();
        // The agree tap has to leave AppPrefs.canInit true, and only after that is the launcher
        // expected to move on to the guide.
        assertTrue(AppPrefs.canInit());

        GuideActivity guide = AppDriver.follow(main, GuideActivity.class);
        if (screens) {
            AppDriver.screenshot(guide.getWindow().getDecorView(), "2-guide");
        }
        // The guide's exit is on its last page. For a three-page adapter the index is 2, and
        // instantiateItem builds that page's view directly instead of swiping to it.
        int last = guide.viewPager.getAdapter().getCount() - 1;
        View page = (View) guide.viewPager.getAdapter().instantiateItem(guide.viewPager, last);
        page.findViewById(R.id.iv_bg).performClick();

        return AppDriver.follow(guide, LoginActivity.class);
    }

    /** Runs the whole start; with screens set, keeps a PNG of each screen it reaches. */
    public static ShowActivity startToHome(boolean screens) {
        return logIn(startToLogin(screens), screens);
    }

    /** Logs the seeded resident in from the login screen, up to the filled home. */
    public static ShowActivity logIn(LoginActivity login, boolean screens) {
        // The number is typed as 11 digits grouped 3-4-4 with spaces.
        // loginWithAThirteenDigitNumberWithoutSpacesIsRefused shows that thirteen bare digits are
        // turned down.
        login.etUserName.setText("138 0000 0000");
        login.etPassword.setText("123456");
        if (screens) {
            AppDriver.screenshot(login.getWindow().getDecorView(), "3-login");
        }
        login.findViewById(R.id.login).performClick();
        // On a refusal the login screen stays open, so waiting for it to finish waits out a
        // successful server round trip before the home is looked for.
        AppDriver.idleUntil("login", login::isFinishing);

        ShowActivity show = AppDriver.follow(login, ShowActivity.class);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // The home is the first of ShowActivity's fragments. Its managers list stays empty until
        // the home data has come back, so a non-empty list marks the page as filled.
        AppDriver.idleUntil("the home page", () -> !home.managers.isEmpty());
        // A further second of main-looper time lets work posted after the data arrives run before
        // the screenshot is taken or the home is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (screens) {
            AppDriver.screenshot(show.getWindow().getDecorView(), "4-home");
        }
        return show;
    }

    @Test
    public void launcherLeadsThroughLoginToTheFilledHomeTab() {
        ShowActivity show = startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        assertTrue(home.isVisible());
        // The role line is a role title followed by 您好, so only its ending is checked, whatever
        // the seeded role is.
        assertTrue(home.tvRole.getText().toString().endsWith("您好"));
        assertEquals(View.VISIBLE, show.menuView.getVisibility());
        assertTrue(AppPrefs.isLoggedIn());
    }

    @Test
    public void loginWithAThirteenDigitNumberWithoutSpacesIsRefused() {
        LoginActivity login = startToLogin(false);
        login.etUserName.setText("1380000000000");
        login.etPassword.setText("123456");
        AppDriver.tap(login.findViewById(R.id.login));

        assertTrue(ShadowToast.showedToast("账号不正确"));
        assertFalse(login.isFinishing());
        assertFalse(AppPrefs.isLoggedIn());
    }

    @Test
    public void secondStartSkipsConsentAndGoesHomeAfterTheCountdown() {
        startToHome(false);
        // This second launcher starts with the consent already accepted and the user logged in by
        // startToHome, so no dialog is handled.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four seconds of main-looper time run the launcher's countdown. follow then fails unless
        // the launcher has gone straight to the home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        AppDriver.follow(main, ShowActivity.class);
    }
}
