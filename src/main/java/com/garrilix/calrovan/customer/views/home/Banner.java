/*
 * Renders a home-page carousel: setData copies image and link from each BannerBean into the
 * XBanner, auto-scrolls it, keeps a page indicator in step with the selected page and sends clicks
 * either to the web view activity or to an in-app page. The type passed to setData selects which
 * analytics action and click counter the banner reports. Its height is set once after the first
 * layout, derived from the width.
 */
package com.garrilix.calrovan.customer.views.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.AppPage;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.BannerBean;
import com.stx.xhb.androidx.XBanner;

import app.util.ActivityNavigator;
import app.util.ListUtils;
import app.util.StatisticsUtil;
import app.util.EmptyUtils;
import app.util.ImageLoader;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class Banner extends LinearLayout {

    public XBanner mXBanner;
    public ViewPagerPointView mViewPagerPointView;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Runs once: after the first layout pass it sets the height to width × 80 / 343 in integer
        // arithmetic, e.g. width 1080 gives 86400 / 343 = 251, then removes itself so later
        // layouts keep that height.
        mXBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewWidth = getWidth();
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) mXBanner.getLayoutParams(); //取控件当前的布局参数
                LogUtils.d("Banner","width:"+linearParams.width);
                linearParams.height=viewWidth*80/343;
                mXBanner.setLayoutParams(linearParams);
                mXBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_banner, null);
        addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Binding happens after the inflated layout is added, so the binding can find the XBanner
        // and point view among this view's children.
        ButterKnife.bind(this);
    }

    public void setData(List<BannerBean> datas, final int type) {
        // An empty or null list hides the banner but the rest still runs, with null swapped for an
        // empty list so the loop and setBannerData get a valid list.
        if (EmptyUtils.isEmpty(datas)) {
            setVisibility(GONE);
            if (datas == null) datas = new ArrayList<>();
        } else {
            setVisibility(VISIBLE);
        }
        // Only image URL and link are copied into fresh beans; the image and click callbacks later
        // read just those two fields from the model.
        List<BannerBean> list = new ArrayList<>();
        for (BannerBean data : datas) {
            BannerBean bean = new BannerBean();
            bean.setImageUrl(data.getImageUrl());
            bean.setLink(data.getLink());
            list.add(bean);
        }

        mXBanner.setBannerData(R.layout.item_banner, list);
        mXBanner.setAutoPalyTime(8000);
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page selection drives the indicator; its dot count is set at the end of this
                // method.
                mViewPagerPointView.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner item, Object model, View view, int position) {
                // Only item views that are a CardView get an image, loaded into their im_banner
                // child.
                if (view instanceof CardView) {
                    //拿到item布局的Imageview
                    ImageView image = ((CardView) view).findViewById(R.id.im_banner);
                    //加载图片
                    ImageLoader.load(((BannerBean) model).getImageUrl(),image );
                }
            }
        });

        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner item, Object model, View view, int position) {
                try {
                    BannerBean bean = (BannerBean) model;
                    // These returns leave the whole callback, so a null bean or empty link also
                    // skips openByType; an exception, by contrast, is logged and openByType still
                    // runs.
                    if(bean==null){
                        return;
                    }
                    String url = bean.getLink();
                    if(TextUtils.isEmpty(url)){
                        return;
                    }
                    // Any link starting with http, which includes https, opens in the web activity
                    // with a back button, empty title and the analytics action for this type;
                    // other links are looked up as in-app pages and ignored when AppPage has no
                    // match.
                    if(url.startsWith("http")){
                        /**定制数据**/
                        Bundle body = new Bundle();
                        body.putString("WEB_URL", bean.getLink());
                        body.putBoolean("WEB_BACK", true);
                        body.putString("WEB_TITLE","");
                        body.putString("count","2");
                        ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, putCountAction(body,type));
                    }else{
                        AppPage appPage = AppPage.instanceOf(url);
                        if(appPage!=null){
                            getContext().startActivity(new Intent(getContext(), appPage.getActivity()));
                        }
                    }
                }catch (Exception e){
                    LogUtils.d("ShowFragment banner click ",e.getMessage());
                }
                openByType(type,position);

            }
        });
        // The indicator appears only with two or more banners, e.g. three banners give max 3; a
        // single banner shows no dots.
        if (ListUtils.size(datas) > 1) {
            mViewPagerPointView.setMax(ListUtils.size(datas));
            mViewPagerPointView.setVisibility(View.VISIBLE);
        } else {
            mViewPagerPointView.setVisibility(View.GONE);
        }
    }

    /**
     * 按 banner 类型写入统计动作
     */
    public final Bundle putCountAction(Bundle body,int type){
        // Type 1 maps to the BannerOne action, 2 to BannerThree and 3 to BannerTwo, the same
        // pairing openByType uses; any other type adds no count_action here and records nothing
        // there.
        switch (type){
            case 1:
                body.putString("count_action","Home_BannerOne_Click");
                break;
            case 2:
                body.putString("count_action","Home_BannerThree_Click");
                break;
            case 3:
                body.putString("count_action","Home_BannerTwo_Click");
                break;
        }

        return body;
    }

    /**
     * 按 banner 类型统计点击
     */
    public final void openByType(int type,int posiotion){
        switch (type){
            case 1:
                StatisticsUtil.bannerOneClick(getContext(),posiotion);
                break;
            case 2:
                StatisticsUtil.bannerThreeClick(getContext(),posiotion);
                break;
            case 3:
                StatisticsUtil.bannerTwoClick(getContext(),posiotion);
                break;
        }
    }
}
