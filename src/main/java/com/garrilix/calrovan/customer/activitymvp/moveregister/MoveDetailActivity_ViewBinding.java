/*
 * Connects the views of the move detail layout to the fields of a MoveDetailActivity and wires two
 * of them to its onClick. The constructor looks up each view by id in the given root view, casts
 * it and assigns it straight into the activity's fields, so the activity can use them only after
 * this object is built. The submit text and the click-open layout are also kept here, because
 * unbind must later detach their listeners. unbind reverses the work once: it nulls every field it
 * set on the activity and removes both listeners.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.moveregister.MoveHousePassView;
import com.prisato.framework.widget.CustomToolBar;

public class MoveDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
     * is detected.
     */
    public MoveDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the submit view.
     */
    public View submitView;
    /**
     * Kept only so unbind can remove the click listener from the click-open layout.
     */
    public View clickOpenView;

    public MoveDetailActivity_ViewBinding(final MoveDetailActivity target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the quoted field if the id is absent from the
        // layout or the view has another type, so the layout and these fields must change
        // together.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
        target.mTvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'mTvRoomNumber'", TextView.class);
        target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
        target.mTvOwnerIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_owner_id_number, "field 'mTvOwnerIdNumber'", TextView.class);
        target.mTvMoveDate = Utils.findRequiredViewAsType(source, R.id.tv_move_date, "field 'mTvMoveDate'", TextView.class);
        target.mTvMoveType = Utils.findRequiredViewAsType(source, R.id.tv_move_type, "field 'mTvMoveType'", TextView.class);
        target.mTvRegisterName = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'mTvRegisterName'", TextView.class);
        target.mTvRegisterIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_register_id_number, "field 'mTvRegisterIdNumber'", TextView.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
        target.mTvPassThings = Utils.findRequiredViewAsType(source, R.id.tv_pass_things, "field 'mTvPassThings'", TextView.class);
        // The submit view is first looked up as a plain View so the same object can be cast into
        // the field, stored for unbind and given a listener.
        View viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(viewSubmit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.submitView = viewSubmit;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, then hands the view to the activity's onClick, which tells the two clickable
        // views apart by their ids.
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mRlMoveDetail = Utils.findRequiredViewAsType(source, R.id.rl_move_detail, "field 'mRlMoveDetail'", RecyclerView.class);
        target.mTvClickOpen = Utils.findRequiredViewAsType(source, R.id.tv_click_open, "field 'mTvClickOpen'", TextView.class);
        View viewClickOpen = Utils.findRequiredView(source, R.id.rl_click_open, "field 'mRlClickOpen' and method 'onClick'");
        target.mRlClickOpen = Utils.castView(viewClickOpen, R.id.rl_click_open, "field 'mRlClickOpen'", RelativeLayout.class);
        this.clickOpenView = viewClickOpen;
        viewClickOpen.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mIvAuditState = Utils.findRequiredViewAsType(source, R.id.iv_audit_state, "field 'mIvAuditState'", ImageView.class);
        target.mAuditSplit = Utils.findRequiredView(source, R.id.v_audit_split, "field 'mAuditSplit'");
        target.mTvAuditStage = Utils.findRequiredViewAsType(source, R.id.tv_audit_stage, "field 'mTvAuditStage'", TextView.class);
        target.mTvAuditName = Utils.findRequiredViewAsType(source, R.id.tv_audit_name, "field 'mTvAuditName'", TextView.class);
        target.mTvAuditState = Utils.findRequiredViewAsType(source, R.id.tv_audit_state, "field 'mTvAuditState'", TextView.class);
        target.mRlMoveSingle = Utils.findRequiredViewAsType(source, R.id.rl_move_single, "field 'mRlMoveSingle'", RelativeLayout.class);
        target.mTvRevokeTime = Utils.findRequiredViewAsType(source, R.id.tv_revoke_time, "field 'mTvRevokeTime'", TextView.class);
        target.mLlRevokeLayout = Utils.findRequiredViewAsType(source, R.id.ll_revoke_layout, "field 'mLlRevokeLayout'", LinearLayout.class);
        target.mHousePassView = Utils.findRequiredViewAsType(source, R.id.move_house_pass_view, "field 'mHousePassView'", MoveHousePassView.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_audit_reason, "field 'mTvReason'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared at once, while the activity's fields can
        // still be nulled; a repeated call then finds null and throws instead of clearing twice.
        MoveDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.mTvRoomNumber = null;
        target.mTvOwnerName = null;
        target.mTvOwnerIdNumber = null;
        target.mTvMoveDate = null;
        target.mTvMoveType = null;
        target.mTvRegisterName = null;
        target.mTvRegisterIdNumber = null;
        target.mTvCarNumber = null;
        target.mTvPassThings = null;
        target.mTvSubmit = null;
        target.mRlMoveDetail = null;
        target.mTvClickOpen = null;
        target.mRlClickOpen = null;
        target.mIvAuditState = null;
        target.mAuditSplit = null;
        target.mTvAuditStage = null;
        target.mTvAuditName = null;
        target.mTvAuditState = null;
        target.mRlMoveSingle = null;
        target.mTvRevokeTime = null;
        target.mLlRevokeLayout = null;
        target.mHousePassView = null;
        target.mTvReason = null;
        target.mTvTime = null;
        // The listeners must be removed too, since each anonymous listener holds the activity and
        // would keep calling its onClick after unbinding.
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.clickOpenView.setOnClickListener(null);
        this.clickOpenView = null;
    }
}
