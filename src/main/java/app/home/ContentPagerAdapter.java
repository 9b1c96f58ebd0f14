/*
 * Feeds a fixed list of fragments to a ViewPager by index, one page per fragment in list order.
 * Because getItemPosition always answers POSITION_NONE, every notifyDataSetChanged makes the pager
 * drop and rebuild all its pages, so a changed list shows up at once.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.base2.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentPagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments = new ArrayList<>();

    public ContentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
