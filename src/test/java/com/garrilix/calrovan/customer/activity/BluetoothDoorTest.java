/*
 * Exercises the Bluetooth door screen with Robolectric. setUp starts StubServer, turns location
 * on, grants coarse location, enables the shadow Bluetooth adapter and plants one scan result for
 * the lock DM00001. Each test logs in through AppStartTest.startToHome and opens the screen from
 * the home's function list with openScreen. An opening is judged by the rows it leaves in the
 * server's doorOpenings table, so tapOpen and the auto-open paths depend on the planted scan
 * result being found within the idled time.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.veltebex.bluetooth.OpenDoorWithBlueToothActivity;
import com.garrilix.calrovan.customer.activity.veltebex.bluetooth.OpenDoorWithBlueToothSettingActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The Bluetooth door (蓝牙开门 on the home) at the lock of building 1 unit 1 (DM00001, in range): a tap opens it for the station's code,
 * a lock re-keyed at its station refuses, with auto-open set the next visit opens it without a tap, and coming back
 * from the settings with auto-open off opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BluetoothDoorTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // BLE scanning on Android needs location permission and location turned on, so both are
        // set before any screen starts a scan.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The shadow adapter is switched on so that a scan can start on it.
        shadowOf(adapter).setEnabled(true);
        // the lock DM00001 advertises its serial in range
        byte[] name = "DM00001".getBytes(StandardCharsets.US_ASCII);
        // The advert is a single data structure: a length byte, a type byte, then the name. For
        // the 7-byte serial the length byte is 8 (type plus name), and the array is 9 bytes.
        byte[] advert = new byte[name.length + 2];
        advert[0] = (byte) (name.length + 1);
        advert[1] = 0x09;
        System.arraycopy(name, 0, advert, 2, name.length);
        // -60 is the signal strength and 0 the timestamp. The serial carried in the record is what
        // comes back as sn in the server's doorOpenings row.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice("AA:BB:CC:00:00:01"),
                ScanRecord.parseFromBytes(advert), -60, 0));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The Bluetooth door, from the home's menu. */
    private static OpenDoorWithBlueToothActivity openScreen(ShowActivity show) {
        // The home's function list is searched for the item labelled 蓝牙开门, so the seeded user's
        // menu must contain it.
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "蓝牙开门");
        OpenDoorWithBlueToothActivity door = AppDriver.follow(show, OpenDoorWithBlueToothActivity.class);
        // The door list comes from the server. Waiting for its three entries keeps the open tap
        // from running against an empty list.
        AppDriver.idleUntil("the doors", () -> door.accessList.size() == 3);
        return door;
    }

    /** Taps open and lets the scan and the lock's answer come. */
    private static void tapOpen(OpenDoorWithBlueToothActivity door) {
        AppDriver.pauseBeforeTap();
        door.tvOpenDoor.performClick();
        // Two seconds of main-looper time let the scan return the planted result and the lock's
        // answer be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tapOpensTheLockForTheStationsCodeAndARekeyedLockRefuses() {
        ShowActivity show = AppStartTest.startToHome(false);
        OpenDoorWithBlueToothActivity door = openScreen(show);
        tapOpen(door);
        // Success is judged on the server side: each opening the app reports lands as a row in
        // doorOpenings.
        AppDriver.idleUntil("the door opened", () -> StubServer.table("doorOpenings").size() > 0);
        JsonObject opening = StubServer.table("doorOpenings").get(0).getAsJsonObject();
        assertEquals("DM00001", opening.get("sn").getAsString());
        assertEquals("BLE", opening.get("way").getAsString());

        // the lock's code is changed at its station
        StubServer.table("access").get(0).getAsJsonObject().addProperty("openCode", "789");
        tapOpen(door);
        // The lock now answers with a failure, shown as the 开门失败:1 toast, and the refused attempt
        // adds no row, so the count stays at 1.
        AppDriver.idleUntil("the lock's refusal", () -> "开门失败:1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, StubServer.table("doorOpenings").size());
    }

    @Test
    public void withAutoOpenTheNextVisitOpensWithoutATap() {
        ShowActivity show = AppStartTest.startToHome(false);
        OpenDoorWithBlueToothActivity door = openScreen(show);
        // The title bar's right button opens the auto-open settings, where one toggle turns
        // auto-open on.
        door.findViewById(R.id.tv_right_btn).performClick();
        OpenDoorWithBlueToothSettingActivity setting = AppDriver.follow(door, OpenDoorWithBlueToothSettingActivity.class);
        setting.toggleOpenClose.performClick();
        // Both screens are finished so that the next openScreen builds a fresh door screen, whose
        // opening is where auto-open acts.
        setting.finish();
        door.finish();
        AppDriver.pauseBeforeTap();
        // Turning the setting on by itself must not have opened the door.
        assertEquals(0, StubServer.table("doorOpenings").size());

        openScreen(show);
        // No tap follows. The idle lets the new screen scan and open the door on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppDriver.idleUntil("the door opened by itself", () -> StubServer.table("doorOpenings").size() > 0);
        assertEquals("DM00001", StubServer.table("doorOpenings").get(0).getAsJsonObject().get("sn").getAsString());
    }

    @Test
    public void afterATapComingBackFromTheSettingsWithAutoOpenOffOpensNothing() {
        ShowActivity show = AppStartTest.startToHome(false);
        OpenDoorWithBlueToothActivity door = openScreen(show);
        tapOpen(door);
        AppDriver.idleUntil("the door opened", () -> StubServer.table("doorOpenings").size() > 0);

        // auto-open turned on, then off again
        door.findViewById(R.id.tv_right_btn).performClick();
        OpenDoorWithBlueToothSettingActivity setting = AppDriver.follow(door, OpenDoorWithBlueToothSettingActivity.class);
        setting.toggleOpenClose.performClick();
        setting.toggleOpenClose.performClick();
        setting.finish();
        // Toasts from the first opening are cleared, so the count below sees only what happens on
        // the return.
        ShadowToast.reset();
        // The return from the settings is delivered by hand through the shadow, with the settings'
        // intent, result code 1000 and no data, to drive the door screen's result handling.
        shadowOf(door).receiveResult(setting.getIntent(), 1000, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // No toast and no second row: a return with auto-open off must not start an opening.
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(1, StubServer.table("doorOpenings").size());
    }
}
