/*
 * Drives the home page's personal-center block and the tabbed content pager below it. setData and
 * setKillSale each store their input and call buildTabs, which returns early until both
 * homeContent and killSale pass EmptyUtils' check; clearData resets that wait. Tab clicks and page
 * swipes are mirrored through tabCallback and pageChangeListener. The personal-center shortcuts
 * open web pages under one base address and record a click index through StatisticsUtil.
 */
package com.garrilix.calrovan.customer.views.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import androidx.core.util.Pair;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.activitymvp.home.HomeCenterPushListActivity;
import com.garrilix.calrovan.customer.bean.home.HomeCenterBean;
import com.garrilix.calrovan.customer.bean.home.HomeCenterPushBean;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;
import com.garrilix.calrovan.customer.fragmentmvp.home.FavoriteFragment;
import com.garrilix.calrovan.customer.fragmentmvp.home.FindGoodProductFragment;
import com.garrilix.calrovan.customer.fragmentmvp.home.LiveFragment;
import com.garrilix.calrovan.customer.fragmentmvp.home.MyFavoriteFragment;
import com.garrilix.calrovan.customer.views.AutoHeightViewPager;
import com.garrilix.calrovan.customer.views.park.PriceView;
import com.prisato.framework.widget.CricleView;

import app.adapter.TabPagerAdapter;
import app.home.HomePushAdapter;
import app.util.ActivityNavigator;
import app.util.ListUtils;
import app.util.StatisticsUtil;
import app.util.EmptyUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCenterView extends LinearLayout {

    public Fragment parentFragment;


    public TextView mTvDeliveredOrderNum;

    public TextView mTvServedOrderNum;


    public TextView mTvAfterSalesOrderNum;

    public TextView mTvCurrentPoints;

    public PriceView mTvDistributionAmount;

    public TextView mTvMenthIncome;

    public RelativeLayout mRlNotice;

    public RecyclerView mRcvNotice;

    public CricleView mCricleView;

    public HomeTabLayout mTabLayout;

    public AutoHeightViewPager viewPager;

    public TabPagerAdapter pagerAdapter;

    public Context context;

    //key:tab的cateName value:tab 所在的fragment
    public List<Pair<String, Fragment>> tabFragments = new ArrayList<>();


    public HomeContentBean homeContent;

    public KillSaleBean killSale;

    /**
     * Index the next added tab fragment receives as its position argument; it advances only when a
     * tab is actually added, so it always matches the fragment's index in tabFragments.
     */
    public int nextPosition = 0;


    public HomeCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 创建后未被使用的 tab 回调
        new HomeTabLayout.TabCallback() {
            @Override
            public void onTabSelected(int position, String name) {
                viewPager.setCurrentItem(position, true);
                showTabToast(name);
            }
        };
        initView(context);
    }

    public final void initView(Context context) {
        this.context=context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_home_center, null);
        addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        viewPager.addOnPageChangeListener(pageChangeListener);


    }

    /**
     * 初始化数据
     */
    public void setData(Fragment parent, HomeContentBean homeContent,HomeTabLayout mTabLayout) {
        // A null content becomes an empty bean, so homeContent is not null after this call.
        this.homeContent = homeContent == null ? new HomeContentBean() : homeContent;
        this.parentFragment = parent;
        buildTabs();
    }


    /**
     * Returns the tab layout's current top edge in screen coordinates, element 1 of the x/y pair
     * filled by getLocationOnScreen.
     */
    public int getTabTopScreen(){
        int[] leftTop = { 0, 0 };
        mTabLayout.getLocationOnScreen(leftTop);
        return leftTop[1];
    }



    /**
     * 构建 tab
     */
    public final void buildTabs() {

        // Both sources are needed: the flash-sale tab reads killSale, so building waits until
        // setKillSale has run as well.
        if (EmptyUtils.isEmpty(homeContent) || EmptyUtils.isEmpty(killSale)) {
            return;
        }
        // Rebuilding starts from a fresh list and position 0, so calling buildTabs again replaces
        // the tabs instead of appending to them.
        tabFragments = new ArrayList<>();
        nextPosition = 0;
        List<HomeContentBean.HomeContentCateInfo> categories = homeContent.getHomeContentCateList();
        //发现内容
        String findContent = context.getString(R.string.find_content);
        // Tab order is content, flash sale, live, my favorites; content and live appear only when
        // a category with exactly that localized name is present, e.g. with no live category and a
        // sale with products the tabs are content 0, flash sale 1, favorites 2.
        HomeContentBean.HomeContentCateInfo favoriteCateInfo = findCateInfo(findContent, categories);
        if (!EmptyUtils.isEmpty(favoriteCateInfo)) {
            this.addTabFragment(favoriteCateInfo, 1);
        }
        //限时抢购
        String findGoodProduct = context.getString(R.string.find_good_products);
        HomeContentBean.HomeContentCateInfo findProducts = new HomeContentBean.HomeContentCateInfo();
        findProducts.setName(findGoodProduct);
        // This bean only carries the tab title; the flash-sale fragment's data comes from killSale
        // in addTabFragment.
        this.addTabFragment(findProducts, 2);

        //发现直播
        String findLive = context.getString(R.string.find_live);
        HomeContentBean.HomeContentCateInfo liveCateInfo = findCateInfo(findLive, categories);
        if (!EmptyUtils.isEmpty(liveCateInfo)) {
            this.addTabFragment(liveCateInfo, 3);
        }

        //我收藏的

        String myFavorite = context.getString(R.string.myFavorite);
        HomeContentBean.HomeContentCateInfo favorite = new HomeContentBean.HomeContentCateInfo();
        favorite.setName(myFavorite);
        this.addTabFragment(favorite, 4);
        this.setupTabs();
    }

    /**
     * Type picks the fragment: 1 content, 2 flash sale, 3 live, 4 my favorites. Content and live
     * pass the category's items, which must be an ArrayList or null because of the cast; type 2
     * drops the tab entirely when the current sale stage or its product list is empty.
     */
    public final void addTabFragment(HomeContentBean.HomeContentCateInfo cateData, int type) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        if (type == 1) {
            fragment = new FavoriteFragment();
            List<HomeContentBean.HomeContentCateInfoItem> data=cateData.getHomeContentVos();
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        }else if(type == 3){
            fragment=new LiveFragment();
            List<HomeContentBean.HomeContentCateInfoItem> data=cateData.getHomeContentVos();
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        }else if (type==4){
            fragment=new MyFavoriteFragment();
        }else if (type==2){
            fragment=new FindGoodProductFragment();
            //没有数据,就不显示限时购
            KillSaleBean.SaleAllInfo saleInfo = killSale.getActFlashSaleStageNow();
            if (EmptyUtils.isEmpty(saleInfo) || EmptyUtils.isEmpty(saleInfo.getProductList())) {
                return;
            }

            bundle.putString("image", killSale.getImageUrl());
            List<KillSaleBean.ProductInfo> products=saleInfo.getProductList();
            bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) products);
        }
        // Every added fragment receives its tab index under position, and its name and fragment
        // are recorded together for setupTabs.
        bundle.putInt("position", nextPosition);
        fragment.setArguments(bundle);
        nextPosition++;
        tabFragments.add(new Pair<>(cateData.getName(), fragment));

    }

    public final void setupTabs() {
        // setData sets parentFragment before calling buildTabs, and homeContent is only set there,
        // so the parent fragment is in place whenever this runs.
        pagerAdapter = new TabPagerAdapter(parentFragment.getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(pagerAdapter);
        List<String> tabs = new ArrayList<>();
        for (Pair<String, Fragment> item : tabFragments) {
            tabs.add(item.first);
        }
        mTabLayout.setTabs(tabs, 0);
        mTabLayout.setmTabCallback(tabCallback);
        // The offscreen limit equals the tab count, so every tab fragment stays created while the
        // user moves between pages.
        viewPager.setOffscreenPageLimit(tabFragments.size());
    }

    /**
     * A tab click moves the pager to that page with animation and records a category statistic;
     * pageChangeListener carries swipes back to the tab, so both stay on the same index.
     */
    public HomeTabLayout.TabCallback tabCallback = new HomeTabLayout.TabCallback() {
        @Override
        public void onTabSelected(int position, String name) {
            LogUtils.d("HomeCenterView","name:"+name);
            viewPager.setCurrentItem(position, true);
            showTabToast(name);
        }
    };

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            mTabLayout.setIndex(position);
            // Asks for a new layout pass after each page change so the pager is laid out again for
            // the newly selected page.
            viewPager.requestLayout();

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * 通过名称
     */
    public final HomeContentBean.HomeContentCateInfo findCateInfo(String cateName, List<HomeContentBean.HomeContentCateInfo> categories) {

        // Returns the first category whose name equals cateName exactly, or null for an empty list
        // or no match; TextUtils.equals also tolerates null names.
        HomeContentBean.HomeContentCateInfo cateData = null;
        if (EmptyUtils.isEmpty(categories)) {
            return null;
        }
        for (HomeContentBean.HomeContentCateInfo item : categories) {

            if (TextUtils.equals(item.getName(), cateName)) {
                cateData = item;
                break;
            }
        }

        return cateData;

    }

    public ViewPager getViewPager(){
        return viewPager;
    }




    /**
     * 专区统计
     */
    public final void showTabToast(String name){
        // Maps a tab name back to its string resource and records that resource's text as the
        // category; names matching none of the four tabs record nothing.
        int type=0;
        if(context.getResources().getString(R.string.find_content).equals(name)){
            type=R.string.find_content;
        }else if(context.getResources().getString(R.string.find_good_products).equals(name)){
            type=R.string.find_good_products;
        }else if(context.getResources().getString(R.string.find_live).equals(name)){
            type=R.string.find_live;
        }else if(context.getResources().getString(R.string.myFavorite).equals(name)){
            type=R.string.myFavorite;
        }else{
            return;
        }
        StatisticsUtil.categoryClick(context,context.getResources().getString(type));

    }


    /**
     * Clearing both makes buildTabs wait again until setData and setKillSale have each supplied
     * fresh data.
     */
    public void clearData(){
        this.homeContent=null;
        this.killSale=null;
    }


    /**
     * The three order shortcuts open the same order list page and differ only in the index sent to
     * personalCenterClick, 1, 2 and 3; points and distribution use 4 and 5.
     */
    public void toMyOrder() {
        openWebPage("member/order/orderlist");
        StatisticsUtil.personalCenterClick(context,1);
    }

    public void clickServedOrder() {
        openWebPage("member/order/orderlist");
        StatisticsUtil.personalCenterClick(context,2);
    }

    public void clickAfterSales() {
        openWebPage("member/order/orderlist");
        StatisticsUtil.personalCenterClick(context,3);
    }

    public void earnPoints() {
        openWebPage("integrationCenter/mallIntegral");
        StatisticsUtil.personalCenterClick(context,4);
    }

    public void gotoDistribution() {
        openWebPage("distribution/turningPage");
        StatisticsUtil.personalCenterClick(context,5);
    }

    public void gotoPush() {
        ActivityNavigator.getInstance().startActivity(context, HomeCenterPushListActivity.class);
    }

    /**
     * Appends path to a fixed mall base address, e.g. integrationCenter/mallIntegral, and opens
     * the result in the web activity.
     */
    public void openWebPage(String path) {
        Intent intent = new Intent(getContext(), CalroVanWebViewActivity.class);
        intent.putExtra("WEB_URL", "https://mall.example/#/" + path);
        context.startActivity(intent);
    }

    /**
     * 设置个人中心数据
     */
    public void setCenterData(HomeCenterBean centerBean) {
        // Appending an empty string turns each count into text; passing a bare int to setText
        // would look it up as a string resource id.
        mTvDeliveredOrderNum.setText(centerBean.getOrderDeliverNum() + "");
        mTvServedOrderNum.setText(centerBean.getOrderServeNum() + "");
        mTvAfterSalesOrderNum.setText(centerBean.getOrderAfterSaleNum() + "");
        mTvCurrentPoints.setText(centerBean.getPointsNow() + "");

        // Distributors see their income and the monthly-income label; others see a not-opened
        // title, an open-now prompt and no leading unit.
        if (centerBean.isDistribution()) {
            mTvDistributionAmount.setPrice(centerBean.getIncome());
            mTvMenthIncome.setText(context.getString(R.string.menth_income));
        } else {
            mTvDistributionAmount.setTitle(context.getString(R.string.home_center_no_open));
            mTvMenthIncome.setText(context.getString(R.string.home_center_gotoOpen));
            mTvDistributionAmount.hideUnitLeft();
        }
    }

    /**
     * 消息推送
     */
    public void setCenterDataPush(List<HomeCenterPushBean> dataList) {
        if (EmptyUtils.isEmpty(dataList)) {
            mRlNotice.setVisibility(GONE);
        } else {
            mRlNotice.setVisibility(VISIBLE);
            // Only the first notice decides the dot: isRead 0 makes it VISIBLE, and any other
            // value makes it GONE.
            HomeCenterPushBean item = ListUtils.get(dataList, 0);
            if (!EmptyUtils.isEmpty(item)) {
                mCricleView.setVisibility(item.getIsRead() == 0 ? View.VISIBLE : View.GONE);
            }
        }

        // The list gets a new layout manager and adapter on each call, including when dataList is
        // empty and the notice area is hidden.
        mRcvNotice.setEnabled(false);
        mRcvNotice.setLayoutManager(new LinearLayoutManager(context));
        HomePushAdapter adapter = new HomePushAdapter(R.layout.item_home_center_notice, dataList);
        mRcvNotice.setAdapter(adapter);
    }

    public void setKillSale(KillSaleBean killSale) {
        // A null argument becomes an empty bean before the tabs are rebuilt.
        this.killSale = killSale == null ? new KillSaleBean() : killSale;
        buildTabs();
    }



}
