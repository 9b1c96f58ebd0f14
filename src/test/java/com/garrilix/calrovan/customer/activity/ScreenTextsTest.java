/*
 * Robolectric tests that drive the parking screens from the home screen against the StubServer,
 * then check toast, hint and count texts. The server is started before each test and stopped after
 * it. openParking is the common way in: it taps 停车服务, answers the agreement screen only while it
 * is still open, and waits for the rent fragment's top car. The rent test first shares a space
 * through the share tab, so the rent list has a row. It then reopens parking and confirms a rent
 * without picking a time. fragment and pickNow are small lookups and taps that both tests use.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkAgreementActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkMainActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkRentDetailActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkSelectCarNoActivity;
import com.garrilix.calrovan.customer.activitymvp.park.ParkShareActivity;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkRentFragment;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkShareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Texts a user reads on the parking screens, reached from the home's 停车服务: an empty field asks
 * with its hint, and the counts come from the lists the screens load.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTextsTest {

    /**
     * Together with tearDown, every test gets a server that is started for it and stopped after
     * it.
     */
    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The home's 停车服务, through the parking agreement the first time, with the cars loaded. */
    private static ParkMainActivity openParking(ShowActivity show) {
        AppDriver.tapText(show.getWindow().getDecorView(), "停车服务");
        // The agreement screen is followed every time. When it is already finishing, as on the
        // second openParking of the rent test, the two taps are skipped.
        ParkAgreementActivity agreement = AppDriver.follow(show, ParkAgreementActivity.class);
        if (!agreement.isFinishing()) {
            // Ticks the read-and-agree text before tapping the continue button, in the order a
            // user would.
            AppDriver.tapText(agreement.getWindow().getDecorView(), "我已阅读并同意");
            AppDriver.tapText(agreement.getWindow().getDecorView(), "同意并继续");
        }
        // The main parking screen is followed from the agreement screen, not from the home,
        // because the agreement is the screen it is reached from.
        ParkMainActivity park = AppDriver.follow(agreement, ParkMainActivity.class);
        ParkRentFragment rent = fragment(park, ParkRentFragment.class);
        // A non-null top car number on the rent fragment is the sign that the cars have loaded.
        // Callers rely on this before they tap any tab.
        AppDriver.idleUntil("the resident's car", () -> rent.listTop.getCarNo() != null);
        return park;
    }

    /**
     * Returns the first attached fragment of the given type. If none is attached, get() throws
     * NoSuchElementException, so the test fails at the lookup.
     */
    private static <T> T fragment(ParkMainActivity park, Class<T> type) {
        return park.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /**
     * Opens the time picker behind the given row and confirms it with 确定 without touching it, so
     * the picker's preset time is taken.
     */
    private static void pickNow(Activity activity, int row) {
        activity.findViewById(row).performClick();
        AppDriver.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void confirmingARentWithNoTimeToastsTheTimeHint() {
        ShowActivity show = AppStartTest.startToHome(false);
        // the resident shares the space B1-001, so the rent list has a row
        ParkMainActivity park = openParking(show);
        // Switches to the share tab. The share fragment's adapter being set is the sign that the
        // household's spaces have loaded.
        AppDriver.tapText(park.getWindow().getDecorView(), "共享车位");
        ParkShareFragment share = fragment(park, ParkShareFragment.class);
        AppDriver.idleUntil("the household's spaces", () -> share.mRcvParkShare.getAdapter() != null);
        AppDriver.tapText(park.getWindow().getDecorView(), "B1-001");
        ParkShareActivity sharing = AppDriver.follow(park, ParkShareActivity.class);
        // The start and end times are both left at the picker's preset.
        pickNow(sharing, R.id.ll_startTime);
        pickNow(sharing, R.id.ll_endTime);
        AppDriver.tapText(sharing.getWindow().getDecorView(), "确认共享");
        // The share screen finishing marks the share as accepted. park is then finished, so the
        // next openParking builds a new main screen whose rent list already includes the share.
        AppDriver.idleUntil("the share", sharing::isFinishing);
        park.finish();

        park = openParking(show);
        AppDriver.tapText(park.getWindow().getDecorView(), "借位停车");
        ParkRentFragment rent = fragment(park, ParkRentFragment.class);
        // This list is non-empty only because of the share made above.
        AppDriver.idleUntil("the shared spaces", () -> !rent.parkLocations.isEmpty());
        AppDriver.tapText(park.getWindow().getDecorView(), "B1-001");
        ParkRentDetailActivity detail = AppDriver.follow(park, ParkRentDetailActivity.class);
        // Confirms the rent with no appointment time chosen.
        AppDriver.tapText(detail.getWindow().getDecorView(), "确认预约");

        // The toast and the empty field's hint carry the same text, and the detail screen stays
        // open.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择预约时间", detail.mTvAppointmentTime.getHint().toString());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void familyCarsAndMySpacesAreCountedFromTheLoadedLists() {
        ShowActivity show = AppStartTest.startToHome(false);
        ParkMainActivity park = openParking(show);

        AppDriver.tapText(park.getWindow().getDecorView(), "更换车辆");
        // The car picker is reached through 更换车辆 on the main parking screen.
        ParkSelectCarNoActivity cars = AppDriver.follow(park, ParkSelectCarNoActivity.class);
        AppDriver.idleUntil("the car list", () -> cars.mRcvCarNo.getAdapter() != null);
        // The number in brackets is the size of the loaded car list, which is one car here.
        assertEquals("家庭车辆（1）", cars.mTvFamilyCar.getText().toString());
        // The picker is closed so the next tap lands on the main parking screen.
        cars.finish();

        AppDriver.tapText(park.getWindow().getDecorView(), "共享车位");
        ParkShareFragment share = fragment(park, ParkShareFragment.class);
        AppDriver.idleUntil("the household's spaces", () -> share.mRcvParkShare.getAdapter() != null);
        // The my-spaces label is visible and counts the one seeded space.
        assertEquals(View.VISIBLE, share.mTvMyCarNo.getVisibility());
        assertEquals("我的车位（1）", share.mTvMyCarNo.getText().toString());
    }
}
