/*
 * Adds a car through car management: the choose screen first, then the plate screen with its
 * one-character fields, then the stall screen. Tapping a space on the stall screen registers the
 * car with the server. The plate screen starts the stall screen for a result. The test keeps that
 * request and later hands the stall screen's result code back to the plate screen, to check that
 * it closes with RESULT_OK. StubServer's cars table shows the plate and parking id that arrived.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activitymvp.car.AddCarOrParkingActivity;
import com.garrilix.calrovan.customer.activitymvp.car.CarManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Adding a car from car management: the plate typed on the plate keyboard, then the space picked
 * on the next screen, which registers the car; the plate screen closes with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarAddJobsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** Fills the plate's one-character fields (the first commit's plate keyboard has no key labels). */
    private static void type(CarAddActivity add, String plate) {
        // Sets one field per character, so 闽D67890 fills seven fields: 闽, D, 6 and so on. The
        // plate must be no longer than the list of fields.
        for (int i = 0; i < plate.length(); i++) {
            add.plateInput.fields.get(i).setText(String.valueOf(plate.charAt(i)));
        }
    }

    @Test
    public void plateThenSpaceRegistersTheCar() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(show.getWindow().getDecorView(), "车辆管理");
        CarManageActivity manage = AppDriver.follow(show, CarManageActivity.class);
        manage.findViewById(R.id.add_cars).performClick();
        AddCarOrParkingActivity choose = AppDriver.follow(manage, AddCarOrParkingActivity.class);
        choose.findViewById(R.id.ll_add_car).performClick();
        CarAddActivity add = AppDriver.follow(choose, CarAddActivity.class);

        type(add, "闽D67890");
        assertEquals("闽D67890", add.plateInput.getNumber());
        add.findViewById(R.id.tv_next).performClick();
        // Kept so that the stall screen's result can be delivered back to the plate screen at the
        // end.
        ShadowActivity.IntentForResult next = shadowOf(add).getNextStartedActivityForResult();
        CarAddChoseStallActivity stall = AppDriver.follow(add, CarAddChoseStallActivity.class);
        // The plate reaches the stall screen as the plateNumber extra.
        assertEquals("闽D67890", stall.getIntent().getStringExtra("plateNumber"));
        // Waits until the adapter holds spaces, because tapping earlier would find no row with
        // that text.
        AppDriver.idleUntil("the spaces", () -> stall.carPositionAdapter.getData().size() > 0);
        AppDriver.tapText(stall.getWindow().getDecorView(), "B1层A区B1-001号车位");
        AppDriver.idleUntil("the car", stall::isFinishing);

        JsonArray cars = StubServer.table("cars");
        JsonObject added = cars.get(cars.size() - 1).getAsJsonObject();
        assertEquals("闽D67890", added.get("plateNumber").getAsString());
        // The tapped space is stored with parkingId 1.
        assertEquals(1, added.get("parkingId").getAsInt());
        // Robolectric does not pass one activity's result to another on its own. The stall
        // screen's result code is therefore handed to the plate screen by hand, with no data.
        shadowOf(add).receiveResult(next.intent, shadowOf(stall).getResultCode(), null);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }
}
