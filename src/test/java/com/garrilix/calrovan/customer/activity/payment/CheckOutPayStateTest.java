package com.garrilix.calrovan.customer.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/** Paying property bills from the home's 物业缴费 menu, and coming back from the payment app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckOutPayStateTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void backFromAnUnpaidPaymentTheStateIsShownInWords() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        AppDriver.tapText(home.getView(), "物业缴费");
        PaymentActivity payment = AppDriver.follow(show, PaymentActivity.class);
        AppDriver.idleUntil("the bills", () -> payment.rvBill.getChildCount() > 0);
        payment.rvBill.getChildAt(0).findViewById(R.id.cb_Bill).performClick();
        payment.tv_pay.performClick();
        AppDriver.idleUntil("the order", () -> shadowOf(payment).peekNextStartedActivity() != null);

        Intent next = shadowOf(payment).getNextStartedActivity();
        ActivityController<CheckOutActivity> controller = Robolectric.buildActivity(CheckOutActivity.class, next).setup();
        CheckOutActivity checkOut = controller.get();
        checkOut.rbWechat.performClick();
        checkOut.tv_confirm_pay.performClick();
        AppDriver.idleUntil("the WeChat order", () -> checkOut.payBean != null);

        // the user leaves for the payment app and comes back without paying
        controller.pause().stop().restart().start().resume();
        AppDriver.idleUntil("the pay state", checkOut::isFinishing);
        assertTrue(ShadowToast.showedToast("未支付"));
        List<JsonObject> orders = AppDriver.rows("billOrders");
        assertEquals(0, orders.get(orders.size() - 1).get("payState").getAsInt());
    }
}
