/*
 * Drives the home screen under Robolectric against the stub server, which each test starts first
 * and stops at the end. Every test reaches the home through AppStartTest.startToHome(false), then
 * works on HomeFragment (show.fragments[0]) or ServeFragment (show.fragments[2]) and waits with
 * AppDriver.idleUntil before it asserts. Checks cover both the views and the server tables the
 * taps change, such as shopMembers, pointsLog and versions. Tests that need another starting state
 * change those tables before the app starts.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.payphone.AddPhoneFeeActivity;
import com.garrilix.calrovan.customer.activity.payphone.PayPhoneFeeHisActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.ServeFragment;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.garrilix.calrovan.customer.views.ZpPhoneEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prisato.framework.widget.CustomToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import app.util.AppPrefs;
import stubserver.StubServer;

/** The home shell: its menus, a menu screen's toolbar action, the discover tab, the sign-in card and the update offer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeShellTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void everyPropertyMenuEntryShowsAtOnce() {
        ShowActivity show = AppStartTest.startToHome(false);
        // mRcvFunction is the grid of property menus, checked right after the home is reached with
        // no scrolling.
        RecyclerView menus = ((HomeFragment) show.fragments[0]).mRcvFunction;
        // the seed's property menus and 全部, all bound at once
        assertEquals(menus.getAdapter().getItemCount(), menus.getChildCount());
        // The last bound child must be the 全部 entry, so it comes after every seeded menu.
        assertEquals("全部", ((TextView) menus.getChildAt(menus.getChildCount() - 1).findViewById(R.id.tv_title_icon)).getText().toString());
        // The fifth entry sits lower than the first, so the grid wraps after at most four entries
        // per row.
        assertTrue(menus.getChildAt(4).getTop() > menus.getChildAt(0).getTop());
        // the bound 报事报修 entry tells the voice assistant that repairs may be reported
        assertTrue(AppPrefs.getBoolean("matterUsable"));
    }

    @Test
    public void thePhoneFeeToolbarShowsItsHistoryAction() {
        ShowActivity show = AppStartTest.startToHome(false);
        RecyclerView life = ((HomeFragment) show.fragments[0]).mRcvLifeService;
        // The first life-service entry opens the phone fee top-up screen.
        life.getChildAt(0).performClick();
        AddPhoneFeeActivity fee = AppDriver.follow(show, AddPhoneFeeActivity.class);
        // rightAction takes the toolbar's last TextView child, which is where the history action
        // is expected.
        TextView history = rightAction(fee.findViewById(R.id.mToolBar));
        assertEquals("充值记录", history.getText().toString());
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        // Tapping the action must lead on to the top-up history screen.
        AppDriver.follow(fee, PayPhoneFeeHisActivity.class);
    }

    @Test
    public void backspaceAfterThePhoneSeparatorDeletesTheDigitBeforeIt() {
        ShowActivity show = AppStartTest.startToHome(false);
        ((HomeFragment) show.fragments[0]).mRcvLifeService.getChildAt(0).performClick();
        ZpPhoneEditText phone = AppDriver.follow(show, AddPhoneFeeActivity.class).findViewById(R.id.et_phone_num);
        // The field inserts a space after the third digit: "1381234" is shown as "138 1234".
        phone.setText("1381234");
        assertEquals("138 1234", phone.getText().toString());
        // Position 4 puts the cursor just after the space.
        phone.setSelection(4);
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        // Delete skips the space and removes the 8 before it, and the remaining "131234" is
        // regrouped as "131 234".
        assertEquals("131 234", phone.getText().toString());
    }

    @Test
    public void theDiscoverTabShowsTheMallPicture() {
        ShowActivity show = AppStartTest.startToHome(false);
        // fragments[2] stays null until the discover tab is first tapped, so the wait checks it
        // for null before casting.
        show.findViewById(R.id.discover).performClick();
        AppDriver.idleUntil("the mall picture", () -> show.fragments[2] != null
                && ((ServeFragment) show.fragments[2]).mLargeImageView != null
                && ((ServeFragment) show.fragments[2]).mLargeImageView.getVisibility() == View.VISIBLE
                && ((ServeFragment) show.fragments[2]).mLargeImageView.getDrawable() != null);
    }

    @Test
    public void todaysTapSignsInAndThePointsGrow() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // The card must show its seven days, and the points must reach 120 before anything is
        // tapped.
        AppDriver.idleUntil("the sign-in card", () -> home.mSignInView.getVisibility() == View.VISIBLE
                && home.mSignInView.mRlSignIn.getChildCount() == 7);
        AppDriver.idleUntil("the points", () -> "120".equals(home.mHomeCenterView.mTvCurrentPoints.getText().toString()));

        // No earlier sign-in dates are seeded here, so today is the card's first day, child 0.
        home.mSignInView.mRlSignIn.getChildAt(0).findViewById(R.id.ll_sign_content).performClick();
        // One sign-in adds 5 points: 120 + 5 = 125, the same 5 the success toast is formatted
        // with.
        AppDriver.idleUntil("the new points", () -> "125".equals(home.mHomeCenterView.mTvCurrentPoints.getText().toString()));
        assertEquals(String.format(show.getString(R.string.sign_in_success), 5), ShadowToast.getTextOfLatestToast());
        AppDriver.idleUntil("today marked done", () ->
                home.mSignInView.mRlSignIn.getChildAt(0).findViewById(R.id.iv_sign_in_item_done).getVisibility() == View.VISIBLE);
        // The server side must match the screen: pointsNow is 125, and today's ISO date appears in
        // signDates.
        JsonObject member = StubServer.table("shopMembers").get(0).getAsJsonObject();
        assertEquals(125, member.get("pointsNow").getAsInt());
        assertTrue(member.getAsJsonArray("signDates").toString().contains(LocalDate.now().toString()));
    }

    @Test
    public void afterSigningInNoDayOfTheCardSignsInAgain() {
        // the member signed in on the two days before, so today is the card's third day
        JsonArray signed = StubServer.table("shopMembers").get(0).getAsJsonObject().getAsJsonArray("signDates");
        // Two seeded dates, the day before yesterday and yesterday, make today the card's third
        // day, child 2.
        signed.add(LocalDate.now().minusDays(2).toString());
        signed.add(LocalDate.now().minusDays(1).toString());
        ShowActivity show = AppStartTest.startToHome(false);
        RecyclerView days = ((HomeFragment) show.fragments[0]).mSignInView.mRlSignIn;
        AppDriver.idleUntil("the sign-in card", () -> days.getChildCount() == 7);
        days.getChildAt(2).findViewById(R.id.ll_sign_content).performClick();
        AppDriver.idleUntil("today marked done", () -> days.getChildAt(2).findViewById(R.id.iv_sign_in_item_done).getVisibility() == View.VISIBLE);
        // Kept so the final check can show that no later tap raised a new toast.
        String signedIn = ShadowToast.getTextOfLatestToast();

        // tapping the card's days again (the done ones and the ones to come) sends no second sign-in
        for (int i = 0; i < 7; i++) {
            // Taps every day, both the done ones and the ones still to come.
            days.getChildAt(i).findViewById(R.id.ll_sign_content).performClick();
        }
        AppDriver.idleUntilAnswered();
        // pointsLog must hold exactly the one entry from the first sign-in.
        assertEquals(1, StubServer.table("pointsLog").size());
        assertEquals(signedIn, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAtTheNextStart() {
        ShowActivity first = AppStartTest.startToHome(false);
        // the seed's latest version is this app's own
        assertNull(first.downloadDialog);

        // The download URL of the newer version; the confirm tap must open exactly this address.
        String apk = "http://127.0.0.1:8866/static/customer-1.1.0.apk";
        // versionCode 2 with forcedUpdate false is a newer, optional version than the seeded one.
        JsonObject newer = JsonParser.parseString("{\"appId\":\"com.garrilix.calrovan.customer\",\"versionName\":\"1.1.0\","
                + "\"versionCode\":2,\"forcedUpdate\":false,\"downloadUrl\":\"" + apk + "\",\"versionDesc\":\"修复了一些问题\"}").getAsJsonObject();
        StubServer.table("versions").add(newer);
        // A new MainActivity stands for the next start, so the version check runs again with the
        // added row in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper four seconds so the start screen's posted delays run before
        // ShowActivity is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ShowActivity show = AppDriver.follow(main, ShowActivity.class);
        AppDriver.idleUntil("the update offer", () -> show.downloadDialog != null);
        assertTrue(show.downloadDialog.popupWindow.isShowing());
        assertEquals("1.1.0", show.downloadDialog.tvNewVersionName.getText().toString());
        assertEquals("修复了一些问题", show.downloadDialog.tvDesc.getText().toString());

        show.downloadDialog.tvConfirm.performClick();
        // Confirming hands the download to another app through a started ACTION_VIEW intent.
        Intent download = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }

    /** The toolbar's right-hand word (its last text view). */
    private static TextView rightAction(CustomToolBar toolbar) {
        // Stays null when the toolbar has no TextView child; each later TextView replaces the one
        // before, so the last one wins.
        TextView last = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                last = (TextView) toolbar.getChildAt(i);
            }
        }
        return last;
    }
}
