/*
 * Lists the menu entries passed in the launching intent's "home_menu" extra. It creates no
 * presenter, and when the extra is absent no layout manager or adapter is set, so the list shows
 * nothing.
 */
package com.garrilix.calrovan.customer.activitymvp.home;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.MenuBean;

import app.base2.BaseMvpActivity;
import app.base2.BasePresenter;
import app.home.MenuAdapter;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 首页更多菜单页
 */

public class HomeMenuActivity extends BaseMvpActivity {
    RecyclerView mRcvMenu;

    /**
     * Starts as an empty list so the field is non-null before initData replaces it with the
     * intent's list.
     */
    private List<MenuBean> menuList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_menu;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main));
        Intent intent = getIntent();
        // The layout manager and adapter are installed only when the extra is present.
        if (intent.hasExtra("home_menu")) {
            menuList = intent.getParcelableArrayListExtra("home_menu");
            mRcvMenu.setLayoutManager(new LinearLayoutManager(this));
            MenuAdapter mAdapter = new MenuAdapter(R.layout.item_home_menu, menuList);
            mRcvMenu.setAdapter(mAdapter);
        }
    }
}
