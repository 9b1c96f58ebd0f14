/*
 * Shows a three-page swipeable introduction with a row of indicator dots and moves on to
 * LoginActivity when the last page is tapped. initData fills guideImages, sets the ViewPager's
 * adapter and page listener, and then creates one dot per image. Both GuidePagerAdapter and
 * updateDots read that single list, so the page count and dot count stay equal. Selecting a page
 * recolours the dots through updateDots.
 */
package com.garrilix.calrovan.customer.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;

import app.base.BaseLoadingActivity;
import app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc : ${显示应用的引导界面}
 */
public class GuideActivity extends BaseLoadingActivity {

    public ViewPager viewPager;
    public LinearLayout llPoint;
    public RelativeLayout rlMain;
    /**
     * Holds drawable resource ids in page order; it is filled in initData before the adapter or
     * updateDots read it.
     */
    public List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewPager, llPoint and rlMain from the layout through GuideActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        StatusBarUtil.setLightStatusBar(this, false);
         StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.translucent));
        StatusBarUtil.setFullScreen(this, true);



        guideImages = new ArrayList<>();
        //将引导页图片加入集合
        guideImages.add(R.mipmap.guide_1);
        guideImages.add(R.mipmap.guide_2);
        guideImages.add(R.mipmap.guide_3);
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        //ViewPager滑动监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Each dot is 12 dp square; the 20 margin is in pixels, not dp, and puts space on each
        // dot's left.
        int dotSize = com.blankj.utilcode.util.ConvertUtils.dp2px(12.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        layoutParams.setMargins(20, 0, 0, 0);
        //遍历给引导页加上指示点
        for (int i = 0; i < guideImages.size(); i++) {
            TextView tv = new TextView(this);
            tv.setLayoutParams(layoutParams);
            llPoint.addView(tv);
        }

        //默认选中第一个引导页的指示点
        updateDots(0);


    }

    //ViewPager适配器
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //将引导页布局加入
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.guide_item, null);
            ImageView ivBg = view.findViewById(R.id.iv_bg);
            //设置背景
            ivBg.setImageResource(guideImages.get(position));
            container.addView(view);
            //如果当前显示的是最后一个引导页
            if (position == guideImages.size() - 1) {
                //点击则进入登录
                ivBg.setOnClickListener(view1 -> {
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    finish();
                });

            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    //更新指示点
    public final void updateDots(int i) {
        for (int j = 0; j < guideImages.size(); j++) {
            ((TextView) llPoint.getChildAt(j)).setBackgroundResource(j == i ? R.drawable.shape_dot_current : R.drawable.shape_dot);
        }
    }
}
