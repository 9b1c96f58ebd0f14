/*
 * Wires a DatePickDialog to its inflated layout. The constructor looks up six WheelView fields and
 * two tap targets in the given root view, and routes taps on those targets to the dialog's cancel
 * and confirm methods. unbind reverses this by nulling the dialog's wheel fields and detaching
 * both listeners, and it may run only once.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.garrilix.calrovan.customer.R;

public class DatePickDialog_ViewBinding implements Unbinder {
    public DatePickDialog target;
    /**
     * Kept so unbind can detach the listener, because the dialog itself holds no field for these
     * views.
     */
    public View viewCancel;
    public View viewConfirm;

    public DatePickDialog_ViewBinding(final DatePickDialog datePickDialog, View view) {
        this.target = datePickDialog;
        // Each lookup throws an exception naming the field if the layout lacks the id or the view
        // is not a WheelView, so a layout change fails here instead of later.
        datePickDialog.mWheelViewYear = Utils.findRequiredViewAsType(view, R.id.wheel_year, "field 'mWheelViewYear'", WheelView.class);
        datePickDialog.mWheelViewMonth = Utils.findRequiredViewAsType(view, R.id.wheel_month, "field 'mWheelViewMonth'", WheelView.class);
        datePickDialog.mWheelViewDay = Utils.findRequiredViewAsType(view, R.id.wheel_day, "field 'mWheelViewDay'", WheelView.class);
        datePickDialog.mWheelViewHour = Utils.findRequiredViewAsType(view, R.id.wheel_hour, "field 'mWheelViewHour'", WheelView.class);
        datePickDialog.mWheelViewMin = Utils.findRequiredViewAsType(view, R.id.wheel_min, "field 'mWheelViewMin'", WheelView.class);
        datePickDialog.mWheelViewSec = Utils.findRequiredViewAsType(view, R.id.wheel_second, "field 'mWheelViewSec'", WheelView.class);
        View cancel = Utils.findRequiredView(view, R.id.tv_cancel, "method 'cancel'");
        this.viewCancel = cancel;
        // The debouncing listener filters rapid repeat taps before calling through to the dialog.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                datePickDialog.cancel();
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.tv_confirm, "method 'confirm'");
        this.viewConfirm = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                datePickDialog.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        DatePickDialog datePickDialog = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (datePickDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        datePickDialog.mWheelViewYear = null;
        datePickDialog.mWheelViewMonth = null;
        datePickDialog.mWheelViewDay = null;
        datePickDialog.mWheelViewHour = null;
        datePickDialog.mWheelViewMin = null;
        datePickDialog.mWheelViewSec = null;
        // Clearing the listeners stops the views from keeping the dialog reachable through the
        // anonymous classes, which capture it.
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewConfirm.setOnClickListener(null);
        this.viewConfirm = null;
    }
}
