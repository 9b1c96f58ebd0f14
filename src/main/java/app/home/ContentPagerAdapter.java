package app.home;

import androidx.fragment.app.Fragment;

import c.k.a.h_2;
import c.k.a.l_2;

import app.base2.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentPagerAdapter extends l_2 {
    private List<BaseMvpFragment> fragments = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show up here.
     */
    public ContentPagerAdapter(h_2 fm, List<BaseMvpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page reports POSITION_NONE, so none is treated as unchanged when the data set
        // changes.
        return POSITION_NONE;
    }
}
