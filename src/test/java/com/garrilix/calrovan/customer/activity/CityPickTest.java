/*
 * Tests choosing a city in the community search of the house-binding flow. openCommunitySearch
 * clears the seeded user's faceId, logs in through AppStartTest.startToHome and walks through 我的,
 * the face row and 绑定 to YezhuRegisterSearchActivity. One test picks 福州市 from CityPickerActivity
 * and hands the picker's result back by hand. The other types 福州 into the picker's search box
 * before the picker has finished starting.
 */
package com.garrilix.calrovan.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.AppDriver;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.show.me.PersonalCenterActivity;
import com.garrilix.calrovan.customer.cityselect.CityPickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** Choosing the community to bind a house in: another city from the city list lists that city's communities. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityPickTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The community search, reached from the launcher through 我的, the face row and 绑定. */
    private static YezhuRegisterSearchActivity openCommunitySearch() {
        // a resident with no face photo yet: the face row leads to the houses
        StubServer.table("users").get(0).getAsJsonObject().addProperty("faceId", "");
        // The faceId is cleared before login so that the profile the app loads already lacks it.
        ShowActivity show = AppStartTest.startToHome(false);
        show.findViewById(R.id.my).performClick();
        PersonalCenterActivity mine = AppDriver.follow(show, PersonalCenterActivity.class);
        mine.findViewById(R.id.ll_face).performClick();
        MyHouseDefaultActivity houses = AppDriver.follow(mine, MyHouseDefaultActivity.class);
        houses.findViewById(R.id.tv_bind).performClick();
        return AppDriver.follow(houses, YezhuRegisterSearchActivity.class);
    }

    @Test
    public void anotherCityListsItsCommunities() {
        YezhuRegisterSearchActivity search = openCommunitySearch();

        search.tvCity.performClick();
        CityPickerActivity picker = AppDriver.follow(search, CityPickerActivity.class);
        // The name loop below reads adapter items, so the adapter must hold the server's three
        // cities first.
        AppDriver.idleUntil("the cities", () -> picker.cityAdapter.getCount() == 3);
        // The search for 福州市 starts at index 1, so entry 0 is never compared.
        int fuzhou = 1;
        while (!"福州市".equals(picker.cityAdapter.getItem(fuzhou).getName())) {
            fuzhou++;
        }
        // The row is built straight from the adapter instead of being found among the list's
        // children, and the click goes to its name view.
        View row = picker.cityAdapter.getView(fuzhou, null, picker.lvCity);
        row.findViewById(R.id.tv_item_city_listview_name).performClick();
        assertTrue(picker.isFinishing());
        // The finished picker's result code and intent are passed to the search screen's result
        // handling here, as the system would do on return.
        shadowOf(search).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("福州市", search.tvCity.getText().toString());
        // The community list reloads from the server for the new city, and exactly one row, 榕城花园,
        // is expected.
        AppDriver.idleUntil("福州市's communities", () -> search.lvCommunity.getChildCount() == 1
                && "榕城花园".equals(((TextView) search.lvCommunity.getChildAt(0).findViewById(R.id.tv_village_item)).getText().toString()));
    }

    @Test
    public void aNameTypedBeforeTheCitiesArriveIsSearched() {
        YezhuRegisterSearchActivity search = openCommunitySearch();
        search.tvCity.performClick();
        // 福州 is typed as the picker comes up, before the server's city list has reached it
        ActivityController<CityPickerActivity> opening = Robolectric.buildActivity(CityPickerActivity.class,
                shadowOf(search).getNextStartedActivity()).create();
        opening.get().etSearch.setText("福州");
        CityPickerActivity picker = opening.start().postCreate(null).resume().visible().get();

        // Passes only once the typed name has been searched against the cities and a single 福州市
        // row shows in the result list.
        AppDriver.idleUntil("福州市 in the results", () -> picker.lvResult.getVisibility() == View.VISIBLE
                && picker.lvResult.getChildCount() == 1
                && "福州市".equals(((TextView) picker.lvResult.getChildAt(0)).getText().toString()));
    }
}
