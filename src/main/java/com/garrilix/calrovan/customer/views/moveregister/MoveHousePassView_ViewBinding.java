/*
 * Binding class that ButterKnife.bind(MoveHousePassView) finds by its name. Its constructor looks
 * up each id in the inflated source view and assigns the matching public field on the target.
 * unbind clears all of those fields again. It is created during initView, so the fields are ready
 * before the pass view fills data or takes a screenshot.
 */
package com.garrilix.calrovan.customer.views.moveregister;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class MoveHousePassView_ViewBinding implements Unbinder {
  public MoveHousePassView target;

  /**
   * findRequiredViewAsType throws IllegalStateException if an id is absent from the layout or has
   * a different view type; the quoted field text only labels that error. Any such failure happens
   * during construction of the pass view.
   */
  public MoveHousePassView_ViewBinding(MoveHousePassView target, View source) {
    this.target = target;

    target.mTvVillage = Utils.findRequiredViewAsType(source, R.id.tv_village, "field 'mTvVillage'", TextView.class);
    target.mTvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'mTvRoomNumber'", TextView.class);
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mTvOwnerIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_owner_id_number, "field 'mTvOwnerIdNumber'", TextView.class);
    target.mTvMoveDate = Utils.findRequiredViewAsType(source, R.id.tv_move_date, "field 'mTvMoveDate'", TextView.class);
    target.mTvMoveType = Utils.findRequiredViewAsType(source, R.id.tv_move_type, "field 'mTvMoveType'", TextView.class);
    target.mTvRegisterName = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'mTvRegisterName'", TextView.class);
    target.mTvRegisterIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_register_id_number, "field 'mTvRegisterIdNumber'", TextView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvPassThings = Utils.findRequiredViewAsType(source, R.id.tv_pass_things, "field 'mTvPassThings'", TextView.class);
    target.mTvAuditStart = Utils.findRequiredViewAsType(source, R.id.tv_audit_start, "field 'mTvAuditStart'", TextView.class);
    target.mTvAuditManager = Utils.findRequiredViewAsType(source, R.id.tv_audit_manager, "field 'mTvAuditManager'", TextView.class);
    target.mTrAuditManager = Utils.findRequiredViewAsType(source, R.id.tr_audit_manager, "field 'mTrAuditManager'", TableRow.class);
    target.mTvAuditCharge = Utils.findRequiredViewAsType(source, R.id.tv_audit_charge, "field 'mTvAuditCharge'", TextView.class);
    target.mTrAuditCharge = Utils.findRequiredViewAsType(source, R.id.tr_audit_charge, "field 'mTrAuditCharge'", TableRow.class);
    target.mTvAuditDirector = Utils.findRequiredViewAsType(source, R.id.tv_audit_director, "field 'mTvAuditDirector'", TextView.class);
    target.mTrAuditDirector = Utils.findRequiredViewAsType(source, R.id.tr_audit_director, "field 'mTrAuditDirector'", TableRow.class);
    // The scroll view whose children captureScrollContent measures and draws.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.sv_move_pass, "field 'mScrollview'", ScrollView.class);
  }

  /**
   * Clears the stored target first, so a second call throws instead of repeating. It then nulls
   * every bound field, which releases the views. After this, setMoveInfo or captureScrollContent
   * on the same target would fail with a NullPointerException. mHostContext and saveCallback are
   * not bound here, so they are left untouched.
   */
  @Override
  public void unbind() {
    MoveHousePassView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVillage = null;
    target.mTvRoomNumber = null;
    target.mTvOwnerName = null;
    target.mTvOwnerIdNumber = null;
    target.mTvMoveDate = null;
    target.mTvMoveType = null;
    target.mTvRegisterName = null;
    target.mTvRegisterIdNumber = null;
    target.mTvCarNumber = null;
    target.mTvPassThings = null;
    target.mTvAuditStart = null;
    target.mTvAuditManager = null;
    target.mTrAuditManager = null;
    target.mTvAuditCharge = null;
    target.mTrAuditCharge = null;
    target.mTvAuditDirector = null;
    target.mTrAuditDirector = null;
    target.mScrollview = null;
  }
}
