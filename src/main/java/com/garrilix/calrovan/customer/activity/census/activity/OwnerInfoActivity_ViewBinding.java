/*
 * Binds the views of OwnerInfoActivity's layout to that activity's fields through Butter Knife and
 * sends every click to its onViewClicked. The constructor finds each required view by id under the
 * root, casts it to the field's type, and gives clickable views a debouncing listener. Those
 * clickable views are kept in this object so unbind can detach their listeners. unbind then clears
 * both the activity's fields and this object's references, and a second call throws.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class OwnerInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. unbind sets it to null, which marks the bindings as cleared.
     */
    public OwnerInfoActivity target;

    /**
     * There are ten views with listeners here, all routed to onViewClicked. Two of them, back and
     * next, have no activity field and exist here only for unbinding.
     */
    public View viewRelationshipSelector;
    public View viewMan;
    public View viewWomen;
    public View viewEdutationSelect;
    public View viewNationalitySelect;
    public View viewNationSelect;
    public View viewAbove;
    public View viewBelow;
    public View viewBack;
    public View viewNextInfo;

    /**
     * Any id missing from the layout under source throws IllegalStateException with a message
     * naming the field or method. A view whose class does not match its field fails at the cast.
     */
    public OwnerInfoActivity_ViewBinding(final OwnerInfoActivity target, View source) {
        this.target = target;

        View view;
        target.memberEtName = Utils.findRequiredViewAsType(source, R.id.member_et_name, "field 'memberEtName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_relationship_selector, "field 'tvRelationshipSelector' and method 'onViewClicked'");
        target.tvRelationshipSelector = Utils.castView(view, R.id.tv_relationship_selector, "field 'tvRelationshipSelector'", TextView.class);
        viewRelationshipSelector = view;
        // The debouncing listener ignores a repeat click until it re-enables itself on the main
        // thread, so a double tap calls onViewClicked once. The activity has to branch on v's id
        // because all ten listeners share it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRelationship = Utils.findRequiredViewAsType(source, R.id.ll_relationship, "field 'llRelationship'", LinearLayout.class);
        target.underlineRelationship = Utils.findRequiredView(source, R.id.underline_relationship, "field 'underlineRelationship'");
        // tvTelSelector is cast to EditText, not TextView, so tv_tel_selector in the layout must
        // be an editable text view.
        target.tvTelSelector = Utils.findRequiredViewAsType(source, R.id.tv_tel_selector, "field 'tvTelSelector'", EditText.class);
        target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
        target.underlineTel = Utils.findRequiredView(source, R.id.underline_tel, "field 'underlineTel'");
        // tvMan and tvWomen both go to onViewClicked, so any choice between them has to be made
        // from the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onViewClicked'");
        target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
        viewMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_women, "field 'tvWomen' and method 'onViewClicked'");
        target.tvWomen = Utils.castView(view, R.id.tv_women, "field 'tvWomen'", TextView.class);
        viewWomen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edutation_select, "field 'tvEdutationSelect' and method 'onViewClicked'");
        target.tvEdutationSelect = Utils.castView(view, R.id.tv_edutation_select, "field 'tvEdutationSelect'", TextView.class);
        viewEdutationSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nationality_select, "field 'tvNationalitySelect' and method 'onViewClicked'");
        target.tvNationalitySelect = Utils.castView(view, R.id.tv_nationality_select, "field 'tvNationalitySelect'", TextView.class);
        viewNationalitySelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nation_select, "field 'tvNationSelect' and method 'onViewClicked'");
        target.tvNationSelect = Utils.castView(view, R.id.tv_nation_select, "field 'tvNationSelect'", TextView.class);
        viewNationSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNation = Utils.findRequiredViewAsType(source, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
        target.underlineTvNation = Utils.findRequiredView(source, R.id.underline_tv_nation, "field 'underlineTvNation'");
        // tvIdType is bound as EditText and gets no listener. Its id type is therefore typed in,
        // not picked.
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", EditText.class);
        target.underlineIdType = Utils.findRequiredView(source, R.id.underline_id_type, "field 'underlineIdType'");
        view = Utils.findRequiredView(source, R.id.iv_above, "field 'ivAbove' and method 'onViewClicked'");
        // ImageView casts, so iv_above and iv_below must be image views in the layout.
        target.ivAbove = Utils.castView(view, R.id.iv_above, "field 'ivAbove'", ImageView.class);
        viewAbove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_below, "field 'ivBelow' and method 'onViewClicked'");
        target.ivBelow = Utils.castView(view, R.id.iv_below, "field 'ivBelow'", ImageView.class);
        viewBelow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_back is looked up only to attach the handler, so the activity has no field for it,
        // and the description names only the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_next_info is also bound for its click alone, with no activity field.
        view = Utils.findRequiredView(source, R.id.tv_next_info, "method 'onViewClicked'");
        viewNextInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target is
        // nulled.
        OwnerInfoActivity target = this.target;
        // Throws if unbind already ran, since that call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the layout's views. Any later
        // read of them sees null.
        target.memberEtName = null;
        target.tvRelationshipSelector = null;
        target.llRelationship = null;
        target.underlineRelationship = null;
        target.tvTelSelector = null;
        target.llTel = null;
        target.underlineTel = null;
        target.tvMan = null;
        target.tvWomen = null;
        target.tvEdutationSelect = null;
        target.tvNationalitySelect = null;
        target.tvNationSelect = null;
        target.llNation = null;
        target.underlineTvNation = null;
        target.tvIdType = null;
        target.underlineIdType = null;
        target.ivAbove = null;
        target.ivBelow = null;

        // Each listener captures target, so it is removed first, and only then is the stored view
        // dropped. Reversing the pair would call setOnClickListener on null.
        viewRelationshipSelector.setOnClickListener(null);
        viewRelationshipSelector = null;
        viewMan.setOnClickListener(null);
        viewMan = null;
        viewWomen.setOnClickListener(null);
        viewWomen = null;
        viewEdutationSelect.setOnClickListener(null);
        viewEdutationSelect = null;
        viewNationalitySelect.setOnClickListener(null);
        viewNationalitySelect = null;
        viewNationSelect.setOnClickListener(null);
        viewNationSelect = null;
        viewAbove.setOnClickListener(null);
        viewAbove = null;
        viewBelow.setOnClickListener(null);
        viewBelow = null;
        // viewBack and viewNextInfo have no activity fields above, so only their listeners and
        // stored references need clearing.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNextInfo.setOnClickListener(null);
        viewNextInfo = null;
    }
}
