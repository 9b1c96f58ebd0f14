/*
 * Hosts one web page in a tab. onCreateView inflates and binds the layout, installs a client that
 * passes every finished page to the listener, and installs a chrome client that swaps the web view
 * for a full-screen video view and back. It then loads the "url" argument. The host forwards back
 * presses to handleBackPressed and calls loadJsSearchPage to run a search inside the page.
 * onDestroyView destroys the web view before unbinding.
 */
package com.garrilix.calrovan.customer.activity.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.ScrollConflictWebView;

import org.json.JSONObject;

/**
 * A web page inside a tab. Loads the "url" argument, reports each loaded address to the
 * UrlListener, plays full-screen video in fl_video.
 */
public class CalroVanWebFragment extends Fragment {

    /**
     * Container for the full-screen video view; it stays hidden except while a video is shown full
     * screen.
     */
    public FrameLayout mLayout;
    public ScrollConflictWebView mWebView;
    public RelativeLayout rlMain;

    public Unbinder unbinder;
    /**
     * Optional; when it is null, finished pages are simply not reported. Set it before the first
     * page finishes to get that page's report.
     */
    public UrlListener urlListener;
    /**
     * Kept so that onHideCustomView can remove the exact view it added; null while no video is
     * full screen.
     */
    public View customView;

    public void setUrlListener(UrlListener urlListener) {
        this.urlListener = urlListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_calrovan_web, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Runs for each finished page, including pages reached by links inside the web view, not
        // only the first load.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (urlListener != null) {
                    urlListener.onUrlLoaded(url);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The web view is hidden rather than removed, so the page keeps its state while
                // the video fills the container.
                customView = view;
                mLayout.addView(view);
                mLayout.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }

            @Override
            public void onHideCustomView() {
                mLayout.removeView(customView);
                customView = null;
                mLayout.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }
        });
        // With no arguments or no "url" key the fragment shows an empty web view.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return rootView;
    }

    /**
     * Goes back in the page history. Returns true when there is none left, so the host handles the
     * back press itself.
     */
    public boolean handleBackPressed() {
        // The return value is inverted: false means the fragment used the press, and true tells
        // the host to handle it.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return false;
        }
        return true;
    }

    /** Opens the page's search for the channel with this id. */
    public void loadJsSearchPage(String id) {
        if (mWebView != null) {
            // JSONObject.quote turns the id into an escaped JavaScript string literal, so quotes
            // in the id cannot break the call; for example ab"c becomes "ab\"c". The script's
            // result is ignored.
            mWebView.evaluateJavascript("searchPage(" + JSONObject.quote(id) + ")", null);
        }
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed while the views are still bound; unbinding happens last.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface UrlListener {
        void onUrlLoaded(String url);
    }
}
