/*
 * On startup initData first checks the stored privacy consent. Without consent, it shows only the
 * consent dialog. Agreeing initialises the SDKs and opens the guide, with no ad and no countdown.
 * With consent, it asks the presenter for the splash ad and starts a three-second countdown. The
 * presenter's answer arrives in showMessage and reveals the ad image. The countdown's end, the
 * skip button and an ad tap all lead to goNext, and the leaving flag lets only the first of them
 * act.
 */
package com.garrilix.calrovan.customer.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.login.GuideActivity;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.activitymvp.login.LoginActivity;
import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.SplashBean;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.callback.AgreePrivacyDialog;
import app.calrovan.splash.SplashPresenter;
import app.net2.ErrorInfo;
import app.util.AppPrefs;
import app.util.ImageLoader;

/**
 * The launcher: a splash with the logo, the ad from SplashPresenter and a skip countdown. On the
 * first run the privacy consent comes first, then the guide; afterwards login, or the home shell
 * for a user who is logged in.
 */
public class MainActivity extends BaseMvpActivity<IBaseView, SplashPresenter> {
    public RelativeLayout rlLogo;
    public RelativeLayout rlSplash;
    public ImageView img;
    public TextView mTimeTv;
    public RelativeLayout rlMain;
    public ImageView ivLogo;

    /**
     * The splash ad stays null until the presenter reports one, and imgClicked does nothing
     * without it.
     */
    public SplashBean splashBean;
    public CountDownTimer countDownTimer;
    /**
     * The first goNext sets this flag, and every later call then returns at once. This stops a
     * skip tap and the timer's end from both opening the next screen.
     */
    public boolean leaving;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The SDKs and the stored state may be used only once the privacy terms are agreed.
        if (!AppPrefs.canInit()) {
            AgreePrivacyDialog dialog = new AgreePrivacyDialog(this);
            dialog.setCallBack(() -> {
                // SDK setup runs only after consent, and before the guide opens.
                MyApplication.getInstance2().initSdks();
                startActivity(new Intent(this, GuideActivity.class));
                finish();
            });
            dialog.show();
            // Returning here skips the ad request and the countdown, so countDownTimer stays null
            // on the consent path.
            return;
        }
        getPresenter().loadSplashAdv();
        // The countdown runs 3000 ms in total, with a tick about every 1000 ms.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the seconds up: 2990 ms shows "跳过 3", 1990
                // shows 2 and 990 shows 1.
                mTimeTv.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                goNext();
            }
        }.start();
    }

    @Override
    public void showMessage(String tag, Object data) {
        // Only the "flash_adv" tag carrying a SplashBean is handled. Every other message is
        // ignored.
        if ("flash_adv".equals(tag) && data instanceof SplashBean) {
            splashBean = (SplashBean) data;
            // An ad without an image URL keeps the splash area hidden, but its link can still be
            // used.
            if (!TextUtils.isEmpty(splashBean.getImageUrl())) {
                rlSplash.setVisibility(View.VISIBLE);
                ImageLoader.load(splashBean.getImageUrl(), img);
            }
        }
    }

    @Override
    public void showError(String tag, ErrorInfo error) {
        // Without an ad the logo stays until the countdown ends.
    }

    /**
     * An ad tap first moves on through goNext, then opens the link in the web screen on top of the
     * next screen, so leaving the page lands there. A missing ad or link ignores the tap.
     */
    public void imgClicked() {
        if (splashBean == null || TextUtils.isEmpty(splashBean.getLink())) {
            return;
        }
        String link = splashBean.getLink();
        goNext();
        Intent intent = new Intent(this, CalroVanWebViewActivity.class);
        intent.putExtra("WEB_URL", link);
        intent.putExtra("WEB_BACK", true);
        startActivity(intent);
    }

    public void closeClicked() {
        goNext();
    }

    public void goNext() {
        if (leaving) {
            return;
        }
        leaving = true;
        // Cancelling stops onFinish from calling goNext again later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The destination depends only on the stored login state: the home shell if logged in,
        // otherwise login.
        startActivity(new Intent(this, AppPrefs.isLoggedIn() ? ShowActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled here too, so it cannot fire after the activity is gone. It is
        // null on the consent path.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
