/*
 * Binds a HomeMoreFunctionDialog to its layout. It fills the dialog's mShadowLayout field and
 * attaches debouncing click listeners to four rows, each calling one action method on the dialog.
 * The four row views are kept here only so unbind can detach their listeners; unbind clears the
 * field and the listeners, and throws if run twice.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class HomeMoreFunctionDialog_ViewBinding implements Unbinder {
    public HomeMoreFunctionDialog target;
    public View viewScan;
    public View viewShare;
    public View viewContactHousekeeper;
    public View viewNews;

    public HomeMoreFunctionDialog_ViewBinding(final HomeMoreFunctionDialog homeMoreFunctionDialog, View view) {
        this.target = homeMoreFunctionDialog;
        // Throws an exception naming mShadowLayout if the layout has no view with this id or that
        // view is not a LinearLayout.
        homeMoreFunctionDialog.mShadowLayout = Utils.findRequiredViewAsType(view, R.id.contain, "field 'mShadowLayout'", LinearLayout.class);
        // The rows are only clicked and never stored on the dialog, so a plain findRequiredView
        // without a type cast is enough.
        View scan = Utils.findRequiredView(view, R.id.ll_scan, "method 'goScaner'");
        this.viewScan = scan;
        scan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeMoreFunctionDialog.goScaner();
            }
        });
        View share = Utils.findRequiredView(view, R.id.ll_share, "method 'share'");
        this.viewShare = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeMoreFunctionDialog.share();
            }
        });
        View contactHousekeeper = Utils.findRequiredView(view, R.id.ll_contact_housekeeper, "method 'contactHousekeeper'");
        this.viewContactHousekeeper = contactHousekeeper;
        contactHousekeeper.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeMoreFunctionDialog.contactHousekeeper();
            }
        });
        // This row's id lacks the ll_ prefix the other rows use, and the layout must keep it named
        // news for this lookup to succeed.
        View news = Utils.findRequiredView(view, R.id.news, "method 'news'");
        this.viewNews = news;
        news.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeMoreFunctionDialog.news();
            }
        });
    }

    @Override
    public void unbind() {
        HomeMoreFunctionDialog homeMoreFunctionDialog = this.target;
        if (homeMoreFunctionDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call hit the exception above.
        this.target = null;
        homeMoreFunctionDialog.mShadowLayout = null;
        this.viewScan.setOnClickListener(null);
        this.viewScan = null;
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
        this.viewContactHousekeeper.setOnClickListener(null);
        this.viewContactHousekeeper = null;
        this.viewNews.setOnClickListener(null);
        this.viewNews = null;
    }
}
