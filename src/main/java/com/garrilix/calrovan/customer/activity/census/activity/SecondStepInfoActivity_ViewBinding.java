/*
 * Binds the views of SecondStepInfoActivity's layout into the activity's fields and connects the
 * previous-step button to activity.preStep(), then undoes all of it in unbind. The constructor
 * looks up each view by id under the given source view, and the Utils lookups fail if a required
 * view is missing or has another type. unbind must come after construction and may run only once,
 * since a second call throws.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SecondStepInfoActivity_ViewBinding implements Unbinder {
    public SecondStepInfoActivity activity;
    public View preButton;

    public SecondStepInfoActivity_ViewBinding(SecondStepInfoActivity activity, View source) {
        this.activity = activity;
        activity.tvHouseRegisterSelect = Utils.findRequiredViewAsType(source, R.id.tv_house_register_select, "field 'tvHouseRegisterSelect'", TextView.class);
        activity.tvResidentialAddressSelect = Utils.findRequiredViewAsType(source, R.id.tv_residential_address_select, "field 'tvResidentialAddressSelect'", TextView.class);
        activity.tvAddressSelect = Utils.findRequiredViewAsType(source, R.id.tv_address_select, "field 'tvAddressSelect'", EditText.class);
        activity.etAreaSelector = Utils.findRequiredViewAsType(source, R.id.et_area_selector, "field 'etAreaSelector'", EditText.class);
        activity.btnNextInfo = Utils.findRequiredViewAsType(source, R.id.btn_next_info, "field 'btnNextInfo'", Button.class);
        activity.llNationality = Utils.findRequiredViewAsType(source, R.id.ll_nationality, "field 'llNationality'", RelativeLayout.class);
        activity.underlineNationality = Utils.findRequiredView(source, R.id.underline_nationality, "field 'underlineNationality'");
        // The preButton reference is kept in a field so that unbind can later detach its click
        // listener.
        preButton = Utils.findRequiredView(source, R.id.btn_pre_info, "method 'preStep'");
        // The debouncing listener drops rapid repeat clicks, so one burst of taps does not run
        // preStep several times.
        preButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                activity.preStep();
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is copied to a local first, so its fields can still be cleared after
        // this.activity is set to null.
        SecondStepInfoActivity activity = this.activity;
        // A null activity means unbind has already run once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.tvHouseRegisterSelect = null;
            activity.tvResidentialAddressSelect = null;
            activity.tvAddressSelect = null;
            activity.etAreaSelector = null;
            activity.btnNextInfo = null;
            activity.llNationality = null;
            activity.underlineNationality = null;
            // Removing the listener stops the button from keeping a reference to the activity
            // through this binding.
            preButton.setOnClickListener(null);
            preButton = null;
        }
    }
}
