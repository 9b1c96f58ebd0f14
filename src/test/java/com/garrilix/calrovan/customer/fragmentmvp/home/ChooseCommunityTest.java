/*
 * Switches the home's community through the select screen and checks what follows: the role label,
 * the login state, the notice list and what a new login restores. The test hands the select
 * screen's result back to the home activity with Robolectric's receiveResult, keyed by the request
 * intent it reads before following the screen.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.community.VisitorSelectCommunityActivity;
import com.garrilix.calrovan.customer.activity.show.home.NoticeActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.show.me.PersonalCenterActivity;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.garrilix.calrovan.customer.bean.show.NoticeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NoticeAdapter;
import app.util.AppPrefs;
import stubserver.StubServer;

/**
 * Choosing another community on the home: the resident stays logged in; the role and the screens' community follow
 * the choice until the next login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseCommunityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void choosingACommunityWithoutAHouseKeepsTheResidentLoggedIn() {
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        // The owner's role is kept so the wait below can tell when the home has reloaded for the
        // new community.
        String ownerRole = home.tvRole.getText().toString();
        home.mTvCommunityName.performClick();
        // The started intent is only peeked, so it stays queued, and it is later used to match the
        // result to its request.
        Intent request = shadowOf(show).peekNextStartedActivityForResult().intent;
        VisitorSelectCommunityActivity select = AppDriver.follow(show, VisitorSelectCommunityActivity.class);
        AppDriver.idleUntil("the other communities", () -> select.mRcvOtherCommunity.getAdapter().getItemCount() == 2);
        AppDriver.tapText(select.mRcvOtherCommunity, "鹭江新城");
        // Tapping a community ends the select screen at once; its result is then read from the
        // shadow.
        assertTrue(select.isFinishing());

        shadowOf(show).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppDriver.idleUntil("the home of 鹭江新城", () -> !home.tvRole.getText().toString().equals(ownerRole));
        assertEquals("鹭江新城", home.mTvCommunityName.getText().toString());
        assertTrue(AppPrefs.isLoggedIn());
        // The expired-identity toast must not be the latest one, showing that the switch did not
        // end the session.
        assertNotEquals("当前身份已失效，请重新登陆", ShadowToast.getTextOfLatestToast());
    }

    /** The titles of the notice list opened from the home's notice strip. */
    private static List<String> noticeTitles(ShowActivity show) {
        ((HomeFragment) show.fragments[0]).mNoticeView.performClick();
        NoticeActivity notices = AppDriver.follow(show, NoticeActivity.class);
        NoticeAdapter adapter = (NoticeAdapter) notices.rvNotice.getAdapter();
        // Waits for at least one notice, so a community with none would never pass this wait.
        AppDriver.idleUntil("the notices", () -> !adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (NoticeBean notice : adapter.getData()) {
            titles.add(notice.getTitle());
        }
        return titles;
    }

    @Test
    public void anotherCitysCommunityIsTheOneTheScreensReadUntilANewLogin() {
        // the lift notice is 榕城花园's here
        StubServer.table("notices").get(2).getAsJsonObject().addProperty("communityId", 3);
        // The third seeded notice was moved to community 3 above, so it is the only one listed for
        // 榕城花园.
        ShowActivity show = AppStartTest.startToHome(false);
        HomeFragment home = (HomeFragment) show.fragments[0];
        home.mTvCommunityName.performClick();
        Intent request = shadowOf(show).peekNextStartedActivityForResult().intent;
        VisitorSelectCommunityActivity select = AppDriver.follow(show, VisitorSelectCommunityActivity.class);
        AppDriver.idleUntil("the cities", () -> select.mRcvOtherCity.getAdapter().getItemCount() == 2);
        AppDriver.tapText(select.mRcvOtherCity, "福州市");
        // Picking a city shows a popup of its communities, and the community is tapped there.
        AppDriver.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "榕城花园");
        shadowOf(show).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The name is checked right after the result with no wait, so the home sets it as soon as
        // the result arrives.
        assertEquals("榕城花园", home.mTvCommunityName.getText().toString());
        assertEquals(List.of("电梯年检"), noticeTitles(show));

        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        // Logging out goes through the personal center and a confirm dialog, then leads to the
        // login screen.
        mine.findViewById(R.id.tv_log_out).performClick();
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ShowActivity again = AppStartTest.logIn(AppDriver.follow(mine, LoginActivity.class), false);
        // A new login returns to the account's own community and its two notices, so the switched
        // community lasted only until then.
        assertEquals("海湾花园", ((HomeFragment) again.fragments[0]).mTvCommunityName.getText().toString());
        assertEquals(List.of("冬至包饺子", "停水通知"), noticeTitles(again));
    }
}
