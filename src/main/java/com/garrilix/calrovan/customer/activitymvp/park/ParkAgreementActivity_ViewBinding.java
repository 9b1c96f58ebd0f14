/*
 * Binds the agreement screen's checkbox into the activity and wires three views to its methods.
 * The agree and refuse views both call onClick, which tells them apart by id. The third view calls
 * gotoAgreement. unbind clears the checkbox field, detaches all three listeners and may run only
 * once.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ParkAgreementActivity_ViewBinding implements Unbinder {
    private ParkAgreementActivity target;

    private View agreeView;
    private View refuseView;
    private View gotoAgreementView;

    public ParkAgreementActivity_ViewBinding(final ParkAgreementActivity target, View source) {
        this.target = target;

        // Only the checkbox is stored on the activity; the three click views are held here just
        // for unbinding.
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        // The description names only the method, since this view is not stored in any activity
        // field.
        View view = Utils.findRequiredView(source, R.id.tv_agreement_agree, "method 'onClick'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement_refuse, "method 'onClick'");
        refuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // This listener calls gotoAgreement without passing the view, because that method takes no
        // argument.
        view = Utils.findRequiredView(source, R.id.tv_goto_agreement, "method 'gotoAgreement'");
        gotoAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoAgreement();
            }
        });
    }

    @Override
    public void unbind() {
        ParkAgreementActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbAgreement = null;

        agreeView.setOnClickListener(null);
        agreeView = null;
        refuseView.setOnClickListener(null);
        refuseView = null;
        gotoAgreementView.setOnClickListener(null);
        gotoAgreementView = null;
    }
}
