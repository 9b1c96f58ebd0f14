/*
 * Checks CityCommunityAdapter under Robolectric. A real activity hosts a RecyclerView, the adapter
 * is attached to an empty list that is filled afterwards, and the test asserts that the rows show
 * the city names and that a tap on a name reports its adapter position.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.CityCommunityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The city list of the community picker, filled as VisitorSelectCommunityActivity fills it. */
@RunWith(RobolectricTestRunner.class)
public class CityCommunityAdapterTest {

    @Test
    public void rowsShowCitiesAndANameClickGivesItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Without a layout manager the RecyclerView lays out no rows, and getChildCount would stay
        // 0.
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Making the list the content view attaches it to the window, so it is measured and laid
        // out.
        activity.setContentView(list);

        // The screen hands over its list first and fills it when the server answers.
        List<CityCommunityBean> cities = new ArrayList<>();
        CityCommunityAdapter adapter = new CityCommunityAdapter(R.layout.item_city_community, cities);
        List<Integer> clicked = new ArrayList<>();
        // The listener receives a position; collecting the positions lets the test check both how
        // many clicks arrived and which position each one gave.
        adapter.setListener(clicked::add);
        list.setAdapter(adapter);
        for (String name : new String[] {"厦门", "福州"}) {
            CityCommunityBean city = new CityCommunityBean();
            city.setCityName(name);
            cities.add(city);
        }
        adapter.notifyDataSetChanged();
        // Idling the main looper runs the layout that notifyDataSetChanged asked for, so both rows
        // exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        // Position 1 is the second city added, 福州. findViewHolderForAdapterPosition returns a
        // holder only for a row that has been laid out.
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name);
        assertEquals("福州", second.getText().toString());
        second.performClick();
        // Exactly one callback, carrying the row position 1, is expected for the one tap.
        assertEquals(Collections.singletonList(1), clicked);
    }
}
