/*
 * Binds the views of LastStepInfoActivity's layout to that activity's fields through Butter Knife
 * and sends their clicks back to the activity. The constructor looks up each view by resource id
 * under the given root and casts it to the field's type. On clickable views it attaches a
 * debouncing listener that calls target.onClick, or target.preStep for the previous-step button.
 * Those clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners, and unbind works only once.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class LastStepInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled in. unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    public LastStepInfoActivity target;

    /**
     * Each of these fields holds a view that was given a click listener. They are kept only so
     * unbind can remove those listeners, so views without listeners are not stored here.
     */
    public View viewPoliticalOutlookSelector;
    public View viewTimeJoiningSelector;
    public View viewEmploymentRetirementSelector;
    public View viewTrue;
    public View viewFalse;
    public View viewVeteransSelect;
    public View viewReturnedOverseasSelect;
    public View viewNextInfo;
    public View viewPreInfo;

    /**
     * Every lookup here is required. If the layout under source lacks any of these ids, this
     * throws IllegalStateException with a message naming the field or method. If a view has a
     * different class from its field, castView fails the same way.
     */
    public LastStepInfoActivity_ViewBinding(final LastStepInfoActivity target, View source) {
        this.target = target;

        // Holds each clickable view across its lookup, cast, storage and listener steps, then is
        // reused for the next one.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_political_outlook_selector, "field 'tvPoliticalOutlookSelector' and method 'onClick'");
        target.tvPoliticalOutlookSelector = Utils.castView(view, R.id.tv_political_outlook_selector, "field 'tvPoliticalOutlookSelector'", TextView.class);
        viewPoliticalOutlookSelector = view;
        // The debouncing listener drops a repeat click that comes before it has re-enabled itself
        // on the main thread, so a double tap reaches the handler once. All eight onClick views
        // share one handler, which must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        // Underline views are fetched with no cast, so any View class in the layout is accepted
        // for them.
        target.underlineLocation = Utils.findRequiredView(source, R.id.underline_location, "field 'underlineLocation'");
        view = Utils.findRequiredView(source, R.id.tv_time_joining_selector, "field 'tvTimeJoiningSelector' and method 'onClick'");
        target.tvTimeJoiningSelector = Utils.castView(view, R.id.tv_time_joining_selector, "field 'tvTimeJoiningSelector'", TextView.class);
        viewTimeJoiningSelector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTimeJoining = Utils.findRequiredViewAsType(source, R.id.ll_time_joining, "field 'llTimeJoining'", LinearLayout.class);
        target.underlineTimeJoining = Utils.findRequiredView(source, R.id.underline_time_joining, "field 'underlineTimeJoining'");
        view = Utils.findRequiredView(source, R.id.tv_employment_retirement_selector, "field 'tvEmploymentRetirementSelector' and method 'onClick'");
        target.tvEmploymentRetirementSelector = Utils.castView(view, R.id.tv_employment_retirement_selector, "field 'tvEmploymentRetirementSelector'", TextView.class);
        viewEmploymentRetirementSelector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        target.underlineEmployerName = Utils.findRequiredView(source, R.id.underline_employer_name, "field 'underlineEmployerName'");
        // tvTrue and tvFalse both call onClick, so any choice between them has to be made from the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_true, "field 'tvTrue' and method 'onClick'");
        target.tvTrue = Utils.castView(view, R.id.tv_true, "field 'tvTrue'", TextView.class);
        viewTrue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_false, "field 'tvFalse' and method 'onClick'");
        target.tvFalse = Utils.castView(view, R.id.tv_false, "field 'tvFalse'", TextView.class);
        viewFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.underlineOnly = Utils.findRequiredView(source, R.id.underline_only, "field 'underlineOnly'");
        // The certificate number field gets no listener, so it is bound only as a field and is not
        // kept in this object.
        target.etCertificateNum = Utils.findRequiredViewAsType(source, R.id.et_certificate_num, "field 'etCertificateNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_veterans_select, "field 'tvVeteransSelect' and method 'onClick'");
        target.tvVeteransSelect = Utils.castView(view, R.id.tv_veterans_select, "field 'tvVeteransSelect'", TextView.class);
        viewVeteransSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_returned_overseas_select, "field 'tvReturnedOverseasSelect' and method 'onClick'");
        target.tvReturnedOverseasSelect = Utils.castView(view, R.id.tv_returned_overseas_select, "field 'tvReturnedOverseasSelect'", TextView.class);
        viewReturnedOverseasSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_info, "field 'btnNextInfo' and method 'onClick'");
        // Cast to Button, so btn_next_info in the layout must be a Button or a subclass of it.
        target.btnNextInfo = Utils.castView(view, R.id.btn_next_info, "field 'btnNextInfo'", Button.class);
        viewNextInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flTimer = Utils.findRequiredViewAsType(source, R.id.fl_timer, "field 'flTimer'", FrameLayout.class);
        // btn_pre_info has no activity field. It is looked up only to attach preStep, which is why
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.btn_pre_info, "method 'preStep'");
        viewPreInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // preStep takes no view argument, unlike onClick, so this button does not pass
                // through the shared id dispatch.
                target.preStep();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the nulling below after the field itself
        // is cleared.
        LastStepInfoActivity target = this.target;
        // A second unbind call fails here, because the previous call already left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so the already-cleared check holds from this point
        // on.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout. Code that reads
        // them after unbind sees null instead of views that are no longer shown.
        target.tvPoliticalOutlookSelector = null;
        target.etLocation = null;
        target.llLocation = null;
        target.underlineLocation = null;
        target.tvTimeJoiningSelector = null;
        target.llTimeJoining = null;
        target.underlineTimeJoining = null;
        target.tvEmploymentRetirementSelector = null;
        target.etCompanyName = null;
        target.llCompanyName = null;
        target.underlineEmployerName = null;
        target.tvTrue = null;
        target.tvFalse = null;
        target.underlineOnly = null;
        target.etCertificateNum = null;
        target.tvVeteransSelect = null;
        target.tvReturnedOverseasSelect = null;
        target.btnNextInfo = null;
        target.flTimer = null;

        // Each anonymous listener captures target, so it is removed before the stored view
        // reference is dropped. Reversing that order would call setOnClickListener on null.
        viewPoliticalOutlookSelector.setOnClickListener(null);
        viewPoliticalOutlookSelector = null;
        viewTimeJoiningSelector.setOnClickListener(null);
        viewTimeJoiningSelector = null;
        viewEmploymentRetirementSelector.setOnClickListener(null);
        viewEmploymentRetirementSelector = null;
        viewTrue.setOnClickListener(null);
        viewTrue = null;
        viewFalse.setOnClickListener(null);
        viewFalse = null;
        viewVeteransSelect.setOnClickListener(null);
        viewVeteransSelect = null;
        viewReturnedOverseasSelect.setOnClickListener(null);
        viewReturnedOverseasSelect = null;
        viewNextInfo.setOnClickListener(null);
        viewNextInfo = null;
        // viewPreInfo is the only one of these views that has no matching activity field to clear
        // above.
        viewPreInfo.setOnClickListener(null);
        viewPreInfo = null;
    }
}
