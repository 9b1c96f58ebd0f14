/*
 * Drives the app from the home screen to the member form, fills in a tenant with a name, a phone
 * and two picked lease dates, and submits. It then reads the newest row of StubServer's members
 * table to check the member type and both dates. The server is started before each test and
 * stopped after it.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

/** House members from the home's menu: the owner adds a tenant, and the server keeps the lease dates given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TenantMemberTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Clicking only posts work to the main looper. Idling the looper runs that work, so the
     * dialogs and screens a click opens exist by the time the caller looks for them.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the field's date picker, sets the date and confirms it. The month is zero-based, as
     * DatePickerDialog expects, so (2027, 11, 31) means 31 December 2027.
     */
    private static void pickDate(View field, int year, int month, int day) {
        tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aTenantIsAddedWithTheLeaseDates() {
        ShowActivity show = AppStartTest.startToHome(false);
        AppDriver.tapText(((HomeFragment) show.fragments[0]).mRcvFunction, "房屋成员");
        MemberActivity members = AppDriver.follow(show, MemberActivity.class);
        tap(members.findViewById(R.id.ll_and_btn));
        MemberManageActivity add = AppDriver.follow(members, MemberManageActivity.class);
        // Waits until the form shows a house name instead of waiting a fixed time. The submit
        // depends on the owner's house being loaded.
        AppDriver.idleUntil("the owner's house", () -> add.houseName.getText().length() > 0);

        tap(add.memberGuest);
        add.memberEtName.setText("李四");
        add.memberEtPhone.setText("13900001111");
        // Month 0 is January, so this start date reaches the server as 2027-01-01.
        pickDate(add.mTvStartTime, 2027, 0, 1);
        pickDate(add.mTvEndTime, 2027, 11, 31);
        tap(add.addMemberBtn);
        AppDriver.idleUntil("the added member", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // The test takes the last row of the members table as the member it just added.
        JsonArray rows = StubServer.table("members");
        JsonObject tenant = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("TENANT", tenant.get("memberType").getAsString());
        assertEquals("2027-01-01", tenant.get("leaseStartTime").getAsString());
        assertEquals("2027-12-31", tenant.get("leaseEndTime").getAsString());
    }
}
