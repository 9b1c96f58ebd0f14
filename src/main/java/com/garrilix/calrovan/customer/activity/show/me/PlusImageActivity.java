/*
 * Shows images full screen from intent extras. showPosition updates the label on each page change
 * and once more after the start page is set.
 */
package com.garrilix.calrovan.customer.activity.show.me;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrilix.calrovan.customer.R;

import app.adapter.PhotoPagerAdapter;
import app.base.BaseLoadingActivity;

import java.util.ArrayList;

/**
 * Full-screen pager over the "img_list" images, opened at "position", with a "n/total" label.
 */
public class PlusImageActivity extends BaseLoadingActivity {

    public ViewPager viewPager;
    public TextView tvPosition;
    public ArrayList<String> imgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plus_image;
    }

    @Override
    public void initData() {
        imgList = getIntent().getStringArrayListExtra("img_list");
        if (imgList == null) {
            // A missing extra gives an empty pager instead of a crash on size().
            imgList = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        viewPager = findViewById(R.id.view_pager);
        tvPosition = findViewById(R.id.tv_position);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        viewPager.setAdapter(new PhotoPagerAdapter(this, imgList));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showPosition(i);
            }
        });
        viewPager.setCurrentItem(position, false);
        // Reads the current item back so the label matches the page the pager actually settled on;
        // at position 0 no change event fires, so this call sets the first label.
        showPosition(viewPager.getCurrentItem());
    }

    public void showPosition(int i) {
        // Example: index 2 of 5 images shows "3/5".
        tvPosition.setText((i + 1) + "/" + imgList.size());
    }
}
