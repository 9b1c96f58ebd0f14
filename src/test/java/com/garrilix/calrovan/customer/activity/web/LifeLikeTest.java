package com.garrilix.calrovan.customer.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.fragment.LifeHomeFragment;
import stubserver.StubServer;

/** A like on a content card of the life page (the life tab's 精选 channel), then taking it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifeLikeTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // a channel with no page of its own is the native life page
        for (JsonObject channel : AppDriver.rows("channels")) {
            if ("精选".equals(channel.get("channelName").getAsString())) {
                channel.addProperty("channelUrl", "");
            }
        }
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void likeIsStoredAndTheReloadedCardTakesItBack() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.life).performClick();
        ServerTabFragment tab = (ServerTabFragment) show.fragments[1];
        AppDriver.idleUntil("the life page's cards", () -> tab.currentFragment instanceof LifeHomeFragment
                && tab.currentFragment.getView() != null
                && ((RecyclerView) tab.currentFragment.getView().findViewById(R.id.rv_designer_list)).getChildCount() > 0);
        RecyclerView cards = tab.currentFragment.getView().findViewById(R.id.rv_designer_list);

        cards.getChildAt(0).findViewById(R.id.iv_like).performClick();
        AppDriver.idleUntil("the like", () -> AppDriver.rows("likes").size() == 1);
        // the page reloads on success
        AppDriver.idleUntilAnswered();
        assertTrue(ShadowToast.showedToast("点赞成功"));
        JsonObject like = AppDriver.rows("likes").get(0);
        assertEquals(2, like.get("contentId").getAsInt());
        assertEquals("1", like.get("userId").getAsString());

        // the reloaded card knows it is liked, so a second tap unlikes
        View card = cards.getChildAt(0);
        card.findViewById(R.id.iv_like).performClick();
        AppDriver.idleUntil("the unlike", () -> AppDriver.rows("likes").isEmpty());
        AppDriver.idleUntilAnswered();
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
    }
}
