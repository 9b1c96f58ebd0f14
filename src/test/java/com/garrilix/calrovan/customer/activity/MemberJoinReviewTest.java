/*
 * Checks the owner's review of 李四's request to join house 101. One test reaches the review from
 * the home's message card, the other from the house's list of requests. Both wait for the request
 * with waitForRequest and tap pass or refuse. They then check the screen's state, the memberAudits
 * row's state and, through isMember, the members table.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.housemember.BuildingActivity;
import com.garrilix.calrovan.customer.activity.housemember.HouseHistoryInfoActivity;
import com.garrilix.calrovan.customer.activity.invite.ExamineInviteRegisterActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The owner reviews 李四's pending request to join house 101: from the request's message on the home, or from
 * the house's list of requests. Approving makes 李四 a member; refusing doesn't.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberJoinReviewTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * True only if the members table has a row with houseId 1 and the given phone.
     */
    private static boolean isMember(String phone) {
        for (JsonElement e : StubServer.table("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("houseId").getAsLong() == 1 && phone.equals(m.get("phone").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The review is ready when 李四's name, the 家属 type and the still visible pass/refuse buttons
     * show.
     */
    private static void waitForRequest(ExamineInviteRegisterActivity review) {
        AppDriver.idleUntil("the request", () -> review.tvName.getText().toString().equals("李四"));
        assertEquals("家属", review.tvMemberType.getText().toString());
        assertEquals(View.VISIBLE, review.llExamineButtons.getVisibility());
    }

    @Test
    public void approvingFromTheRequestsMessageAddsTheMember() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // The seeded pending request appears on the home as the 成员加入申请 message.
        assertEquals("成员加入申请", home.tvMessageTitle.getText().toString());
        AppDriver.tapText(home.faceMsgView, "去查看");
        ExamineInviteRegisterActivity review = AppDriver.follow(show, ExamineInviteRegisterActivity.class);
        waitForRequest(review);

        // Approving hides the buttons, shows 已通过, and sets the request to state 1.
        review.findViewById(R.id.tv_pass).performClick();
        AppDriver.idleUntil("the request passed", () -> review.llExamineButtons.getVisibility() == View.GONE);
        assertEquals("已通过", review.tvState.getText().toString());
        JsonObject request = StubServer.table("memberAudits").get(0).getAsJsonObject();
        assertEquals(1, request.get("state").getAsInt());
        // The approved phone is now a member of house 1.
        assertTrue(isMember("13800000006"));
    }

    @Test
    public void refusingFromTheHousesRequestsAddsNoMember() {
        BuildingActivity buildings = HouseAuthenticationTest.startToBuildings();
        buildings.findViewById(R.id.tv_right_btn).performClick();
        HouseHistoryInfoActivity requests = AppDriver.follow(buildings, HouseHistoryInfoActivity.class);
        // House 101 has exactly one request listed.
        AppDriver.idleUntil("the house's requests", () -> requests.rv_info.getAdapter().getItemCount() == 1);
        HouseAuthenticationTest.tapRow(requests.rv_info, 0);
        ExamineInviteRegisterActivity review = AppDriver.follow(requests, ExamineInviteRegisterActivity.class);
        waitForRequest(review);

        // The count before refusing, to show that refusing adds no row.
        int members = StubServer.table("members").size();
        review.findViewById(R.id.tv_refuse).performClick();
        AppDriver.idleUntil("the request refused", () -> review.llExamineButtons.getVisibility() == View.GONE);
        assertEquals("已拒绝", review.tvState.getText().toString());
        // Refusing sets the request to state 2.
        assertEquals(2, StubServer.table("memberAudits").get(0).getAsJsonObject().get("state").getAsInt());
        // The members table keeps its size, and 李四's phone is still not a member.
        assertEquals(members, StubServer.table("members").size());
        assertFalse(isMember("13800000006"));
    }
}
