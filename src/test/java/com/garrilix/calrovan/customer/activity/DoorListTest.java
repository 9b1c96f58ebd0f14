/*
 * Checks the 一键开门 door list. After logging in through AppStartTest.startToHome, the test opens
 * OpenDoorActivity from the home's function list, waits for two doors from the server and taps
 * open on the second row. The opening is judged both by the 开门成功 toast and by the row it leaves in
 * the server's doorOpenings table.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.veltebex.bluetooth.OpenDoorActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * 一键开门 on the home lists the doors of the resident's building, and either of them opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoorListTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void bothDoorsOfTheBuildingAreListedAndTheSecondOpens() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "一键开门");
        OpenDoorActivity doors = AppDriver.follow(show, OpenDoorActivity.class);
        // The names are read only after both rows have arrived from the server.
        AppDriver.idleUntil("the doors", () -> doors.adapter.getItemCount() == 2);
        assertEquals("1号楼1单元门禁", doors.adapter.getItem(0).getName());
        assertEquals("1号楼地下车库门", doors.adapter.getItem(1).getName());

        // HouseAuthenticationTest.row gives the view holder at position 1, the second door, and
        // its open button is tapped.
        HouseAuthenticationTest.row(doors.rvOpenDoor, 1).itemView.findViewById(R.id.tv_open_door).performClick();
        AppDriver.idleUntil("the door opened", () -> StubServer.table("doorOpenings").size() > 0);
        AppDriver.idleUntil("the answer", () -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject opening = StubServer.table("doorOpenings").get(0).getAsJsonObject();
        // The second door's serial is DM00003. Way APP marks an opening from this list, where the
        // Bluetooth screen records BLE.
        assertEquals("DM00003", opening.get("sn").getAsString());
        assertEquals("APP", opening.get("way").getAsString());
    }
}
