/*
 * Drives the parking screens, reached from the home's function grid through an agreement screen,
 * against the stub server's tables. Helpers open the screen, tap and idle, drag or set the picker
 * wheels, find fragments by type, and read the rent list and the stored shares. Share changes run
 * on a separate screen, and the test hands that screen's result back to the parking screen itself
 * through receiveResult. Each test checks both the UI and the rows the server stored.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelView;
import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.views.dialog.PayResultDialog;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkRentFragment;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkShareFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * Parking from the home's 停车服务: renting a neighbour's shared space at the fee the rules give for
 * the booked hours, paying the seeded booking whose car has entered (the payment stays unpaid), and
 * sharing and withdrawing the resident's own space.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParkingRentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static ParkMainActivity openParking() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "停车服务");
        ParkAgreementActivity agreement = AppDriver.follow(show, ParkAgreementActivity.class);
        // The agree button is tapped only after the checkbox is ticked.
        agreement.mCbAgreement.setChecked(true);
        tap(agreement.findViewById(R.id.tv_agreement_agree));
        return AppDriver.follow(agreement, ParkMainActivity.class);
    }

    /** A tap, then the main looper runs what it queued (the click debounce lets the next tap through). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the wheel up by one of the five rows it shows and lets go, as a finger would. */
    private static void dragOneRow(WheelView wheel) {
        // The press starts at 80 percent of the height and moves up by a fifth of it, one of the
        // five visible rows; on a 500 pixel wheel it goes from 400 to 300.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * 0.8f, row = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - row, 0));
        // The second move repeats the same point 850 ms later, so the finger has stopped before it
        // lifts and the wheel settles one row over instead of flinging.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x, y - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - row, 0));
    }

    private static <T> T fragment(ParkMainActivity main, Class<T> type) {
        // findFirst().get() throws NoSuchElementException if the activity holds no fragment of
        // that type.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The names in the rent list once the first page's answer has come (the cursor moves on from "0"). */
    private static List<String> rentList(ParkRentFragment rent) {
        AppDriver.idleUntil("the first page", () -> !"0".equals(rent.beforeId));
        // Names are read only after the cursor has moved and the answers have been waited for, so
        // a second load that added the same spaces again would show up as repeats.
        AppDriver.idleUntilAnswered();
        List<String> names = new ArrayList<>();
        rent.parkLocations.forEach(p -> names.add(p.getParkingName()));
        return names;
    }

    @Test
    public void theRentListShowsEachSharedSpaceOnceAfterOpeningAndATabSwitch() {
        ParkMainActivity main = openParking();
        ParkRentFragment rent = fragment(main, ParkRentFragment.class);
        // The same two names must come back after switching tabs away and back, with no
        // duplicates.
        assertEquals(Arrays.asList("B2-002", "B1-003"), rentList(rent));
        AppDriver.tapText(main.getWindow().getDecorView(), "共享车位");
        AppDriver.tapText(main.getWindow().getDecorView(), "借位停车");
        assertEquals(Arrays.asList("B2-002", "B1-003"), rentList(rent));
    }

    /** A go-share event left sticky before the screen opens is delivered when it registers and opens the share tab. */
    @Test
    public void aPendingStickyGoShareEventOpensTheShareTab() {
        EventBusMessage goShare = new EventBusMessage("EVENT_BUS_GO_SHARE_PARK", null);
        // The sticky event is posted on the process-wide default bus before the screen exists. It
        // is removed in finally so later tests on the same bus don't receive it.
        EventBus.getDefault().postSticky(goShare);
        try {
            ParkMainActivity main = openParking();
            // The share tab's enabled state and the hidden rent fragment show that the share tab
            // is open.
            assertTrue(main.mTvShare.isEnabled());
            assertFalse(main.mTvRent.isEnabled());
            assertTrue(fragment(main, ParkRentFragment.class).isHidden());
            assertFalse(fragment(main, ParkShareFragment.class).isHidden());
        } finally {
            EventBus.getDefault().removeStickyEvent(goShare);
        }
    }

    /** Taps the resident's B1-001 in the household's spaces. */
    private static ParkShareActivity openOwnSpace(ParkMainActivity main) {
        ParkShareFragment mine = fragment(main, ParkShareFragment.class);
        // The adapter is set once the household's spaces have loaded, so a tap before that would
        // find no row.
        AppDriver.idleUntil("the household's spaces", () -> mine.mRcvParkShare.getAdapter() != null);
        AppDriver.tapText(mine.mRcvParkShare, "B1-001");
        return AppDriver.follow(main, ParkShareActivity.class);
    }

    /** Picks a time on the hour and minute wheels (the fourth and fifth of year to second) and confirms it. */
    private static void pick(ParkShareActivity sharing, int row, int hour, int minute) {
        tap(sharing.findViewById(row));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's content frame holds the sheet, whose second child holds the wheels from
        // year to second.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Wheel rows are indexed from zero, so index 8 gives hour 08 and index 30 gives minute 30,
        // as the stored 08:00-18:30 shows.
        ViewGroup wheels = (ViewGroup) sheet.getChildAt(1);
        ((WheelView) wheels.getChildAt(3)).setCurrentItem(hour);
        ((WheelView) wheels.getChildAt(4)).setCurrentItem(minute);
        AppDriver.tapText(picker, "确定");
    }

    /** Confirms; the share screen closes with its result, which goes back to the parking screen's list. */
    private static void confirm(ParkMainActivity main, ParkShareActivity sharing) {
        ParkShareFragment mine = fragment(main, ParkShareFragment.class);
        // The adapter shown before confirming is kept so the wait below can tell when the list has
        // been rebuilt.
        Object shown = mine.mRcvParkShare.getAdapter();
        tap(sharing.mTvConfirm);
        AppDriver.idleUntil("the share's answer", sharing::isFinishing);
        ShadowActivity done = shadowOf(sharing);
        // Hands the finished screen's result code and intent to the parking screen, matched by the
        // intent that started it.
        shadowOf(main).receiveResult(sharing.getIntent(), done.getResultCode(), done.getResultIntent());
        // A new adapter object marks the reload of the household's spaces after the result.
        AppDriver.idleUntil("the household's spaces again", () -> mine.mRcvParkShare.getAdapter() != shown);
    }

    /** The window the store's share of this space holds, or null when it isn't shared. */
    private static String share(String parkingName) {
        // Returns the first stored share with that parking name, as startTime-endTime.
        for (com.google.gson.JsonElement e : StubServer.table("sharedParkings")) {
            JsonObject s = e.getAsJsonObject();
            if (parkingName.equals(s.get("parkingName").getAsString())) {
                return s.get("startTime").getAsString() + "-" + s.get("endTime").getAsString();
            }
        }
        return null;
    }

    @Test
    public void theOwnSpaceIsSharedWithdrawnAndSharedAgainWithAnotherWindow() {
        ParkMainActivity main = openParking();
        AppDriver.tapText(main.getWindow().getDecorView(), "共享车位");
        ParkShareActivity sharing = openOwnSpace(main);
        pick(sharing, R.id.ll_startTime, 8, 0);
        pick(sharing, R.id.ll_endTime, 18, 30);
        confirm(main, sharing);
        assertEquals("08:00-18:30", share("B1-001"));

        ParkShareActivity withdrawing = openOwnSpace(main);
        // Opening an already shared space offers withdrawal; confirming deletes its share, while
        // B1-003's share stays as it was.
        assertEquals("取消共享", withdrawing.mTvConfirm.getText().toString());
        confirm(main, withdrawing);
        assertEquals(null, share("B1-001"));
        assertEquals("08:00-22:00", share("B1-003"));

        ParkShareActivity again = openOwnSpace(main);
        // Once withdrawn, the same space offers sharing again and takes a different window.
        assertEquals("确认共享", again.mTvConfirm.getText().toString());
        pick(again, R.id.ll_startTime, 9, 0);
        pick(again, R.id.ll_endTime, 17, 0);
        confirm(main, again);
        assertEquals("09:00-17:00", share("B1-001"));
    }

    /** New Year's midnight for 10 hours: 8 night hours at 2 (capped at 10) and 2 day hours at 5, so 20 yuan. */
    @Test
    public void rentingASharedSpaceChargesTheFeeRulesOverTheBookedHours() {
        ParkMainActivity main = openParking();
        // rent is reassigned in the loop, so the lambda below reads the effectively final copy
        // list; the last ParkRentFragment found is kept.
        ParkRentFragment rent = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ParkRentFragment) {
                rent = (ParkRentFragment) f;
            }
        }
        ParkRentFragment list = rent;
        // The wait also needs the resident's car number in the list header, which the booking
        // uses.
        AppDriver.idleUntil("the shared spaces and the car", () -> !list.parkLocations.isEmpty() && list.listTop.getCarNo() != null);
        AppDriver.tapText(list.mPullToRefreshView.recyclerView, "B2-002");
        ParkRentDetailActivity detail = AppDriver.follow(main, ParkRentDetailActivity.class);

        tap(detail.findViewById(R.id.ll_appointmentTime));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Dragging the year wheel up one row moves the booking into next year; the assertion
        // expects the first of January at midnight.
        dragOneRow(picker.findViewById(R.id.wheel_year));
        tap(picker.findViewById(R.id.tv_confirm));
        String nextYear = String.valueOf(LocalDate.now().getYear() + 1);
        assertEquals(nextYear + "-01-01 00:00", detail.mTvAppointmentTime.getText().toString());
        // The booking starts at one hour, so nine taps on addTime give the ten hours stored as
        // subscribeUseTime.
        for (int i = 1; i < 10; i++) {
            tap(detail.findViewById(R.id.addTime));
        }
        tap(detail.findViewById(R.id.tv_rent_confirm));
        AppDriver.idleUntil("the booking", detail::isFinishing);

        JsonArray orders = StubServer.table("borrowOrders");
        JsonObject booked = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("B2-002", booked.get("parkingName").getAsString());
        assertEquals(10, booked.get("subscribeUseTime").getAsInt());
        // The fee is stored in hundredths, so 20 yuan is 2000.
        assertEquals(2000, booked.get("parkingFee").getAsLong());
        // After the booking, the second stored share is marked as no longer available.
        assertFalse(StubServer.table("sharedParkings").get(1).getAsJsonObject().get("available").getAsBoolean());
    }

    @Test
    public void theEnteredBookingIsPaidByWeChatAndStaysUnpaid() {
        ParkMainActivity main = openParking();
        // History opens from the toolbar text that comes from the common_history string.
        AppDriver.tapText(main.findViewById(R.id.toolbar), main.getString(R.string.common_history));
        ParkRentHistoryActivity history = AppDriver.follow(main, ParkRentHistoryActivity.class);
        AppDriver.idleUntil("the bookings", () -> !history.recordList.isEmpty());
        AppDriver.tapText(history.mPullToRefreshView.recyclerView, "租用车位: B1-003");
        ParkRentOrderDetailActivity detail = AppDriver.follow(history, ParkRentOrderDetailActivity.class);
        // The pay button shows only after the booking's detail has loaded.
        AppDriver.idleUntil("the booking's pay button", () -> detail.mTvPay.getVisibility() == View.VISIBLE);
        tap(detail.mTvPay);
        ParkRentOrderPayActivity pay = AppDriver.follow(detail, ParkRentOrderPayActivity.class);

        tap(pay.findViewById(R.id.rl_wx));
        tap(pay.findViewById(R.id.tv_confirmPay));
        AppDriver.idleUntil("the pay result dialog", () -> ShadowDialog.getLatestDialog() instanceof PayResultDialog);
        JsonObject order = StubServer.table("borrowOrders").get(0).getAsJsonObject();
        // Once payment has started, the store holds the fee 1200, in hundredths, and a payOrderId.
        assertEquals(1200, order.get("parkingFee").getAsLong());
        assertTrue(order.has("payOrderId"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_success));
        AppDriver.idleUntil("the order state", pay::isFinishing);
        PayResultActivity result = AppDriver.follow(pay, PayResultActivity.class);
        // getBooleanExtra defaults to true here, so false means the result screen was explicitly
        // told that the payment did not go through.
        assertFalse(result.getIntent().getBooleanExtra("pay_result", true));
        assertEquals(1, StubServer.table("borrowOrders").get(0).getAsJsonObject().get("payStatus").getAsInt());
    }
}
