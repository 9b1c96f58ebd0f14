package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.payphone.AddPhoneFeeActivity;
import com.garrilix.calrovan.customer.activity.payphone.PayPhoneFeeHisActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.ServeFragment;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;
import com.prisato.framework.widget.CustomToolBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppPrefs;
import stubserver.StubServer;

/** The home's menus laid out together, a menu screen's toolbar action, and the discover tab's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMenusTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void everyPropertyMenuEntryShowsAtOnce() {
        ShowActivity show = AppStartTest.startToHome(false);
        RecyclerView menus = ((HomeFragment) show.fragments[0]).mRcvFunction;
        // the seed's six property menus and 全部
        assertEquals(7, menus.getChildCount());
        assertEquals("全部", ((TextView) menus.getChildAt(6).findViewById(R.id.tv_title_icon)).getText().toString());
        assertTrue(menus.getChildAt(4).getTop() > menus.getChildAt(0).getTop());
        // the bound 报事报修 entry tells the voice assistant that repairs may be reported
        assertTrue(AppPrefs.getBoolean("matterUsable"));
    }

    @Test
    public void thePhoneFeeToolbarShowsItsHistoryAction() {
        ShowActivity show = AppStartTest.startToHome(false);
        RecyclerView life = ((HomeFragment) show.fragments[0]).mRcvLifeService;
        life.getChildAt(0).performClick();
        AddPhoneFeeActivity fee = AppDriver.follow(show, AddPhoneFeeActivity.class);
        TextView history = rightAction(fee.findViewById(R.id.toolbar));
        assertEquals("充值记录", history.getText().toString());
        assertEquals(View.VISIBLE, history.getVisibility());
        history.performClick();
        AppDriver.follow(fee, PayPhoneFeeHisActivity.class);
    }

    @Test
    public void theDiscoverTabShowsTheMallPicture() {
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.discover).performClick();
        AppDriver.idleUntil("the mall picture", () -> show.fragments[2] != null
                && ((ServeFragment) show.fragments[2]).mLargeImageView != null
                && ((ServeFragment) show.fragments[2]).mLargeImageView.getVisibility() == View.VISIBLE
                && ((ServeFragment) show.fragments[2]).mLargeImageView.getDrawable() != null);
    }

    /** The toolbar's right-hand word (its last text view). */
    private static TextView rightAction(CustomToolBar toolbar) {
        TextView last = null;
        for (int i = 0; i < ((ViewGroup) toolbar).getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                last = (TextView) toolbar.getChildAt(i);
            }
        }
        return last;
    }
}
