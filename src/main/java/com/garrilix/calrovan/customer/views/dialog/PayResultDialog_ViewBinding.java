/*
 * Binds a PayResultDialog's two text views. Each view is stored in a dialog field and also given a
 * debouncing listener that calls the matching handler. The raw views are kept here so unbind can
 * remove the listeners after clearing the fields, and a second unbind throws.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class PayResultDialog_ViewBinding implements Unbinder {
    public PayResultDialog target;
    public View viewNotPay;
    public View viewPaySuccess;

    public PayResultDialog_ViewBinding(final PayResultDialog payResultDialog, View view) {
        this.target = payResultDialog;
        // One lookup serves both the field and the click handler, and the description names both
        // uses so an error for a missing id reports each of them.
        View notPay = Utils.findRequiredView(view, R.id.tv_not_pay, "field 'mTvNoPay' and method 'onNoPay'");
        // castView throws if the view is not a TextView, so the dialog's field is never set to a
        // view of another type.
        payResultDialog.mTvNoPay = Utils.castView(notPay, R.id.tv_not_pay, "field 'mTvNoPay'", TextView.class);
        this.viewNotPay = notPay;
        notPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                payResultDialog.onNoPay();
            }
        });
        View paySuccess = Utils.findRequiredView(view, R.id.tv_pay_success, "field 'mTvPaySuccess' and method 'onPaySuccess'");
        payResultDialog.mTvPaySuccess = Utils.castView(paySuccess, R.id.tv_pay_success, "field 'mTvPaySuccess'", TextView.class);
        this.viewPaySuccess = paySuccess;
        paySuccess.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                payResultDialog.onPaySuccess();
            }
        });
    }

    @Override
    public void unbind() {
        PayResultDialog payResultDialog = this.target;
        if (payResultDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        payResultDialog.mTvNoPay = null;
        payResultDialog.mTvPaySuccess = null;
        // Both steps are needed: the fields are cleared above, and the views here still hold the
        // anonymous listener and, through it, the dialog.
        this.viewNotPay.setOnClickListener(null);
        this.viewNotPay = null;
        this.viewPaySuccess.setOnClickListener(null);
        this.viewPaySuccess = null;
    }
}
