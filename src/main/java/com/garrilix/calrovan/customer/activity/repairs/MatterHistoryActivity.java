/*
 * Shows completed repair matters in a ViewPager whose adapter reads a list of title and fragment
 * pairs, which holds one page here. initData registers with EventBus and reads the from_matter
 * flag from the launching intent. The sticky add-matter event then either reports RESULT_OK to the
 * caller or opens TheMatterActivity, and in both cases it closes this screen. onDestroy removes
 * the registration.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.fragment.MatterHistoryFragment;

import app.base.BaseLoadingActivity;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MatterHistoryActivity extends BaseLoadingActivity {
    public ViewPager viewPager;
    public List<Pair<String, Fragment>> fragments;
    public boolean fromMatter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_matter_history;
    }

    @Override
    public void initData() {
        // The isRegistered check avoids the exception EventBus throws when a subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Without the extra, fromMatter keeps its default of false.
        if (intent.hasExtra("from_matter")) {
            fromMatter = intent.getBooleanExtra("from_matter", false);
        }
        fragments = new ArrayList<>();
        // A raw Pair whose first value is the tab title and whose second is the page fragment;
        // list order is page order.
        fragments.add(new Pair("已完成", new MatterHistoryFragment()));
        viewPager.setAdapter(new MatterHistoryPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Because the subscription is sticky, a matching event posted before registration is still
     * delivered on register, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(EventBusMessage msg) {
        // Other event types are ignored and leave the screen open.
        if (TextUtils.equals("EVENT_BUS_ADD_MATTER", msg.getEventType())) {
            if (fromMatter) {
                // A caller that launched this screen with from_matter receives RESULT_OK.
                setResult(RESULT_OK);
            } else {
                ActivityNavigator.getInstance().startActivity(MatterHistoryActivity.this, TheMatterActivity.class);
            }

            finish();
        }
    }

    public void onViewClicked(View view) {
        finish();
    }

    public class MatterHistoryPagerAdapter extends FragmentPagerAdapter {


        public MatterHistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the outer activity's list, so fragments must be filled before the adapter is
            // set, as initData does.
            return fragments.get(position).second;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position).first;
        }
    }
}
