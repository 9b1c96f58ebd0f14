/*
 * Binds the member-management screen's widgets to fields of MemberManageActivity and routes clicks
 * on nine of them to its single onViewClicked method, using Butter Knife. The constructor looks up
 * each view by id under a root view, casts it to the field's declared type and stores it on the
 * activity. Clickable views are also kept on this object so that unbind can later detach their
 * listeners. Construction must come first; unbind may run once, after which the activity's bound
 * fields are null again.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity plus the raw clickable views, so one instance pairs exactly one bind with one
 * unbind.
 */
public class MemberManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that bindings
     * were already cleared.
     */
    public MemberManageActivity target;
    /**
     * These nine fields keep the same View objects that received click listeners, because unbind
     * must reach them after the activity's typed fields have been nulled.
     */
    public View memberIvView;
    public View memberHomeView;
    public View memberGuestView;
    public View memberEtNameView;
    public View addMemberBtnView;
    public View llChoseIdTypeView;
    public View registerView;
    public View startTimeView;
    public View endTimeView;

    /**
     * The view argument is the root searched for every id; each required lookup fails with an
     * exception naming the field if the id is absent, so the layout must contain all of these ids.
     */
    public MemberManageActivity_ViewBinding(final MemberManageActivity memberManageActivity, View view) {
        this.target = memberManageActivity;
        memberManageActivity.houseName = Utils.findRequiredViewAsType(view, R.id.house_name, "field 'houseName'", TextView.class);
        // The clickable views take two steps: findRequiredView returns a plain View kept for the
        // listener, then castView checks it against the field's type and fails if the layout uses
        // a different widget class.
        View a2 = Utils.findRequiredView(view, R.id.member_iv, "field 'memberIv' and method 'onViewClicked'");
        memberManageActivity.memberIv = Utils.castView(a2, R.id.member_iv, "field 'memberIv'", ImageView.class);
        this.memberIvView = a2;
        // Every listener in this constructor forwards the tapped view to the same onViewClicked,
        // so the activity must tell the sources apart, e.g. by the view's id;
        // DebouncingOnClickListener filters rapid repeat taps before doClick runs.
        a2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        View a3 = Utils.findRequiredView(view, R.id.member_home, "field 'memberHome' and method 'onViewClicked'");
        memberManageActivity.memberHome = Utils.castView(a3, R.id.member_home, "field 'memberHome'", TextView.class);
        this.memberHomeView = a3;
        a3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        View a4 = Utils.findRequiredView(view, R.id.member_guest, "field 'memberGuest' and method 'onViewClicked'");
        memberManageActivity.memberGuest = Utils.castView(a4, R.id.member_guest, "field 'memberGuest'", TextView.class);
        this.memberGuestView = a4;
        a4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        // The name EditText gets a click listener as well, so taps on the input field also reach
        // onViewClicked, alongside normal text entry.
        View a5 = Utils.findRequiredView(view, R.id.member_et_name, "field 'memberEtName' and method 'onViewClicked'");
        memberManageActivity.memberEtName = Utils.castView(a5, R.id.member_et_name, "field 'memberEtName'", EditText.class);
        this.memberEtNameView = a5;
        a5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        // The underline fields are bound as plain View with no cast, so any widget type with that
        // id is accepted.
        memberManageActivity.underlineName = Utils.findRequiredView(view, R.id.underline_name, "field 'underlineName'");
        memberManageActivity.memberEtPhone = Utils.findRequiredViewAsType(view, R.id.member_et_phone, "field 'memberEtPhone'", EditText.class);
        memberManageActivity.underlinePhone = Utils.findRequiredView(view, R.id.underline_phone, "field 'underlinePhone'");
        memberManageActivity.identityCard = Utils.findRequiredViewAsType(view, R.id.identity_card, "field 'identityCard'", EditText.class);
        memberManageActivity.memberFace = Utils.findRequiredViewAsType(view, R.id.member_face, "field 'memberFace'", TextView.class);
        View a6 = Utils.findRequiredView(view, R.id.add_member_btn, "field 'addMemberBtn' and method 'onViewClicked'");
        memberManageActivity.addMemberBtn = Utils.castView(a6, R.id.add_member_btn, "field 'addMemberBtn'", TextView.class);
        this.addMemberBtnView = a6;
        a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        memberManageActivity.tvIdType = Utils.findRequiredViewAsType(view, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        memberManageActivity.underlineIdType = Utils.findRequiredView(view, R.id.underline_id_type, "field 'underlineIdType'");
        memberManageActivity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        memberManageActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
        memberManageActivity.tvIdTypeTip = Utils.findRequiredViewAsType(view, R.id.tv_id_type_tip, "field 'tvIdTypeTip'", TextView.class);
        // The id-type row is bound as a LinearLayout and made clickable as a whole, not only its
        // inner text.
        View a7 = Utils.findRequiredView(view, R.id.ll_chose_id_type, "field 'llChoseIdType' and method 'onViewClicked'");
        memberManageActivity.llChoseIdType = Utils.castView(a7, R.id.ll_chose_id_type, "field 'llChoseIdType'", LinearLayout.class);
        this.llChoseIdTypeView = a7;
        a7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        memberManageActivity.tvFaceTip = Utils.findRequiredViewAsType(view, R.id.tv_face_tip, "field 'tvFaceTip'", TextView.class);
        // Here the clickable view is cast to ConstraintLayout, so the element with id register
        // must be that layout type rather than a button or text view.
        View a8 = Utils.findRequiredView(view, R.id.register, "field 'register' and method 'onViewClicked'");
        memberManageActivity.register = Utils.castView(a8, R.id.register, "field 'register'", ConstraintLayout.class);
        this.registerView = a8;
        a8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        memberManageActivity.llPhone = Utils.findRequiredViewAsType(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        memberManageActivity.mLlZuHuLayout = Utils.findRequiredViewAsType(view, R.id.ll_zuhu, "field 'mLlZuHuLayout'", LinearLayout.class);
        // The field name (mTvStartTime) differs from the stored view's name (startTimeView);
        // unbind detaches the listener through the latter.
        View a9 = Utils.findRequiredView(view, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        memberManageActivity.mTvStartTime = Utils.castView(a9, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        this.startTimeView = a9;
        a9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        View a10 = Utils.findRequiredView(view, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        memberManageActivity.mTvEndTime = Utils.castView(a10, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        this.endTimeView = a10;
        a10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                memberManageActivity.onViewClicked(view2);
            }
        });
        // Last binding; the timer container gets no click listener, so unbind only nulls the
        // field.
        memberManageActivity.mFlTimer = Utils.findRequiredViewAsType(view, R.id.fl_timer, "field 'mFlTimer'", FrameLayout.class);
    }

    /**
     * Detaches this binding from the activity; calling it a second time throws, because the target
     * was set to null on the first call.
     */
    @Override
    public void unbind() {
        MemberManageActivity memberManageActivity = this.target;
        if (memberManageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps means that if a later line throws, a retry still
        // reports the bindings as cleared rather than running twice.
        this.target = null;
        // Nulling all twenty-four activity fields drops its references to the views; any use of
        // them after unbind would throw NullPointerException.
        memberManageActivity.houseName = null;
        memberManageActivity.memberIv = null;
        memberManageActivity.memberHome = null;
        memberManageActivity.memberGuest = null;
        memberManageActivity.memberEtName = null;
        memberManageActivity.underlineName = null;
        memberManageActivity.memberEtPhone = null;
        memberManageActivity.underlinePhone = null;
        memberManageActivity.identityCard = null;
        memberManageActivity.memberFace = null;
        memberManageActivity.addMemberBtn = null;
        memberManageActivity.tvIdType = null;
        memberManageActivity.underlineIdType = null;
        memberManageActivity.tvTip = null;
        memberManageActivity.toolbar = null;
        memberManageActivity.tvIdTypeTip = null;
        memberManageActivity.llChoseIdType = null;
        memberManageActivity.tvFaceTip = null;
        memberManageActivity.register = null;
        memberManageActivity.llPhone = null;
        memberManageActivity.mLlZuHuLayout = null;
        memberManageActivity.mTvStartTime = null;
        memberManageActivity.mTvEndTime = null;
        memberManageActivity.mFlTimer = null;
        // The listeners are anonymous classes that capture the activity, so each is removed from
        // its view before the view reference is dropped; nulling only the fields would leave each
        // view still calling back into the activity.
        this.memberIvView.setOnClickListener(null);
        this.memberIvView = null;
        this.memberHomeView.setOnClickListener(null);
        this.memberHomeView = null;
        this.memberGuestView.setOnClickListener(null);
        this.memberGuestView = null;
        this.memberEtNameView.setOnClickListener(null);
        this.memberEtNameView = null;
        this.addMemberBtnView.setOnClickListener(null);
        this.addMemberBtnView = null;
        this.llChoseIdTypeView.setOnClickListener(null);
        this.llChoseIdTypeView = null;
        this.registerView.setOnClickListener(null);
        this.registerView = null;
        this.startTimeView.setOnClickListener(null);
        this.startTimeView = null;
        // Last clickable view; after this the binding holds no references, and another unbind
        // would throw at the null check.
        this.endTimeView.setOnClickListener(null);
        this.endTimeView = null;
    }
}
