/*
 * Hosts the bottom-tab home screen. showTab keeps up to three tab fragments in the fragments array
 * and in the frame, under the tags "tab0" to "tab2". It creates each fragment on first use and
 * afterwards only hides and shows them. EventBus messages switch to the home tab, reload the mall
 * tab or reload the home data; the subscription is registered in initData and removed in
 * onDestroy. initData also asks VersionApi for the latest version, and offerUpdate shows a
 * download dialog only when the server's code is above the installed one.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.me.PersonalCenterActivity;
import com.garrilix.calrovan.customer.activity.web.ServeFragment;
import com.garrilix.calrovan.customer.activity.web.ServerTabFragment;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.VersionBean;
import com.garrilix.calrovan.customer.fragmentmvp.home.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseLoadingActivity;
import app.dialog.DownloadDialog;
import app.util.ActivityNavigator;
import show.VersionApi;

/**
 * The home shell: the home, life and discover tabs as fragments in one frame, and the personal
 * centre behind the fourth tab. On start it offers the server's newer version, if there is one.
 */
public class ShowActivity extends BaseLoadingActivity {
    public ImageView showIv;
    public ImageView lifeIv;
    public ImageView discoverIv;
    public ImageView myIv;
    public FrameLayout FrameLayout;
    public TextView showTv;
    public TextView lifeTv;
    public TextView discoverTv;
    public TextView myTv;
    public LinearLayout llMain;
    public View menuView;

    /**
     * Index 0 holds HomeFragment, 1 ServerTabFragment and 2 ServeFragment; a slot stays null until
     * its tab is first shown.
     */
    public final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first showTab(0) is not skipped.
     */
    public int current = -1;
    public DownloadDialog downloadDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        showHome();
        new VersionApi().loadLatestVersion(getPackageName(), this::offerUpdate);
    }

    /** Offers the server's latest version when it is newer than this app. */
    public void offerUpdate(VersionBean version) {
        // isFinishing stops a dialog from opening when the answer arrives after the screen has
        // begun closing.
        if (version == null || version.getVersionCode() == null || isFinishing()) {
            return;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Example: a server code of 12 against an installed 11 shows the dialog; 11 or less
            // returns without it. PackageInfoCompat gives the long version code on every API
            // level.
            if (version.getVersionCode() <= PackageInfoCompat.getLongVersionCode(info)) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        downloadDialog = new DownloadDialog(this, version);
        downloadDialog.setOnConfirmListener((dialog, which) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl()))));
        downloadDialog.show(llMain);
    }

    public void showHome() {
        showTab(0);
    }

    public void showLife() {
        showTab(1);
    }

    public void showDiscover() {
        showTab(2);
    }

    /**
     * Starts a separate screen, so current and the tab highlight stay on the last tab.
     */
    public void showMine() {
        ActivityNavigator.getInstance().startActivity(this, PersonalCenterActivity.class);
    }

    /** Reloads the tab's page: the mall reloads after a sign-in or a change of community. */
    public void refreshTab(int index) {
        // Only the third slot is ever created as a ServeFragment, so only the mall tab reloads; a
        // tab never opened is null and nothing happens.
        if (fragments[index] instanceof ServeFragment) {
            ((ServeFragment) fragments[index]).reload();
        }
    }

    /** A child page inside a tab shows the bottom menu again once it is back on top. */
    public void setChildPageVisible(boolean visible) {
        menuView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The mall keeps the bottom menu only on its home page. */
    public void setShopHomePage(boolean homePage) {
        menuView.setVisibility(homePage ? View.VISIBLE : View.GONE);
    }

    public void showTab(int index) {
        // Selecting the tab already shown does nothing, so no fragment is added or shown a second
        // time.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After the activity is recreated, the FragmentManager restores fragments under
                // their tags; picking them up here keeps a second copy from being added.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment() : index == 1 ? new ServerTabFragment() : new ServeFragment();
            transaction.add(R.id.FrameLayout, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // Allows the commit even after the state was saved, for example when an event switches
        // tabs while the screen is in the background; such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
        current = index;
        // Any tab switch shows the bottom menu again, undoing a hide from setChildPageVisible or
        // setShopHomePage.
        menuView.setVisibility(View.VISIBLE);
        int selected = getResources().getColor(R.color.main);
        int normal = getResources().getColor(R.color.text_99);
        // Only three tabs are highlighted, because the "my" tab never becomes current.
        ImageView[] icons = {showIv, lifeIv, discoverIv};
        TextView[] titles = {showTv, lifeTv, discoverTv};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            titles[i].setTextColor(i == index ? selected : normal);
        }
    }

    /**
     * Because the subscription is sticky, an event posted before register is delivered as soon as
     * initData registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(EventBusMessage msg) {
        if (TextUtils.equals("EVENT_BUS_SHOW_HOME_PAGE", msg.getEventType())) {
            // Only this event is removed, so a later registration does not send the user home
            // again.
            EventBus.getDefault().removeStickyEvent(msg);
            showHome();
        } else if (TextUtils.equals("event_bus_reflush_server_shopping", msg.getEventType())) {
            // Index 2 is the mall (ServeFragment) slot.
            refreshTab(2);
        } else if (TextUtils.equals("EVENT_BUS_BECOME_TENANT", msg.getEventType())
                || TextUtils.equals("EVENT_BUS_MOVE_HOUSE_ACTION", msg.getEventType())) {
            // a push says the user's house changed: the home reloads the house and the role
            if (fragments[0] != null && fragments[0].getView() != null) {
                ((HomeFragment) fragments[0]).loadHomeData();
            }
        }
    }

    /** In the mall, back goes back in its page first. */
    @Override
    public void onBackPressed() {
        // Back on the mall tab first asks ServeFragment.handleBack, and a false result stops here.
        // fragments[2] is non-null here because current only becomes 2 after showTab(2) has filled
        // that slot.
        if (current == 2 && !((ServeFragment) fragments[2]).handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
