/*
 * Invites car visitors through the 访客邀请 form and reads the results back in the app and in
 * StubServer's visitors table. The fill helper types the visitor's details and answers the house
 * picker's result request directly, leaving the duration empty. The invite helper first checks
 * that the empty duration is refused, then enters the hours and waits for the form to close. The
 * tests check the duration text in each visit's detail, the refusal of an over-long phone number,
 * and that cancelling an invitation removes the toolbar's share entry.
 */
package com.garrilix.calrovan.customer.activity.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.show.my.VisitDetailActivity;
import com.garrilix.calrovan.customer.bean.KeyValueBean;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * Car visits invited from the home menu's 访客邀请 with their duration in hours, read back in
 * 访客记录's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarVisitDurationTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void carVisitsShowTheHoursTheyWereInvitedFor() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // The two invitations use different hours, so a detail showing the other visit's duration
        // would fail the test.
        invite(show, home, "访客甲", "2");
        invite(show, home, "访客乙", "4");

        AppDriver.tapText(home.mRcvFunction, "访客记录");
        VisitHisActivity history = AppDriver.follow(show, VisitHisActivity.class);
        // Waits until both invitations are listed before any name is tapped.
        AppDriver.idleUntil("the visits", () -> history.getVisitHisAdapter().getData().size() == 2);
        // Each pair holds a visitor's name and the duration text that visitor's detail must show:
        // the hours followed by 小时.
        String[][] visits = {{"访客甲", "2小时"}, {"访客乙", "4小时"}};
        for (String[] visit : visits) {
            AppDriver.tapText(history.getWindow().getDecorView(), visit[0]);
            VisitDetailActivity detail = AppDriver.follow(history, VisitDetailActivity.class);
            KeyValueBean duration = null;
            // Scans the detail's key-value rows for 拜访时长. If no row matches, duration stays null
            // and the assertion below fails with a NullPointerException instead of a mismatch.
            for (KeyValueBean row : detail.keyValueAdapter.getData()) {
                if ("拜访时长".equals(row.key)) duration = row;
            }
            assertEquals(visit[1], duration.value);
            // Closes this detail before the next name is tapped in the history.
            detail.finish();
        }
    }

    /** A phone number one digit too long is refused with its toast, and no invitation reaches the server. */
    @Test
    public void aPhoneNumberOneDigitTooLongIsRefused() {
        ShowActivity show = AppStartTest.startToHome(false);
        // This number has 12 digits, one more than an 11-digit mobile number.
        VisitorActivity form = fill(show, (HomeFragment) show.fragments[0], "访客甲", "139000000091");
        ((EditText) form.findViewById(R.id.et_use_time)).setText("2");
        AppDriver.tap(form.findViewById(R.id.tv_submit));
        // The refusal toast is read right after the tap.
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        // Lets any pending server exchange finish first, then checks that the form is still open
        // and that the visitors table is empty.
        AppDriver.idleUntilAnswered();
        assertFalse(form.isFinishing());
        assertEquals(0, StubServer.table("visitors").size());
    }

    /** Cancelling an invitation from its detail takes the toolbar's 分享 away with the code. */
    @Test
    public void aCancelledInvitationOffersNoShare() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        invite(show, home, "访客甲", "2");
        AppDriver.tapText(home.mRcvFunction, "访客记录");
        VisitHisActivity history = AppDriver.follow(show, VisitHisActivity.class);
        AppDriver.idleUntil("the visit", () -> history.getVisitHisAdapter().getData().size() == 1);
        AppDriver.tapText(history.getWindow().getDecorView(), "访客甲");
        VisitDetailActivity detail = AppDriver.follow(history, VisitDetailActivity.class);
        // Before the cancel, the toolbar shows exactly one view with the text 分享.
        assertEquals(1, shown(detail.toolbar, "分享").size());

        AppDriver.pauseBeforeTap();
        AppDriver.tapText(detail.getWindow().getDecorView(), "取消邀请");
        // The cancel asks for confirmation in a popup window, and 确定 is tapped inside that
        // window's content.
        AppDriver.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "确定");
        TextView state = detail.findViewById(R.id.tv_visit_state);
        // Waits until the state text reads 已取消. The server row's finalStatus is then checked to be
        // 5.
        AppDriver.idleUntil("the cancel", () -> "已取消".contentEquals(state.getText()));
        assertEquals(5, StubServer.table("visitors").get(0).getAsJsonObject().get("finalStatus").getAsInt());
        // The share entry counts as gone once it is hidden, because ViewGroup.findViewsWithText
        // only searches children that are visible.
        assertEquals(0, shown(detail.toolbar, "分享").size());
    }

    /** The views under root that show the text (a hidden view's text is not searched). */
    private static ArrayList<View> shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /** Opens 访客邀请 and fills a car visit for 张三's house, its duration still empty. */
    private static VisitorActivity fill(ShowActivity show, HomeFragment home, String name, String phone) {
        // Each call opens a new invitation form from the home menu.
        AppDriver.tapText(home.mRcvFunction, "访客邀请");
        VisitorActivity form = AppDriver.follow(show, VisitorActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_plate)).setText("闽D12345");
        ((TextView) form.findViewById(R.id.tv_date)).setText("2026-06-01");
        // the house picker answers with 张三's house and the visitors' space (the seed's V-01)
        form.findViewById(R.id.tv_house).performClick();
        // The house picker is started for a result. The test answers that request directly with
        // house 1 and parking 4 instead of going through the picker screen.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("houseId", "1").putExtra("parkingId", "4").putExtra("parkingPlace", "1 1 101 室\nB2层访客区V-01号车位"));
        return form;
    }

    /** Fills the invitation of a car visit; an empty duration is refused first. */
    private static void invite(ShowActivity show, HomeFragment home, String name, String hours) {
        // Every invitation uses the same valid 11-digit phone number.
        VisitorActivity form = fill(show, home, name, "13900000009");
        AppDriver.tap(form.findViewById(R.id.tv_submit));
        // The first submit has no duration yet, so the form refuses it with 请输入拜访时长 and stays
        // open. This is checked for every invitation.
        assertEquals("请输入拜访时长", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.et_use_time)).setText(hours);
        AppDriver.tap(form.findViewById(R.id.tv_submit));
        // The form closes once the invitation is accepted, and that ends the wait.
        AppDriver.idleUntil("the invitation", form::isFinishing);
    }
}
