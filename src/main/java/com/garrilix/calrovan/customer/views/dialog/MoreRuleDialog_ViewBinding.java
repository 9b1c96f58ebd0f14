/*
 * Binds a MoreRuleDialog to its layout. It fills the dialog's mParkTableView field and sends
 * debounced taps on the dismiss icon to dismissDialog. unbind clears that field and the listener
 * once, and a second call throws.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

public class MoreRuleDialog_ViewBinding implements Unbinder {
    public MoreRuleDialog target;
    public View viewDismiss;

    public MoreRuleDialog_ViewBinding(final MoreRuleDialog moreRuleDialog, View view) {
        this.target = moreRuleDialog;
        // MoreRuleDialog.initWindow reads this field, so the binding must happen before that setup
        // step.
        moreRuleDialog.mParkTableView = Utils.findRequiredViewAsType(view, R.id.parkTableView, "field 'mParkTableView'", ParkTableView.class);
        View dismiss = Utils.findRequiredView(view, R.id.im_dismiss, "method 'dismissDialog'");
        this.viewDismiss = dismiss;
        dismiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                moreRuleDialog.dismissDialog();
            }
        });
    }

    @Override
    public void unbind() {
        MoreRuleDialog moreRuleDialog = this.target;
        if (moreRuleDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        moreRuleDialog.mParkTableView = null;
        // Removing the listener drops the anonymous class's reference to the dialog.
        this.viewDismiss.setOnClickListener(null);
        this.viewDismiss = null;
    }
}
