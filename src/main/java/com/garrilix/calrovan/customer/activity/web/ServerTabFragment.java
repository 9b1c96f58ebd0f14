/*
 * Hosts a row of channel tabs, each showing either a native home page or a web page in a child
 * fragment inside one frame. loadLocation clears old child pages and asks the presenter for the
 * tab list of the community stored in the application. showMessage then fills the tab bar and
 * picks the tab whose id matches selectedChannelId, or the first tab. Picking a tab shows the
 * child fragment tagged with that channel name, creating it on first use and hiding the rest, so
 * each channel page is built once and then kept. channelBeans, currentChannelName and
 * currentFragment are shared by the tab callback, setChannelId and the search click.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.home.HomeServerTabBean;
import com.garrilix.calrovan.customer.bean.login.Community;
import com.garrilix.calrovan.customer.bean.shop.MallPageBean;
import com.garrilix.calrovan.customer.views.home.HomeTabLayout;

import app.fragment.LifeHomeFragment;
import app.home.api.HomePresenter;
import app.util.ListUtils;
import app.util.StatusBarUtil;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.ImageLoader;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * mvpImp模式
 */
public class ServerTabFragment extends BaseMvpFragment<IBaseView, HomePresenter> {
    /**
     * Tab labels, rebuilt in the same order as channelBeans so an index in one list matches the
     * other.
     */
    public List<String> channelNames = new ArrayList<>();
    public List<HomeServerTabBean> channelBeans = new ArrayList<>();
    public HomeTabLayout tab;
    public TextView mTvLocation;
    public RelativeLayout mLlEmpty;
    public FrameLayout mFrameLayout;
    public LinearLayout mLlTab;
    public ImageView mIvSearch;
    public MallPageBean mallPage;
    public ImageView mImBg;
    /**
     * Name of the channel last selected; the search click uses it to look up the channel id.
     */
    public String currentChannelName;
    /**
     * Child fragment now on screen, set by showChannelFragment; search acts only when it is a web
     * page.
     */
    public Fragment currentFragment;
    /**
     * Channel id to preselect; it may be set before the tab list arrives, and getSelectedIndex
     * applies it once channelBeans is loaded.
     */
    public String selectedChannelId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_server_tab;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setTransparent(getActivity());
        // Padding the tab bar and the empty view by the status bar height keeps them below the
        // transparent status bar.
        StatusBarUtil.addStatusBarPadding(getActivity(), mLlTab);
        StatusBarUtil.addStatusBarPadding(getActivity(), mLlEmpty);
        tab.setmTabCallback(new HomeTabLayout.TabCallback() {
            @Override
            public void onTabSelected(int pos, String tabName) {
                LogUtils.d("ServerTabFragment", "onSelect" + pos);
                //只显示当前的Fragment
                if (!TextUtils.isEmpty(tabName)) {
                    currentChannelName = tabName;
                    showChannelFragment(tabName);
                    // Called for its side effect of storing the name; the returned id is not used
                    // here.
                    getChannelId(tabName);
                }
            }
        });
        loadLocation();
    }

    /**
     * Returns the native LifeHomeFragment for the "empty_url_data" marker. Any other value becomes
     * a CalroVanWebFragment whose "url" argument is the base address followed by the channel path.
     */
    public final Fragment createChannelFragment(String channelUrl) {
        // getChannelUrl returns this marker when a channel has no address or no bean matches the
        // name.
        if (TextUtils.equals(channelUrl, "empty_url_data")) {
            return new LifeHomeFragment();
        } else {
            Fragment fragment = new CalroVanWebFragment();
            Bundle bundle = new Bundle();
            String url = "https://shoph5.example/#/";
            // One leading slash is dropped so the path joins the base cleanly, for example
            // "/mall/list" becomes the base followed by "mall/list".
            if (channelUrl.startsWith("/")) {
                channelUrl = channelUrl.substring(1);
            }
            bundle.putString("url", url + channelUrl);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public void clickSearch() {
        // Search goes only to web pages; on the native page, or before any tab is shown, a tap
        // does nothing.
        if (currentFragment != null && currentFragment instanceof CalroVanWebFragment) {
            String id = getChannelId(currentChannelName);
            LogUtils.d("ServerTabFragment", "id" + currentFragment + "id");
            ((CalroVanWebFragment) currentFragment).loadJsSearchPage(id);
        }
    }

    /**
     * An empty list gives "error_data", which createChannelFragment treats as an ordinary path. A
     * matching bean with a blank address, or no match at all, gives "empty_url_data". With
     * duplicate names the first bean wins.
     */
    public String getChannelUrl(String channelName) {
        if (EmptyUtils.isEmpty(channelBeans)) {
            return "error_data";
        } else {
            for (HomeServerTabBean channelBean :
                    channelBeans) {
                if (!EmptyUtils.isEmpty(channelBean) && TextUtils.equals(channelBean.getChannelName(), channelName)) {
                    String url = channelBean.getChannelUrl();
                    if (EmptyUtils.isEmpty(url)) {
                        url = "empty_url_data";
                    }
                    return url;
                }
            }
            return "empty_url_data";
        }
    }

    /**
     * 传值对应的id并设置
     */
    public void setChannelId(String selectedChannelId) {
        String id = selectedChannelId;
        LogUtils.d("ServerTabFragment", "setId: " + id);
        this.selectedChannelId = selectedChannelId;
        // Before the tab list loads only the id is stored, and showMessage selects it later
        // through getSelectedIndex.
        if (ListUtils.size(channelBeans) > 0) {
            int position = getSelectedIndex();
            // getSelectedIndex falls back to 0, so an unknown id selects the first tab.
            tab.setIndex(position);
            HomeServerTabBean hst = ListUtils.get(channelBeans, position);
            if (!EmptyUtils.isEmpty(hst)) {
                showChannelFragment(hst.getChannelName());
                getChannelId(hst.getChannelName());
            }
        }
    }

    /**
     * Returns the id of the first bean whose name matches, or "0" when none does, and also records
     * the name as the current channel.
     */
    public final String getChannelId(String name) {
        currentChannelName = name;
        for (HomeServerTabBean channelBean : channelBeans) {
            if (EmptyUtils.isEqual(channelBean.getChannelName(), name)) {
                LogUtils.d("ServerTabFragment", "getChannelId id: " + channelBean.getId() + ", name: " + currentChannelName);
                return channelBean.getId();
            }
        }
        return "0";
    }

    /**
     * Child fragments are tagged with their channel name, so findFragmentByTag finds a page built
     * earlier and shows it again with its state instead of recreating it.
     */
    public final void showChannelFragment(String name) {
        FragmentTransaction fragmentTransaction;
        Fragment fragment;
        // 创建一个Fragment事务
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // 获取前面已存在的ChildFragment页面实例
        fragment = getChildFragmentManager().findFragmentByTag(name);
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        LogUtils.d("ServerTabFragment", "fragment:" + fragment);
        if (!EmptyUtils.isEmpty(fragment)) {
            currentFragment = fragment;
            // 隐藏其他页面
            for (int i = 0; i < ListUtils.size(fragmentList); i++) {
                // Every other page is hidden rather than removed, which keeps it alive for later
                // tab switches.
                if (fragment != ListUtils.get(fragmentList, i)
                        && !EmptyUtils.isEmpty(ListUtils.get(fragmentList, i))) {
                    fragmentTransaction.hide(ListUtils.get(fragmentList, i));
                }
            }
            fragmentTransaction.show(currentFragment);
        } else {
            // A new page is built from the channel's address, and all existing pages are hidden
            // before it is added under the channel name as its tag.
            currentFragment = createChannelFragment(getChannelUrl(name));
            for (int i = 0; i < ListUtils.size(fragmentList); i++) {
                if (!EmptyUtils.isEmpty(ListUtils.get(fragmentList, i))) {
                    fragmentTransaction.hide(ListUtils.get(fragmentList, i));
                }
            }
            // 添加ChildFragment实例到当前显示的页面中
            fragmentTransaction.add(R.id.frameLayout, currentFragment, name);
        }
        // commit only schedules the transaction, so the manager's fragment list shows this change
        // once the transaction runs.
        fragmentTransaction.commit();
    }

    @Override
    public void showMessage(String type, Object data) {
        if (TextUtils.equals("home_server_tab", type)) {
            // Replaces the tab source; the names below are rebuilt from it so labels and beans
            // stay aligned.
            channelBeans = (List<HomeServerTabBean>) data;
            if (ListUtils.size(channelBeans) > 0) {
                channelNames.clear();
                for (int i = 0; i < channelBeans.size(); i++) {
                    String tabName = channelBeans.get(i).getChannelName();
                    channelNames.add(tabName);
                }
                // Picks the tab matching selectedChannelId, or 0 when none was set or the id is
                // not in the list.
                int selectedIndex = getSelectedIndex();
                tab.setTabs(channelNames, selectedIndex);
                mLlEmpty.setVisibility(View.GONE);
            } else {
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("type_check_mall", type)) {
            mallPage = (MallPageBean) data;
            ImageLoader.load(mallPage.getUrl(), mImBg);
            mImBg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String type, ErrorInfo error) {
        if (TextUtils.equals("home_server_tab", type)) {
            // When the tab list fails to load, the empty view is shown and a mall page is
            // requested instead; showMessage shows that page's image as the background.
            mLlEmpty.setVisibility(View.VISIBLE);
            getPresenter().loadMallPage();
        }
    }


    @Override
    public void onShown() {
        super.onShown();
    }


    public void setTabVisible(boolean tabVisible) {
        mLlTab.setVisibility(tabVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 请求定位访问服务tab栏
     */
    public final void loadLocation() {
        //清除已存在的ChildFragment
        FragmentTransaction fragmentTransaction;
        // Every child page is removed before the reload, so pages from an earlier tab list, tagged
        // by old channel names, cannot come back under the new tabs.
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        if (!EmptyUtils.isEmpty(fragmentList)) {
            for (Fragment fragment :
                    fragmentList) {
                fragmentTransaction.remove(fragment);
            }
        }
        fragmentTransaction.commit();
        Community community = MyApplication.getInstance2().getCommunity();
        // Without a community the tabs are requested with an empty city and org id, and the
        // location label keeps its previous text.
        if (!EmptyUtils.isEmpty(community)) {
            mTvLocation.setText(getString(R.string.current_location) + ":" + community.getName());
            getPresenter().loadHomeServerTab(community.getCity(), community.getOrgId());
        } else {
            getPresenter().loadHomeServerTab("", "");
        }
    }

    /**
     * Returns the first bean whose id equals selectedChannelId, else 0. TextUtils.equals treats
     * two nulls as equal, so a null selection matches a bean with a null id.
     */
    public final int getSelectedIndex() {
        for (int i = 0; i < ListUtils.size(channelBeans); i++) {
            if (TextUtils.equals(ListUtils.get(channelBeans, i).getId(), selectedChannelId)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Shows the tab bar again and reloads the tabs, which also removes every existing channel
     * page.
     */
    public void refresh() {
        setTabVisible(true);
        loadLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to each child page, because those pages live in this fragment's
        // child manager.
        if (getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
