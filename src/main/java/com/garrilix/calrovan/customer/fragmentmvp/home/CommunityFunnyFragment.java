/*
 * Shows one community-circle card inside a ViewPager page. initData reads a parcelable
 * HomeLifeInfo, a position and a pixel width from the fragment arguments. It fills the bound views
 * with that info and sizes the card and its cover image from the width. A click opens the circle's
 * detail page in CalroVanWebViewActivity and records a statistic. The bound view fields must
 * already be set before initData runs, because it dereferences them directly.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.enjoytoday.shadow.ShadowLayout;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.HomeLifeData;
import com.prisato.framework.widget.RoundImageView;

import app.util.ActivityNavigator;
import app.util.StatisticsUtil;
import app.base2.BaseMvpFragment;
import app.base2.BasePresenter;
import app.util.ImageLoader;
import app.util.LogUtils;

public class CommunityFunnyFragment extends BaseMvpFragment {
    public HomeLifeData.HomeLifeInfo lifeInfo;
    public RoundImageView mImBg;
    public TextView mTvTitle;
    public TextView mTvName;
    public RoundImageView mImAvatar;
    public ShadowLayout mShadowLayout;
    public int position;
    public int width;

    @Override
    public void showMessage(String msg, Object object) {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without "data" the texts and images stay as inflated and lifeInfo stays null, which the
        // click handler below checks for.
        if (bundle.containsKey("data")) {
            lifeInfo = bundle.getParcelable("data");
            ImageLoader.load(lifeInfo.getPic(),mImBg);
            ImageLoader.load(lifeInfo.getLeaderPic(),mImAvatar);
            mTvTitle.setText(lifeInfo.getTitle());
            mTvName.setText(lifeInfo.getLeaderName());
        }
        if (bundle.containsKey("position")) {
            position = bundle.getInt("position");
        }
        // Bundle.getInt returns 0 when "width" is absent, so the card would then be sized to zero
        // width.
        width = bundle.getInt("width");
        LogUtils.d("CommunityFunnyFragment", width + "mWidth");
        // The cast only succeeds when the params are ViewPager.LayoutParams, as they are for a
        // view added to a ViewPager; any other type throws ClassCastException.
        ViewPager.LayoutParams lp = (ViewPager.LayoutParams) mShadowLayout.getLayoutParams();
        lp.width = width;
        // Multiplying before dividing keeps integer truncation to the final step: a width of 332
        // gives a height of 332*160/166 = 320.
        lp.height=lp.width *160/166;
        mShadowLayout.setLayoutParams(lp);
        LinearLayout.LayoutParams lpBg = (LinearLayout.LayoutParams) mImBg.getLayoutParams();
        lpBg.width = width-getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
        // With a width of 332 the cover is 332*88/166 = 176 pixels high minus 5dp, and 10dp
        // narrower than the card.
        lpBg.height = width*88/166-getResources().getDimensionPixelOffset(R.dimen.dime_5dp);
        mImBg.setLayoutParams(lpBg);
        mShadowLayout.setOnClickListener(v -> {
            if (lifeInfo == null) {
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("WEB_URL", "https://shop.example/#/interest/circleDetail?id="+lifeInfo.getSocialId());
            ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, mBundle);
            // position is 0 when the arguments had no "position".
            StatisticsUtil.funCircleClick(getContext(), position);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_funny;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


}
