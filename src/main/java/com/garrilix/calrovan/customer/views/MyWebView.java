/*
 * A BaseWebView whose constructors all pass the Context through wrapContext before handing it to
 * the superclass.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import web.view.core.base.BaseWebView;

/**
 * 自定义WebView
 */
public class MyWebView extends BaseWebView {

    public MyWebView(Context context) {
        super(wrapContext(context));
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }


    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    /**
     * Below API 23 (M), returns a context built with createConfigurationContext from an empty
     * Configuration. On newer versions it returns the given context unchanged.
     */
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

}
