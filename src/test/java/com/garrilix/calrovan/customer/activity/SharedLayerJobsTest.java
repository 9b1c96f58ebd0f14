/*
 * Robolectric tests that each start the app from launch, as a user would, and drive one job. Every
 * result is checked both on screen and in the StubServer's tables. The jobs are: setting sex in
 * the personal centre, asking for a register code, liking and unliking a life card, and returning
 * from an unpaid WeChat payment. askACodeFor is the shared path to the code request and is used
 * with two differently typed phone numbers. The server is started before each test and stopped
 * after it.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.login.RegisterActivity;
import com.garrilix.calrovan.customer.activity.payment.CheckOutActivity;
import com.garrilix.calrovan.customer.activity.payment.InvoiceActivity;
import com.garrilix.calrovan.customer.activity.payment.PaymentActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.show.me.PersonalCenterActivity;
import com.garrilix.calrovan.customer.activity.web.ServerTabFragment;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragment.LifeHomeFragment;
import app.util.AppPrefs;
import stubserver.StubServer;

/**
 * Jobs that rest on the shared layer, each from the start as a user goes: sex in the personal
 * centre, a register code for a registered phone, a like on the life page, the pay state after an
 * unpaid payment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedLayerJobsTest {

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
        // R.id.my is the tab whose click leads to the personal centre.
        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        // Lets the personal centre's first server answer arrive before the sex row is tapped.
        AppDriver.idleUntilAnswered();
        mine.findViewById(R.id.ll_sex).performClick();
        // tv_right in the sex dialog is the choice that, per the checks below, stores "2" and
        // shows 女.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // the server's answer (true) reaches the app on the main thread
        AppDriver.idleUntilAnswered();

        // Checked in three places: the first users row holds "2" as a string, the screen shows 女,
        // and AppPrefs keeps the gender as the int 2.
        assertEquals("2", StubServer.table("users").get(0).getAsJsonObject().get("sex").getAsString());
        assertEquals("女", mine.tvSex.getText().toString());
        assertEquals(2, AppPrefs.getGender());
    }

    /** From the login, the register screen asks a code for the phone as typed. */
    private static RegisterActivity askACodeFor(String phone) {
        // Every code request starts from the login screen, reached through the app's start.
        LoginActivity login = AppStartTest.startToLogin(false);
        login.findViewById(R.id.register_tv).performClick();
        RegisterActivity register = AppDriver.follow(login, RegisterActivity.class);
        // The phone is set exactly as typed, spaces included. The two code tests use this to
        // compare a spaced 11-digit number with an unspaced 13-digit one.
        register.etUserPhone.setText(phone);
        // the slider dragged to its end unlocks the code button
        register.seekbar.setProgress(register.seekbar.getMax());
        // setProgress does not fire onStopTrackingTouch, which is only called for a user's drag.
        // The test calls it itself, as releasing the slider would.
        shadowOf(register.seekbar).getOnSeekBarChangeListener().onStopTrackingTouch(register.seekbar);
        AppDriver.tap(register.verificationTv);
        return register;
    }

    @Test
    public void codeForARegisteredPhoneShowsTheServersMessage() {
        // The spaced 11-digit number passes the screen's own check and is sent. The server answers
        // that the phone is already registered.
        askACodeFor("138 0000 0000");

        AppDriver.idleUntil("the server's message", () -> ShadowToast.showedToast("该手机号已注册"));
        // No captcha is recorded for the digits without spaces, so the server sent none.
        assertNull(StubServer.sentCaptcha("13800000000"));
    }

    @Test
    public void codeForAPhoneWithoutSpacesIsRefusedOnTheScreen() {
        // Thirteen digits fail the screen's own check. That is why the toast is asserted at once,
        // with no wait.
        RegisterActivity register = askACodeFor("1380000000000");

        assertTrue(ShadowToast.showedToast("手机号格式有误"));
        assertFalse(register.isFinishing());
    }

    @Test
    public void likeOnALifeCardIsStoredAndASecondTapTakesItBack() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.life).performClick();
        // fragments[1] is the fragment behind the life tab clicked above.
        ServerTabFragment tab = (ServerTabFragment) show.fragments[1];
        // ServerTabFragment can swap its current fragment. The wait therefore covers both a
        // LifeHomeFragment being current and its card list having at least one laid-out child.
        AppDriver.idleUntil("the life page's cards", () -> tab.currentFragment instanceof LifeHomeFragment
                && ((RecyclerView) tab.currentFragment.getView().findViewById(R.id.rv_designer_list)).getChildCount() > 0);
        RecyclerView cards = tab.currentFragment.getView().findViewById(R.id.rv_designer_list);

        // The first card's like button: one tap stores a like, and the next tap takes it back.
        cards.getChildAt(0).findViewById(R.id.iv_like).performClick();
        AppDriver.idleUntil("the like", () -> ShadowToast.showedToast("点赞成功"));
        JsonObject like = StubServer.table("likes").get(0).getAsJsonObject();
        // The server's first like row carries the first card's content id and a user id stored as
        // a string.
        assertEquals(2, like.get("contentId").getAsInt());
        assertEquals("1", like.get("userId").getAsString());

        cards.getChildAt(0).findViewById(R.id.iv_like).performClick();
        AppDriver.idleUntil("the unlike", () -> ShadowToast.showedToast("取消点赞"));
        // After the unlike the likes table is empty again, so the second tap removed the row
        // rather than adding a second one.
        assertTrue(StubServer.table("likes").isEmpty());
    }

    @Test
    public void backFromAnUnpaidPaymentThePayStateIsShownInWords() {
        ShowActivity show = AppStartTest.startToHome(false);
        // the first menu is 物业缴费
        ((HomeFragment) show.fragments[0]).mRcvFunction.getChildAt(0).performClick();
        PaymentActivity payment = AppDriver.follow(show, PaymentActivity.class);
        AppDriver.idleUntil("the bills", () -> payment.rvBill.getChildCount() > 0);
        // Ticks the first bill and pays. The pay button starts the checkout from the bill screen.
        payment.rvBill.getChildAt(0).findViewById(R.id.cb_Bill).performClick();
        payment.tv_pay.performClick();
        // Only peeks here, so the started intent stays queued for the next line to take.
        AppDriver.idleUntil("the order", () -> shadowOf(payment).peekNextStartedActivity() != null);
        ActivityController<CheckOutActivity> controller =
                Robolectric.buildActivity(CheckOutActivity.class, shadowOf(payment).getNextStartedActivity()).setup();
        CheckOutActivity checkOut = controller.get();
        // The checkout's title names the kind of bill that was paid.
        assertEquals("物业费", checkOut.tvTitle.getText().toString());
        checkOut.rbWechat.performClick();
        checkOut.tv_confirm_pay.performClick();
        // payBean being set marks the server's answer to the WeChat order.
        AppDriver.idleUntil("the WeChat order", () -> checkOut.payBean != null);

        // the user leaves for the payment app and comes back without paying
        controller.pause().stop().restart().start().resume();
        // Per this wait and the toast check, the restart and resume lead the checkout to show 未支付
        // and finish.
        AppDriver.idleUntil("the pay state", checkOut::isFinishing);
        assertTrue(ShadowToast.showedToast("未支付"));
        JsonArray orders = StubServer.table("billOrders");
        // The newest bill order, the last row in the table, keeps payState 0.
        assertEquals(0, orders.get(orders.size() - 1).getAsJsonObject().get("payState").getAsInt());

        // with no paid order, the payment history says so
        AppDriver.tapText(payment.getWindow().getDecorView(), "缴费记录");
        // The history is reached from the payment screen, which stayed open under the checkout.
        InvoiceActivity history = AppDriver.follow(payment, InvoiceActivity.class);
        AppDriver.idleUntil("the paid records", () -> history.llNoRecord.getVisibility() == View.VISIBLE);
        // The first child of llNoRecord holds the empty-list text.
        assertEquals("暂无记录", ((TextView) history.llNoRecord.getChildAt(0)).getText().toString());
    }
}
