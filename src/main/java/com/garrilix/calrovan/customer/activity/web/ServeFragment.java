/*
 * Shows the shop web page for the signed-in user inside a child fragment, or a large image when
 * the mall-page setting says to display one. initData asks the presenter for that setting and
 * builds the shop URL from the stored user's phone. showMessage handles the mall-page result
 * tagged type_check_mall, and showError falls back to the web page. Each time the page is shown,
 * any one-off shop URL stored in preferences first opens in a separate activity, then a fresh web
 * fragment is swapped in, which reports each loaded URL back so the host ShowActivity can track
 * whether the shop home page is on screen.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.shop.MallPageBean;

import app.home.api.HomePresenter;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.base2.BaseMvpFragment;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.ImageLoader;
import app.util.LogUtils;

/**
 * 服务界面（显示商城的url）
 */
public class ServeFragment extends BaseMvpFragment<IBaseView, HomePresenter> implements CalroVanWebFragment.UrlListener{


    /**
     * Latest fragment created by showWebFragment; it is null until the page is first shown, and
     * handleBack relies on that.
     */
    public CalroVanWebFragment webFragment;

    /**
     * Stays null when no user is stored, in which case reload, showError and showMessage skip
     * loading the page.
     */
    public StringBuilder urlBuilder;
    public FragmentManager childFragmentManager;
    public FragmentTransaction fragmentTransaction;


    public LinearLayout mRlMain;
    public ImageView mLargeImageView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_serve;
    }

    @Override
    public void onUrlLoaded(String url) {

        int episodeIndex = url.indexOf("?");
        String episodeUrl = "";
        if (episodeIndex > -1) {
            episodeUrl = url.substring(0, episodeIndex);
        } else {
            episodeUrl = url;
        }
        LogUtils.d("ServeFragment", episodeUrl);
        // Updates the host only while this fragment is visible; the cast requires the host
        // activity to be a ShowActivity.
        if (!isHidden()) {
            if ("https://shop.example/#/".equals(episodeUrl) || "https://shop.example/#/error".equals(episodeUrl))
                ((ShowActivity)getActivity()).setShopHomePage(true);
            else
                ((ShowActivity)getActivity()).setShopHomePage(false);
        }
    }

    @Override
    public void showError(String message, ErrorInfo error) {
        super.showError(message, error);
        if (!EmptyUtils.isEmpty(urlBuilder))
            showWebFragment(urlBuilder.toString());
    }

    @Override
    public void showMessage(String tag, Object data) {
        if (TextUtils.equals(tag, "type_check_mall")) {
            mallPage = (MallPageBean) data;
            // A displayed mall page takes precedence, and the web page is not loaded in that
            // branch.
            if (mallPage.isDisplay()) {
                showLargeImage();
            } else if (!EmptyUtils.isEmpty(urlBuilder)) {
                showWebFragment(urlBuilder.toString());
            }
        }
    }

    /**
     * 是否显示大图
     */
    public MallPageBean mallPage;


    @Override
    public void initData() {
        super.initData();
        getPresenter().loadMallPage();
        User user = AppPrefs.getUser();
        if (user != null) {
            urlBuilder = new StringBuilder();
            urlBuilder.append("https://shop.example/#/").append("?").append("mobile=").append(user.getPhone());
        }
    }

    /**
     * 显示h5界面
     */
    public final void showWebFragment(String url) {
        // Runs before the fragment swap, so a pending stored shop URL opens in its own activity
        // while the embedded page still loads here.
        openWebViewActivity();
        childFragmentManager = getChildFragmentManager();

        //创建事务
        fragmentTransaction = childFragmentManager.beginTransaction();

        //每次都新建fragment
        webFragment = new CalroVanWebFragment();
            webFragment.setUrlListener(this);
        //传递url
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            webFragment.setArguments(bundle);

            //如果不存在fragment，显示一个新的
            if (EmptyUtils.isEmpty(childFragmentManager.findFragmentByTag("service"))) {
                fragmentTransaction.add(R.id.frameLayout, webFragment, "service");
            } else {
                fragmentTransaction.replace(R.id.frameLayout, webFragment, "service");
            }
            // commit schedules the transaction, so the new fragment is attached later rather than
            // by the time this method returns.
            fragmentTransaction.commit();
    }

    public void loadUrl(String url) {
        showWebFragment(url);
    }



    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * 打开商城界面
     */
    public void openWebViewActivity() {
        String shopUrl = AppPrefs.getShopUrl();
        LogUtils.d("ServeFragment", "shopUrl:"+shopUrl);
        if (!TextUtils.isEmpty(shopUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("WEB_URL", shopUrl);
            ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, bundle);
            // Clearing the stored URL makes the activity open once per saved URL, not on every
            // later page load.
            AppPrefs.clearShopUrl();
        }
    }



    public boolean handleBack() {
        // With no web fragment yet, back is reported as handled by returning true; otherwise the
        // web fragment's own result is returned.
        if (EmptyUtils.isEmpty(webFragment))
            return true;
        return webFragment.handleBackPressed();

    }

    public void reload() {
        LogUtils.d("ServeFragment", "reload");
        if (!EmptyUtils.isEmpty(urlBuilder))
            showWebFragment(urlBuilder.toString());
    }

    public void showLargeImage() {
        // Does nothing until a mall-page result has been stored by showMessage.
        if (EmptyUtils.isEmpty(mallPage))
            return;
        mLargeImageView.setVisibility(View.VISIBLE);
        ImageLoader.load(mallPage.getUrl(), mLargeImageView);
    }
}
