/*
 * Walks every screen that the home's function list opens. The test logs in once through
 * AppStartTest.startToHome, then taps each label in turn on that same home. Each entry pairs a
 * label with the activity class that AppDriver.follow must find started from ShowActivity. The
 * call-settings screen is also opened further to check a member's role text.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.housemember.MemberActivity;
import com.garrilix.calrovan.customer.activity.show.home.EpidemicZoneActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.veltebex.bluetooth.OpenDoorWithBlueToothActivity;
import com.garrilix.calrovan.customer.activity.visitor.VisitHisActivity;
import com.garrilix.calrovan.customer.activity.visitor.VisitorActivity;
import com.garrilix.calrovan.customer.activitymvp.call.CallSettingActivity;
import com.garrilix.calrovan.customer.activitymvp.car.CarManageActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The screens that only a server menu opens, each reached from the home's menu of the seeded resident.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMenuScreensTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void eachMenuOnlyScreenOpensFromTheHomeMenu() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // Each row holds a menu label and the activity it must start. The label has to match the
        // item's text exactly for tapText to find it.
        Object[][] screens = {
                {"访客邀请", VisitorActivity.class}, {"访客记录", VisitHisActivity.class},
                {"车辆管理", CarManageActivity.class}, {"房屋成员", MemberActivity.class},
                {"呼叫设置", CallSettingActivity.class}, {"蓝牙开门", OpenDoorWithBlueToothActivity.class},
                {"防疫专区", EpidemicZoneActivity.class}, {"体温报警", TemperatureAlarmActivity.class},
        };
        for (Object[] screen : screens) {
            // The same ShowActivity is used for every entry, and the screens it opens are not
            // finished between entries.
            AppDriver.tapText(home.mRcvFunction, (String) screen[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> expected = (Class<? extends Activity>) screen[1];
            Activity opened = AppDriver.follow(show, expected);
            // Only the call settings get a deeper check.
            if (opened instanceof CallSettingActivity) {
                // 张三's house, then its members with their role in words
                RecyclerView houses = ((CallSettingActivity) opened).mRcv;
                // The house list is filled from the server, so the first row is tapped only once
                // it exists.
                AppDriver.idleUntil("张三's house", () -> houses.getChildCount() > 0);
                AppDriver.tap(houses.getChildAt(0));
                RecyclerView members = ((CallSettingActivity) opened).mRcvHouseDetail;
                AppDriver.idleUntil("the members", () -> members.getChildCount() > 0);
                // The members come from the tapped house, and the first of them is expected to
                // show as 业主.
                assertEquals("业主", ((TextView) members.getChildAt(0).findViewById(R.id.tv_memberType)).getText().toString());
            }
        }
    }
}
