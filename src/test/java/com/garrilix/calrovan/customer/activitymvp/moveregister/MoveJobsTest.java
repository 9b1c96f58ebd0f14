/*
 * Walks three move registration flows through the running app against the stub server. The first
 * fills the form through building, unit and room pickers that open one after another, sends it,
 * checks the stored apply, and then revokes it from the detail screen the form opens. The second
 * presses the custom plate keyboard's backspace on an empty field. The third broadcasts four push
 * intents to the two receivers and expects each one to open the seeded move's detail.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchDanyuanActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchFangwuActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchLoudongActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.jpush.CustomJPushMessageReceiver;
import com.garrilix.calrovan.customer.jpush.MyReceiver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Move registration from the home menu: the room, the date and move-in picked by tapping their
 * rows, the form sent, and the registration revoked from its detail, which then shows it revoked; a move's push
 * opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoveJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void registerAMoveThenRevokeIt() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "搬家登记");
        MoveRegistrationActivity form = AppDriver.follow(show, MoveRegistrationActivity.class);

        // Each picker is followed from the screen that started it, so the order building, unit,
        // room matters, and the tapped helper keeps retrying until each list has loaded.
        AppDriver.tapText(form.getWindow().getDecorView(), "房号");
        YezhuRegisterSearchLoudongActivity buildings = AppDriver.follow(form, YezhuRegisterSearchLoudongActivity.class);
        AppDriver.idleUntil("the buildings", () -> tapped(buildings, "1号楼"));
        YezhuRegisterSearchDanyuanActivity units = AppDriver.follow(buildings, YezhuRegisterSearchDanyuanActivity.class);
        AppDriver.idleUntil("the units", () -> tapped(units, "1单元"));
        YezhuRegisterSearchFangwuActivity rooms = AppDriver.follow(units, YezhuRegisterSearchFangwuActivity.class);
        AppDriver.idleUntil("the rooms", () -> tapped(rooms, "101"));
        // The owner name appears once the chosen room's data comes back to the form.
        AppDriver.idleUntil("the room on the form", () -> "张三".contentEquals(form.mEtOwnerName.getText()));

        AppDriver.tapText(form.getWindow().getDecorView(), "搬家日期");
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        String date = form.mTvMoveDate.getText().toString();
        // Only the length, ten characters, is checked because the picker's default date depends on
        // the day the test runs; the same text is later matched against the stored moveTime.
        assertEquals(10, date.length());
        // Picking this row is what the store later shows as moveType 0.
        AppDriver.tapText(form.getWindow().getDecorView(), "搬出");
        form.mEtRegisterName.setText("李四");
        form.mEtRegisterIdNumber.setText("350203199202022222");
        form.mEtCarNumber.setText("闽D12345");
        form.mEtPassThings.setText("沙发、冰箱");
        AppDriver.tap(form.mTvSubmit);
        // The form starts the next screen only once the server has answered, so a started activity
        // marks the answer.
        AppDriver.idleUntil("the registration's answer", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(1, StubServer.table("moveApplies").size());
        JsonObject apply = StubServer.table("moveApplies").get(0).getAsJsonObject();
        assertEquals(1, apply.get("houseId").getAsInt());
        assertEquals(0, apply.get("moveType").getAsInt());
        assertEquals(date, apply.get("moveTime").getAsString());

        MoveDetailActivity detail = AppDriver.follow(form, MoveDetailActivity.class);
        AppDriver.idleUntil("the detail", () -> detail.mTvOwnerName.getText().length() > 0);
        AppDriver.tap(detail.mTvSubmit);
        AppDriver.idleUntil("the revoke", () -> detail.mLlRevokeLayout.getVisibility() == View.VISIBLE);
        // Revoking updates the same stored apply in place and sets its status to 4.
        assertEquals(4, StubServer.table("moveApplies").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void backspaceOnAnEmptyPlateLeavesTheFormUsable() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "搬家登记");
        MoveRegistrationActivity form = AppDriver.follow(show, MoveRegistrationActivity.class);
        // Focusing the plate field is what shows the custom keyboard's first panel.
        form.mEtCarNumber.requestFocus();
        ViewGroup panel = form.keyboardHelper.firstPanel;
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The backspace key is taken as the last key of the panel's last row.
        ViewGroup lastRow = (ViewGroup) panel.getChildAt(panel.getChildCount() - 1);
        View backspace = lastRow.getChildAt(lastRow.getChildCount() - 1);
        // Only ACTION_DOWN is sent, with no ACTION_UP, and the looper is then idled to run
        // whatever the key queued.
        backspace.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // With nothing to delete, the field stays empty and the panel stays up; the date picker
        // then still opens and sets a ten-character date.
        assertEquals("", form.mEtCarNumber.getText().toString());
        assertEquals(View.VISIBLE, panel.getVisibility());
        AppDriver.tapText(form.getWindow().getDecorView(), "搬家日期");
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(10, form.mTvMoveDate.getText().length());
    }

    /**
     * Turns the AssertionError that tapText raises when the row isn't shown yet into false, so
     * idleUntil keeps polling until the list arrives.
     */
    private static boolean tapped(android.app.Activity activity, String row) {
        try {
            AppDriver.tapText(activity.getWindow().getDecorView(), row);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    @Test
    public void aMovePushOpensTheMovesDetailThroughEachReceiver() {
        // Seeds move 7 with bidName 李四, the name the detail screen must show for every push below.
        StubServer.table("moveApplies").add(JsonParser.parseString("{\"id\":7,\"userId\":1,\"houseName\":\"1号楼1单元101\","
                + "\"proprietorName\":\"张三\",\"bidName\":\"李四\",\"moveTime\":\"2026-12-20\",\"moveType\":1,"
                + "\"approvalNode\":\"MANAGER\",\"status\":0}"));
        ShowActivity show = AppStartTest.startToHome(false);
        Application app = RuntimeEnvironment.getApplication();
        // The id reaches the app in three ways: as messageId, as a query on the url, or as a
        // separate id field next to a bare route.
        String app7 = "{\"type\":\"APP\",\"url\":\"moveHouse\",\"messageId\":\"7\"}";
        // The first intent goes to MyReceiver as a notification-opened broadcast; the other three
        // go to CustomJPushMessageReceiver with the notification_opened kind.
        Intent[] pushes = {
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setClass(app, MyReceiver.class)
                        .putExtra("cn.jpush.android.EXTRA", app7),
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, CustomJPushMessageReceiver.class)
                        .putExtra("cn.jpush.android.KIND", "notification_opened").putExtra("cn.jpush.android.EXTRA", app7),
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, CustomJPushMessageReceiver.class)
                        .putExtra("cn.jpush.android.KIND", "notification_opened")
                        .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"CONFIRM\",\"url\":\"moveHouse?id=7\"}"),
                // a bare route: the id comes with the push itself
                new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setClass(app, CustomJPushMessageReceiver.class)
                        .putExtra("cn.jpush.android.KIND", "notification_opened")
                        .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"CONFIRM\",\"url\":\"moveHouse\",\"id\":\"7\"}"),
        };
        for (Intent push : pushes) {
            app.sendBroadcast(push);
            // Idling the main looper delivers the broadcast before the started detail is looked
            // up.
            shadowOf(Looper.getMainLooper()).idle();
            MoveDetailActivity detail = AppDriver.follow(show, MoveDetailActivity.class);
            AppDriver.idleUntil("the move's detail", () -> "李四".contentEquals(detail.mTvRegisterName.getText()));
        }
    }
}
