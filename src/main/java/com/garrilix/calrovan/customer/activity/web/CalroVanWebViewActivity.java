/*
 * The in-app browser screen. initData reads the extras, decides whether the header shows, sets up
 * the toolbar, installs clients for the progress bar and the page title, and loads the URL.
 * countAction is set once there and gates the statistics calls in onResume and onPause. Because
 * both calls check the same value, every pageStart is matched by a pageEnd. Back presses and the
 * toolbar's back button both walk the page history before closing the screen.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.ScrollConflictWebView;

import app.base.BaseLoadingActivity;
import app.util.StatisticsUtil;

/**
 * The in-app browser. Extras: WEB_URL (page to load), WEB_TITLE (title bar text; the page's own
 * title when empty), WEB_BACK and from_G (show the title bar with its back button, as does a given
 * WEB_TITLE; other pages, such as the mall's, bring their own header), count ("2") with count_action
 * (page-statistics name, counted while the page is visible). Back walks the page history first.
 */
public class CalroVanWebViewActivity extends BaseLoadingActivity {

    public LinearLayout mLlWeb;
    public ScrollConflictWebView mWebView;
    public RelativeLayout mRlTop;
    public LinearLayout mLlProgress;
    public ProgressBar mProgressBar;

    /**
     * A null title means none was given. onReceivedTitle checks it with isEmpty, so an empty title
     * is also replaced by the page's own.
     */
    public String title;
    /**
     * Stays null unless count is "2", and then statistics are skipped.
     */
    public String countAction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calrovan_web;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("WEB_URL");
        title = getIntent().getStringExtra("WEB_TITLE");
        // A non-null title shows the header even when it is empty. For example, WEB_TITLE "" shows
        // the bar with a blank title, which the page title fills in later.
        boolean showTop = title != null || getIntent().getBooleanExtra("WEB_BACK", false)
                || getIntent().getBooleanExtra("from_G", false);
        if ("2".equals(getIntent().getStringExtra("count"))) {
            countAction = getIntent().getStringExtra("count_action");
        }
        mRlTop.setVisibility(showTop ? View.VISIBLE : View.GONE);
        // The toolbar can be null here, so every use of it is guarded.
        if (toolbar != null) {
            toolbar.setTitle(TextUtils.isEmpty(title) ? "" : title);
            toolbar.setBackClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // A plain client keeps link navigation inside this web view instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Progress runs from 0 to 100. At 60 the bar is visible; only at 100 is it hidden.
                mLlProgress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && toolbar != null) {
                    toolbar.setTitle(pageTitle);
                }
            }
        });
        // An empty or missing URL loads nothing and leaves a blank page.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(countAction)) {
            StatisticsUtil.pageStart(countAction);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(countAction)) {
            StatisticsUtil.pageEnd(countAction);
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
