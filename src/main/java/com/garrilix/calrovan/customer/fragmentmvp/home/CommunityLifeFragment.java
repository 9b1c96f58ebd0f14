/*
 * Shows one hot-activity promotion card. initData reads a LifeCommunityBean, a pixel width and a
 * position from the fragment arguments. It sizes the card, its inner panel and its top image area
 * from the width, then fills the image, title, status, enrolment text and deadline from the bean.
 * The bound clickable panel calls promotio, which opens the promotion detail page in
 * CalroVanWebViewActivity and records a statistic.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.enjoytoday.shadow.ShadowLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.LifeCommunityBean;

import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.DateUtil;
import app.util.StatisticsUtil;
import app.base2.BaseApplication;
import app.base2.BaseMvpFragment;
import app.base2.BasePresenter;
import app.util.EmptyUtils;

public class CommunityLifeFragment extends BaseMvpFragment {
    public ImageView mImActivity, mImEnd, mImMeng;
    public TextView mTvTitle, mTvEnrollCount, mTvLimitTime;
    public ShadowLayout mShadowLayout;
    public LinearLayout mLlPromotion;
    public RelativeLayout mRlTop;
    public TextView mTvStatus;
    public LifeCommunityBean lifeBean;
    public int width;
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.item_hot_activity;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showMessage(String msg, Object object) {

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle.containsKey("data")) {
            lifeBean = bundle.getParcelable("data");
        }
        // width and position are stored before the empty check, so they are kept even when there
        // is no bean to show.
        width = bundle.getInt("width");
        position = bundle.getInt("position");
        // When EmptyUtils.isEmpty judges the bean empty, all sizing and text setup is skipped and
        // the views keep their inflated state.
        if(EmptyUtils.isEmpty(lifeBean)) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mShadowLayout.getLayoutParams();
        lp.width = width;
        lp.height = lp.width * 160 / 166;
        mShadowLayout.setLayoutParams(lp);
        LinearLayout.LayoutParams lpPromotion = (LinearLayout.LayoutParams) mLlPromotion.getLayoutParams();
        lpPromotion.width = width - getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
        // The panel is 10dp smaller than the card on both sides: a width of 332 gives a card
        // height of 320 and a panel of 332 minus 10dp by 320 minus 10dp.
        lpPromotion.height = width * 160 / 166 - getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
        mLlPromotion.setLayoutParams(lpPromotion);
        mTvTitle.setText(lifeBean.getPromotionName());
        LinearLayout.LayoutParams lpTop = (LinearLayout.LayoutParams) mRlTop.getLayoutParams();
        lpTop.width = width - getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
        // The top image area uses the same 88/166 ratio: a width of 332 gives 176 minus 5dp.
        lpTop.height = width * 88 / 166 - getResources().getDimensionPixelOffset(R.dimen.dime_5dp);
        mRlTop.setLayoutParams(lpTop);

        // Glide is bound to the application context here, so the request is not tied to this
        // fragment's lifecycle.
        RequestBuilder<Bitmap> builder = Glide.with(BaseApplication.getInstance()).asBitmap();
        builder.load( lifeBean.getPromotionPic());
        builder.into(mImActivity);
        mImEnd.setVisibility(View.GONE);
        mImMeng.setVisibility(View.GONE);
        // Status 2 picks one fixed label, and every other status value picks the other.
        mTvStatus.setText(lifeBean.getPromotionStatus()==2?"已结束":"进行中");
        // Type 1 shows the enrolment count and the enrolment deadline. Type 2 shows a fixed prompt
        // and the promotion end time. Any other type leaves both texts as inflated.
        if (lifeBean.getPromotionType() == 1) {
            // A count of 0 is replaced by a prompt, and only the non-zero branch forces the view
            // to be visible.
            if (lifeBean.getEnrollCount() == 0) {
                mTvEnrollCount.setText("快来围观吧");
            } else {
                mTvEnrollCount.setVisibility(View.VISIBLE);
                mTvEnrollCount.setText(lifeBean.getEnrollCount() + "人参加");
            }
            mTvLimitTime.setText("报名截止：" + DateUtil.toDateString(lifeBean.getEnrollEndTime()));
        } else if (lifeBean.getPromotionType() == 2) {
            mTvEnrollCount.setText("快来围观吧");
            mTvLimitTime.setText("活动截止：" + DateUtil.toDateString(lifeBean.getPromotionEndTime()));
        }
    }

    /**
     * Called from the debounced click on mLlPromotion. It builds the detail URL from the community
     * id and token stored in AppPrefs plus the bean's promotion id, then records the click with
     * the stored position.
     */
    public void promotio() {
        if (EmptyUtils.isEmpty(lifeBean)) return;
        String communityId = AppPrefs.getCommunityId();
        String promotionId = lifeBean.getPromotionId();
        String token = AppPrefs.getToken();
        Bundle mBundle = new Bundle();
        String link = "https://property.example/#/activityDetail?communityId="+communityId+"&id="+promotionId+"&token="+token+"&path=app";
        mBundle.putString("WEB_URL", link);
        ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, mBundle);
        StatisticsUtil.myCommunityClick(getContext(),position);
    }
}
