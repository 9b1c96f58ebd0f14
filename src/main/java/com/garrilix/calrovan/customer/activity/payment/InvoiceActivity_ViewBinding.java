/*
 * Binds InvoiceActivity's payment history list, empty-record layout and refresh layout to views in
 * an inflated layout. It sets no click handlers, so unbind only clears the three fields and the
 * target.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceActivity_ViewBinding implements Unbinder {
    public InvoiceActivity target;

    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;

        target.rvPayHistory = Utils.findRequiredViewAsType(source, R.id.rv_pay_history, "field 'rvPayHistory'", RecyclerView.class);
        target.llNoRecord = Utils.findRequiredViewAsType(source, R.id.ll_no_record, "field 'llNoRecord'", LinearLayout.class);
        target.srl_pay_history = Utils.findRequiredViewAsType(source, R.id.srl_pay_history, "field 'srl_pay_history'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPayHistory = null;
        target.llNoRecord = null;
        target.srl_pay_history = null;
    }
}
