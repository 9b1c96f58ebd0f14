/*
 * Opens house 101's member list through HouseAuthenticationTest.startToBuildings and adds a member
 * with a passport and a face photo. The rows helper reads the member rows by their text. The stub
 * server's members table then shows how the member API stored the id type code and the face
 * picture.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.housemember.BuildingActivity;
import com.garrilix.calrovan.customer.activity.housemember.HouseMember;
import com.garrilix.calrovan.customer.activity.housemember.MemberManageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The owner's house 101 from my houses: its members, and a member added with a passport and a face photo, which
 * the member API stores as an id type code and a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseMemberTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The texts of the member rows under the buttons. */
    private static String rows(LinearLayout root) {
        // Joins the text of every TextView child with no id, each followed by '|'. For one member
        // this gives "张三  业主\n1号楼1单元101|". Views that have ids, such as the buttons, are left out.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && child.getId() == View.NO_ID) {
                text.append(((TextView) child).getText()).append('|');
            }
        }
        return text.toString();
    }

    @Test
    public void memberAddedToTheHouseWithPassportAndFace() {
        BuildingActivity buildings = HouseAuthenticationTest.startToBuildings();
        // Row 0 of the buildings list is house 101.
        HouseAuthenticationTest.tapRow(buildings.buildingItem, 0);
        HouseMember members = AppDriver.follow(buildings, HouseMember.class);
        AppDriver.idleUntil("the house's members", () -> rows(members.rootView).contains("张三"));
        assertEquals("张三  业主\n1号楼1单元101|", rows(members.rootView));

        members.findViewById(R.id.ll_and_btn).performClick();
        MemberManageActivity add = AppDriver.follow(members, MemberManageActivity.class);
        assertEquals("1号楼1单元101", add.houseName.getText().toString());
        add.memberEtName.setText("王小明");
        add.memberEtPhone.setText("13900001234");
        add.llChoseIdType.performClick();
        // Item 1 of the id-type dialog is 护照.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("护照", add.tvIdType.getText().toString());
        add.identityCard.setText("E12345678");
        // Lets queued main-thread work run before the face camera is opened.
        shadowOf(Looper.getMainLooper()).idle();
        add.register.performClick();
        // takeFacePhoto finds the PhotoActivity intent and answers it with a JPEG.
        HouseAuthenticationTest.takeFacePhoto(add);

        shadowOf(Looper.getMainLooper()).idle();
        add.addMemberBtn.performClick();
        AppDriver.idleUntil("the member added", add::isFinishing);
        JsonArray all = StubServer.table("members");
        // The new member is expected as the table's last row.
        JsonObject member = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("王小明", member.get("name").getAsString());
        assertEquals("1", member.get("houseId").getAsString());
        // The passport choice is stored as the code PASSPORT, next to the number typed in.
        assertEquals("PASSPORT", member.get("certificateType").getAsString());
        assertEquals("E12345678", member.get("idCard").getAsString());
        // A positive faceFileId shows that the face photo was uploaded and linked to the member.
        assertTrue(member.get("faceFileId").getAsLong() > 0);

        // back on the house's members
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // onRestart is called directly, as happens when the user returns to the screen, so the
        // list loads again and shows the new member.
        members.onRestart();
        AppDriver.idleUntil("the new member listed", () -> rows(members.rootView).contains("王小明"));
    }
}
