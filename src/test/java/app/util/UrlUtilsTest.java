/*
 * Checks UrlUtils.open, which turns a link string into a started activity. A web address opens the
 * web screen with the address as an extra. A route key or a full class name opens its activity
 * with the given extras. An unknown key or class starts nothing and returns false. Robolectric's
 * shadow application records each started intent, and getNextStartedActivity reads them back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Links that server data carries (menus, banners, messages) open their screen. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    /**
     * The package prefix of the app's activities; each expected class name is built on it.
     */
    private static final String APP = "com.garrilix.calrovan.customer.";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void webAddressOpensTheWebScreen() {
        assertTrue(UrlUtils.open(app, "https://shop.example/#/", null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(APP + "activity.web.CalroVanWebViewActivity", next.getComponent().getClassName());
        // The address reaches the web screen as the WEB_URL string extra.
        assertEquals("https://shop.example/#/", next.getStringExtra("WEB_URL"));
    }

    /** The short key a message carries, and an activity's class name; extras go along. */
    @Test
    public void routeKeyOrClassNameOpensItsScreen() {
        Bundle extras = new Bundle();
        extras.putString("id", "7");
        // The failure message names the key, so a missing route shows up clearly.
        assertTrue("no screen for moveHouse", UrlUtils.open(app, "moveHouse", extras));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(APP + "activitymvp.moveregister.MoveDetailActivity", next.getComponent().getClassName());
        // The Bundle given to open arrives as the started intent's extras.
        assertEquals("7", next.getStringExtra("id"));

        // A full activity class name opens its screen without any route key.
        assertTrue(UrlUtils.open(app, APP + "activitymvp.moveregister.MoveHistoryActivity", null));
        assertEquals(APP + "activitymvp.moveregister.MoveHistoryActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownKeyOpensNothing() {
        // A key with no route and a class name that doesn't exist both return false.
        assertFalse(UrlUtils.open(app, "noSuchScreen", null));
        assertFalse(UrlUtils.open(app, APP + "NoSuchActivity", null));
        // Neither failed call started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
