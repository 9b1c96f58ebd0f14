/*
 * Wires the parking-space form to its activity. Nine layout items are found as required views,
 * cast to their declared types, stored in the activity's public fields and given debouncing click
 * listeners that forward to its handlers. The phone field and three rows are bound without
 * listeners. Handlers reading these fields depend on the constructor having run. unbind may run
 * only once: it nulls the activity's fields, then detaches each listener so the views stop
 * referencing the activity.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class AddParkingSpaceActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the once-only guard.
     */
    public AddParkingSpaceActivity target;

    /**
     * Each view below is kept only so unbind can detach the listener set on it.
     */
    public View viewParkingFloot;
    public View viewParkingNum;
    public View viewOwner;
    public View viewTenant;
    public View viewParkingPic;
    public View viewNextInfo;
    public View viewOwnership;
    public View viewDeadDate;
    public View viewIdType;

    public AddParkingSpaceActivity_ViewBinding(final AddParkingSpaceActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing or the view has
        // another type.
        view = Utils.findRequiredView(source, R.id.tv_parking_floot, "field 'tvParkingFloot' and method 'onParkingFlootClicked'");
        target.tvParkingFloot = Utils.castView(view, R.id.tv_parking_floot, "field 'tvParkingFloot'", TextView.class);
        viewParkingFloot = view;
        // A debouncing listener ignores a click that arrives right after one it has just handled,
        // so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onParkingFlootClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parking_num, "field 'tvParkingNum' and method 'onParkingNumClicked'");
        target.tvParkingNum = Utils.castView(view, R.id.tv_parking_num, "field 'tvParkingNum'", TextView.class);
        viewParkingNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onParkingNumClicked();
            }
        });
        // The phone field gets no listener; the activity only reads and sets its text.
        target.tvTelSelector = Utils.findRequiredViewAsType(source, R.id.tv_tel_selector, "field 'tvTelSelector'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'onOwnerClicked'");
        target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
        viewOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOwnerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tenant, "field 'tvTenant' and method 'onTenantClicked'");
        target.tvTenant = Utils.castView(view, R.id.tv_tenant, "field 'tvTenant'", TextView.class);
        viewTenant = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTenantClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_parking_pic, "field 'tvParkingPic' and method 'onParkingPicClicked'");
        target.tvParkingPic = Utils.castView(view, R.id.tv_parking_pic, "field 'tvParkingPic'", TextView.class);
        viewParkingPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onParkingPicClicked();
            }
        });
        // The "next" item is tied to onAddCarClicked, which validates and submits the whole form.
        view = Utils.findRequiredView(source, R.id.tv_next_info, "field 'tvNextInfo' and method 'onAddCarClicked'");
        target.tvNextInfo = Utils.castView(view, R.id.tv_next_info, "field 'tvNextInfo'", TextView.class);
        viewNextInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCarClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ownership, "field 'tvOwnership' and method 'onOwnershipClicked'");
        target.tvOwnership = Utils.castView(view, R.id.tv_ownership, "field 'tvOwnership'", TextView.class);
        viewOwnership = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOwnershipClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dead_date, "field 'tvDeadDate' and method 'onDeadDateClicked'");
        target.tvDeadDate = Utils.castView(view, R.id.tv_dead_date, "field 'tvDeadDate'", TextView.class);
        viewDeadDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeadDateClicked();
            }
        });
        // The id-type row opens the ID photo screen through onIdCardClicked.
        view = Utils.findRequiredView(source, R.id.tv_id_type, "field 'tvIdType' and method 'onIdCardClicked'");
        target.tvIdType = Utils.castView(view, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        viewIdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIdCardClicked();
            }
        });
        // These three rows get no listeners; the activity only toggles their visibility.
        target.mRlDeadDate = Utils.findRequiredViewAsType(source, R.id.rl_dead_date, "field 'mRlDeadDate'", RelativeLayout.class);
        target.mRlParkingPic = Utils.findRequiredViewAsType(source, R.id.rl_parking_pic, "field 'mRlParkingPic'", RelativeLayout.class);
        target.mRlOwnership = Utils.findRequiredViewAsType(source, R.id.rl_ownership, "field 'mRlOwnership'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddParkingSpaceActivity target = this.target;
        // A second unbind fails here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any handler still running would see null view fields on the activity.
        target.tvParkingFloot = null;
        target.tvParkingNum = null;
        target.tvTelSelector = null;
        target.tvOwner = null;
        target.tvTenant = null;
        target.tvParkingPic = null;
        target.tvNextInfo = null;
        target.tvOwnership = null;
        target.tvDeadDate = null;
        target.tvIdType = null;
        target.mRlDeadDate = null;
        target.mRlParkingPic = null;
        target.mRlOwnership = null;

        // Each listener holds the activity, so it is detached before its view reference is
        // dropped.
        viewParkingFloot.setOnClickListener(null);
        viewParkingFloot = null;
        viewParkingNum.setOnClickListener(null);
        viewParkingNum = null;
        viewOwner.setOnClickListener(null);
        viewOwner = null;
        viewTenant.setOnClickListener(null);
        viewTenant = null;
        viewParkingPic.setOnClickListener(null);
        viewParkingPic = null;
        viewNextInfo.setOnClickListener(null);
        viewNextInfo = null;
        viewOwnership.setOnClickListener(null);
        viewOwnership = null;
        viewDeadDate.setOnClickListener(null);
        viewDeadDate = null;
        viewIdType.setOnClickListener(null);
        viewIdType = null;
    }
}
