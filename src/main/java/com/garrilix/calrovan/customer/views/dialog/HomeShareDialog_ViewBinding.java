/*
 * Connects a HomeShareDialog's layout to the dialog. Taps on the share text and on the close icon
 * go through debouncing listeners to the dialog's share and close methods. No dialog field is
 * assigned, so unbind only detaches the two listeners and forgets the target, and it throws if
 * already cleared.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class HomeShareDialog_ViewBinding implements Unbinder {
    public HomeShareDialog target;
    public View viewShare;
    public View viewClose;

    public HomeShareDialog_ViewBinding(final HomeShareDialog homeShareDialog, View view) {
        this.target = homeShareDialog;
        // The lookup throws if the layout lacks this id, so the layout must keep both views.
        View share = Utils.findRequiredView(view, R.id.tv_share, "method 'share'");
        this.viewShare = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeShareDialog.share();
            }
        });
        View close = Utils.findRequiredView(view, R.id.iv_close, "method 'close'");
        this.viewClose = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                homeShareDialog.close();
            }
        });
    }

    @Override
    public void unbind() {
        // Unlike the other bindings, there is no dialog field to clear here, so target is only
        // checked and nulled.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
    }
}
