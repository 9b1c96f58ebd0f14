/*
 * Robolectric tests of the health screens reached from the home, each run against the StubServer,
 * which is started before each test and stopped after it. The first test registers from the daily
 * registration list and hands the list a result so it reloads. It then opens the new row's details
 * and edits the temperature, checking the server's health and temperatures tables at each stage
 * through last. The alarm test looks for two texts anywhere on the alarm screen. The history test
 * checks the two seeded records' times in order.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.TemperatureAlarmActivity;
import com.garrilix.calrovan.customer.activity.show.home.DailyRegistrationActivity;
import com.garrilix.calrovan.customer.activity.show.home.EpidemicZoneActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Daily health registration from the epidemic zone: register from the list, the list shows the new
 * record on return, its row opens the details, and an edit there changes the temperature record.
 * And the temperature alarm, which says what it warns of.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthRegistrationJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void registerFromTheListThenOpenAndEditTheRecord() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "防疫专区");
        EpidemicZoneActivity zone = AppDriver.follow(show, EpidemicZoneActivity.class);
        zone.findViewById(R.id.cl_day_health).performClick();
        DailyRegistrationActivity daily = AppDriver.follow(zone, DailyRegistrationActivity.class);
        // The empty-list view being visible means the list has loaded with no records.
        AppDriver.idleUntil("the empty list", () -> daily.llVisibility.getVisibility() == View.VISIBLE);

        AppDriver.tapText(daily.getWindow().getDecorView(), "登记");
        // The form is started for a result. The request is kept so that a result can be handed
        // back to the list below.
        ShadowActivity.IntentForResult register = shadowOf(daily).getNextStartedActivityForResult();
        AntiepidemicActivity form = AppDriver.follow(daily, AntiepidemicActivity.class);
        form.tvIsName.setText("张三");
        form.tvPhone.setText("13800000000");
        form.tvAnimalHeat.setText("36.8");
        // Only the health state is picked; the other choices are left unpicked.
        form.rbHealth.performClick();
        form.findViewById(R.id.yes_btn).performClick();
        // The form finishing marks the registration as saved.
        AppDriver.idleUntil("the registration", form::isFinishing);
        JsonObject health = last("health");
        assertEquals("张三", health.get("name").getAsString());
        // choices left unpicked go empty, not as their labels
        assertEquals("", health.get("idType").getAsString());
        assertEquals("", health.get("politics").getAsString());
        // The temperature is stored in its own table, apart from the health record.
        assertEquals("36.8", last("temperatures").get("bodyTemperature").getAsString());

        // Even a cancelled result with no data makes the list reload, as the wait for the new row
        // shows.
        shadowOf(daily).receiveResult(register.intent, Activity.RESULT_CANCELED, null);
        AppDriver.idleUntil("the new row", () -> daily.rvRegistration.getAdapter().getItemCount() == 1);
        // The row is found by the createTime text the server gave the new record.
        AppDriver.tapText(daily.getWindow().getDecorView(), health.get("createTime").getAsString());
        DailyParticularsActivity details = AppDriver.follow(daily, DailyParticularsActivity.class);
        // The details screen receives the record's id as messageId.
        assertEquals(health.get("id").getAsString(), details.getIntent().getStringExtra("messageId"));
        AppDriver.idleUntil("the details", () -> "张三".contentEquals(details.tvIsName.getText()));

        details.yesUpdate.performClick();
        // Idles so the switch to edit mode takes effect before the temperature field is changed.
        shadowOf(Looper.getMainLooper()).idle();
        details.tvAnimalHeat.setText("37.9");
        details.yesSubmit.performClick();
        // After the edit, both the newest temperatures row and the newest health record carry the
        // new value.
        AppDriver.idleUntil("the edit", () -> "37.9".equals(last("temperatures").get("bodyTemperature").getAsString()));
        assertEquals("37.9", last("health").get("temperature").getAsString());
    }

    @Test
    public void temperatureAlarmShowsItsTitleAndAlarm() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "体温报警");
        TemperatureAlarmActivity alarm = AppDriver.follow(show, TemperatureAlarmActivity.class);
        // Each text must appear in some view of the alarm screen. The assertion message names the
        // text that is missing.
        for (String shown : new String[]{"体温预警", "您的体温超出正常范围"}) {
            ArrayList<View> found = new ArrayList<>();
            alarm.getWindow().getDecorView().findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(shown, found.isEmpty());
        }
    }

    @Test
    public void historyRowsShowTheirTimes() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "健康登记");
        HealthRegistrationActivity health = AppDriver.follow(show, HealthRegistrationActivity.class);
        AppDriver.tapText(health.getWindow().getDecorView(), "查看更多记录");
        HealthRegistrationHistoryActivity history = AppDriver.follow(health, HealthRegistrationHistoryActivity.class);
        // getChildCount counts laid-out rows, and two matches the seeded records.
        AppDriver.idleUntil("the two seeded records", () -> history.mRcvHealth.getChildCount() == 2);
        // the server keeps enter times as "HH:mm", newest first
        assertEquals("08:12", ((TextView) history.mRcvHealth.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals("08:05", ((TextView) history.mRcvHealth.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
    }

    /** The newest row of a table of the stand-in server's store. */
    private static JsonObject last(String table) {
        // Fails the test on an empty table instead of indexing at -1.
        JsonArray rows = StubServer.table(table);
        assertTrue(rows.size() > 0);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
