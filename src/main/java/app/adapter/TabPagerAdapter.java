/*
 * Feeds a ViewPager with tabs built from a list of (title, fragment) pairs. Each pair's first
 * value is the page title and its second value is the fragment.
 */
package app.adapter;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public List<Pair<String, Fragment>> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<Pair<String, Fragment>> tabList) {
        super(fm);
        // The caller's list replaces the empty initial list and is held directly, so later edits
        // to it change the tabs.
        this.tabs = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.d("TabLayoutAdapter", "position" + position + "fragment:" + tabs.get(position).second);
        return tabs.get(position).second;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).first;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager re-request its items after notifyDataSetChanged,
        // instead of keeping them in place.
        return POSITION_NONE;
    }
}
