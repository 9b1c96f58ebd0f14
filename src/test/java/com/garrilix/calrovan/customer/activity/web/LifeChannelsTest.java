/*
 * Checks the life tab, which loads its channels from the server. The 精选 channel is shown as the
 * app's LifeHomeFragment, and other channels as a web fragment on the shop's path. Views are
 * measured and laid out at 720 by 1280 before their text is searched, so list rows are bound and
 * the visible ones can be found. One test follows a section's more link to the content list and
 * reads the like counts. The other saves the home screen's state, rebuilds the home from it and
 * checks that the space pages appear again.
 */
package com.garrilix.calrovan.customer.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.AppStartTest;
import com.garrilix.calrovan.customer.activity.LifeListActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import app.fragment.LifeHomeFragment;
import stubserver.StubServer;

/**
 * The life tab: 精选 is the app's own life page, whose content lists show the likes each content has;
 * another channel opens its path on the shop page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LifeChannelsTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The view shows this text once laid out at its size. */
    private static boolean shows(View view, String text) {
        // A fixed 720 by 1280 measure and layout gives each RecyclerView a size, so it binds its
        // rows. A list that was never laid out has no children to search.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void featuredIsTheLifePageWithLikesAndAChannelOpensItsShopPath() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.life).performClick();
        ServerTabFragment channels = (ServerTabFragment) show.fragments[1];
        // Three channels must arrive from the server before anything else is checked.
        AppDriver.idleUntil("the channels", () -> channels.channelNames.size() == 3);
        // The first channel shown must be the life page, with its 装修灵感 text laid out and visible.
        AppDriver.idleUntil("the life page", () -> channels.currentFragment instanceof LifeHomeFragment
                && shows(channels.currentFragment.getView(), "装修灵感"));

        channels.currentFragment.getView().findViewById(R.id.designer_more).performClick();
        LifeListActivity list = AppDriver.follow(show, LifeListActivity.class);
        // The two counts differ, 8 and 3, which shows the likes are given per content rather than
        // as one shared number.
        AppDriver.idleUntil("the likes of the contents", () -> shows(list.rvList, "8人喜欢") && shows(list.rvList, "3人喜欢"));

        // Tapping another channel replaces the current fragment with a web fragment. Its url
        // argument is the shop page plus the channel's path.
        AppDriver.tapText(channels.tab.recyclerView, "厦门生活");
        assertTrue(channels.currentFragment instanceof CalroVanWebFragment);
        assertEquals("https://shoph5.example/#/city/3502", channels.currentFragment.getArguments().getString("url"));
    }

    /** The system brings the home back from its saved state (process death) with the life tab's space pages in it. */
    @Test
    public void theSpacePagesComeBackWhenTheHomeIsRestored() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.life).performClick();
        ServerTabFragment channels = (ServerTabFragment) show.fragments[1];
        AppDriver.idleUntil("the space pages", () -> channels.currentFragment instanceof LifeHomeFragment
                && shows(channels.currentFragment.getView(), "邻里互助群开通"));

        Bundle state = new Bundle();
        // Saves the home screen's state into a Bundle, as the system does before the process is
        // killed.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(show, state);
        // Builds a new home screen from the same intent and the saved bundle. setup runs the whole
        // start sequence with that state, as a restart after process death does.
        ShowActivity restored = Robolectric.buildActivity(ShowActivity.class, show.getIntent()).setup(state).get();
        restored.findViewById(R.id.life).performClick();
        // The space pages must appear in the rebuilt home screen, not only in the old one.
        AppDriver.idleUntil("the restored space pages", () -> shows(restored.getWindow().getDecorView(), "邻里互助群开通"));
    }
}
