/*
 * Binds the pick dialog's views: it stores the wheel in the dialog's mWheelView and wires the
 * cancel and confirm views to the dialog's cancel and confirm through debouncing click listeners.
 * unbind reverses this once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectPickDailog_ViewBinding implements Unbinder {
    public SelectPickDailog target;
    public View cancelView;
    public View confirmView;

    public SelectPickDailog_ViewBinding(SelectPickDailog target, View source) {
        this.target = target;

        // The quoted description is used in the error raised when the id is missing or the view is
        // not a WheelView.
        target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'mWheelView'", WheelView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        SelectPickDailog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mWheelView = null;
        // Removing the listeners drops the anonymous classes that reference the dialog through the
        // captured target.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
