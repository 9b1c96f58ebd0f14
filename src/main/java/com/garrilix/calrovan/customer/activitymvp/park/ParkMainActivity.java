/*
 * Hosts the two parking tabs, renting and sharing, as two fragments in one container and switches
 * between them by hiding one and showing the other. initData adds both fragments, sets the tab
 * indicators and toolbar, and then registers with EventBus. Each tab switch updates the toolbar
 * title, the enabled state of the text and icon indicators, and whether the toolbar's history link
 * is visible. A sticky event of type EVENT_BUS_GO_SHARE_PARK moves to the share tab, and onDestroy
 * unregisters from the bus.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkRentFragment;
import com.garrilix.calrovan.customer.fragmentmvp.park.ParkShareFragment;
import com.prisato.framework.widget.CustomToolBar;

import app.base2.BaseMvpActivity;
import app.base2.BasePresenter;
import app.util.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 停车位借位停车界面
 */

public class ParkMainActivity extends BaseMvpActivity {


    public FrameLayout mFrameLayout;
    public CustomToolBar mCustomToolBar;
    public TextView mTvRent, mTvShare;
    public ImageView mImRent, mImShare;
    /**
     * Both fragments are created in initData; the tab switches expect initData to have run first.
     */
    private ParkRentFragment rentFragment;
    private ParkShareFragment shareFragment;
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public void showMessage(String message, Object object) {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_main;
    }

    /**
     * Being sticky, an event posted before this activity registered is still delivered at
     * registration. It arrives on the main thread, so the fragment transactions in onClickShare
     * can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(EventBusMessage event) {
        // Only the go-share event type acts; any other type is ignored.
        switch (event.getEventType()) {
            case "EVENT_BUS_GO_SHARE_PARK":
                onClickShare();
                break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The indicators start on the rent tab: rent enabled and share disabled.
        mImShare.setEnabled(false);
        mImRent.setEnabled(true);
        mCustomToolBar.setRightTitle(getString(R.string.common_history));
        mCustomToolBar.setRightTitleColor(getResources().getColor(R.color.black_85));

        rentFragment = new ParkRentFragment();
        shareFragment = new ParkShareFragment();


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // After a recreation the restored pair is removed, so only the new pair is shown.
        for (Fragment old : fm.getFragments()) {
            if (old instanceof ParkRentFragment || old instanceof ParkShareFragment) {
                transaction.remove(old);
            }
        }
        // Neither fragment is hidden here. rentFragment is added last, so it draws on top in the
        // container until a tab switch hides one of them.
        transaction.add(R.id.contain, shareFragment);
        transaction.add(R.id.contain, rentFragment);
        // A later tab switch commits its own transaction, which runs after this one, so the hide
        // and show find both fragments already added.
        transaction.commit();
        // Registered once the fragments exist, since a pending sticky go-share event is
        // delivered here and switches to the share tab.
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The history link is only visible on the rent tab, since the tab switches toggle its
        // visibility.
        mCustomToolBar.setRightTvTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.getInstance().startActivity(ParkMainActivity.this, ParkRentHistoryActivity.class);
            }
        });

    }

    /**
     * Shows the rent fragment, hides the share fragment and enables the rent indicators so they
     * take their selected look.
     */
    public void onClickRent() {

        mCustomToolBar.setTitle("借位停车");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(shareFragment);
        transaction.show(rentFragment);
        transaction.commit();

        mTvRent.setEnabled(true);
        mImRent.setEnabled(true);
        mTvShare.setEnabled(false);
        mImShare.setEnabled(false);
        mCustomToolBar.setRightTitleVisibility(true);
    }

    /**
     * Mirror of onClickRent for the share tab; it also hides the history link.
     */
    public void onClickShare() {
        mCustomToolBar.setTitle("共享车位");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(shareFragment);
        transaction.hide(rentFragment);
        transaction.commit();

        mTvRent.setEnabled(false);
        mImRent.setEnabled(false);
        mTvShare.setEnabled(true);
        mImShare.setEnabled(true);
        mCustomToolBar.setRightTitleVisibility(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids calling unregister when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
