package com.garrilix.calrovan.customer.activity.show.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.visitor.VisitHisActivity;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The owner opens, from 访客邀请, a parking request that a resident of the house made for a visitor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisitDetailTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // test data: another resident of house 101 asks the owner for a visitor parking space (status 3)
        JsonObject visit = new JsonObject();
        visit.addProperty("userId", 2);
        visit.addProperty("houseId", 1);
        visit.addProperty("visitType", "VISITCAR");
        visit.addProperty("visitorName", "李四");
        visit.addProperty("visitorPhone", "13900000000");
        visit.addProperty("visitorDate", "2026-12-20");
        visit.addProperty("building", "1");
        visit.addProperty("unit", "1");
        visit.addProperty("roomNo", "101");
        visit.addProperty("applicantPhone", "13700000000");
        visit.addProperty("licensePlateNo", "闽D54321");
        visit.addProperty("visitUseTime", "2");
        visit.addProperty("parkingPlace", "地面");
        visit.addProperty("parkingNo", "A01");
        visit.addProperty("finalStatus", 3);
        AppDriver.insert("visitors", "visitorRegistrationId", visit);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void applicantsPhoneRowShowsTheCallIcon() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // the third menu, as a finger scrolls the menu to it
        home.mRcvFunction.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tapText(home.getView(), "访客邀请");
        VisitHisActivity history = AppDriver.follow(show, VisitHisActivity.class);
        RecyclerView visits = history.findViewById(R.id.rv);
        AppDriver.idleUntil("the visits", () -> visits.getChildCount() > 0 && visits.getChildAt(0).findViewById(R.id.tv_visitor) != null);
        visits.getChildAt(0).performClick();
        VisitDetailActivity detail = AppDriver.follow(history, VisitDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        TextView phone = valueOf(detail, "手机号码");
        assertEquals("137****0000", phone.getText().toString());
        assertNotNull(phone.getCompoundDrawables()[2]);
        assertNull(valueOf(detail, "车牌号码").getCompoundDrawables()[2]);
    }

    private static TextView valueOf(VisitDetailActivity detail, String key) {
        RecyclerView rows = detail.findViewById(R.id.rv_data);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (key.contentEquals(((TextView) row.findViewById(R.id.tv_key)).getText())) {
                return row.findViewById(R.id.tv_value);
            }
        }
        throw new AssertionError("no row " + key);
    }
}
