/*
 * Opens my points from the home's function grid and checks the score header and the two-row log
 * against what the stub server returns. A fresh server runs for each test.
 */
package com.garrilix.calrovan.customer.activitymvp.me;

import static org.junit.Assert.assertEquals;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** My points from the home's menu: the parking points the resident earned by lending his space, and their log. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPointsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void myPointsShowTheParkingPointsAndTheirLog() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "我的积分");
        MyProfitActivity points = AppDriver.follow(show, MyProfitActivity.class);
        // The log arrives asynchronously, so the assertions wait until the adapter holds both
        // rows.
        AppDriver.idleUntil("the points log", () -> points.adapter.getItemCount() == 2);
        assertEquals("20", points.mTvScore.getText().toString());
        // Rows are read in adapter order: the first carries the value 8 and the second the
        // expected creation time.
        assertEquals("8", points.adapter.getItem(0).getValue());
        assertEquals("2026-12-10 20:10:00", points.adapter.getItem(1).getCreateTime());
    }
}
