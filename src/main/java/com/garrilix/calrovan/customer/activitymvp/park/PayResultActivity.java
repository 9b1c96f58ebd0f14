/*
 * Shows whether a payment succeeded and offers two ways to navigate onward. initData sets both
 * button labels. It switches the title and icon to success or failure only when the intent carries
 * "pay_result". The binding class routes clicks to gotoMain and gotoParkMain. The screen runs
 * without a presenter.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;

import app.base2.BaseMvpActivity;
import app.base2.BasePresenter;
import app.util.ActivityNavigator;

public class PayResultActivity extends BaseMvpActivity {

    public TextView mTvGoMain;
    public TextView mTvStatusTitle;
    public TextView mTvGotoParkMain;
    public ImageView mImLogo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_result;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent=getIntent();
        mTvGotoParkMain.setText(getString(R.string.park_goto_parkMain));
        mTvGoMain.setText(getString(R.string.goto_main));
        // Without this extra, the title and icon keep whatever the layout defines.
        if(intent.hasExtra("pay_result")){
            // Because hasExtra was checked first, the true default applies only if the extra was
            // stored as a non-boolean type.
            boolean resultCode=getIntent().getBooleanExtra("pay_result",true);
            if(resultCode){
                mTvStatusTitle.setText(getString(R.string.common_success));
                mImLogo.setBackgroundResource(R.mipmap.ic_common_success);
            }else {
                mTvStatusTitle.setText(getString(R.string.common_fail));
                mImLogo.setBackgroundResource(R.mipmap.ic_common_fail);
            }
        }
    }

    public void gotoMain(){
        ActivityNavigator.getInstance().startActivity(this, ShowActivity.class);
    }

    public void gotoParkMain(){
        ActivityNavigator.getInstance().startActivity(this,ParkMainActivity.class);
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this screen sends no requests.
        return null;
    }
}
