/*
 * The constructor first looks up each required view by id in source, failing with the field name
 * when a view is missing or of the wrong type, and stores it on the activity. Only after that does
 * it attach click handlers through click(), which routes each view to an activity method and
 * records it. unbind reverses both steps once: it clears target, detaches every recorded listener
 * and nulls the view fields. A second unbind throws.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of YezhuFixApplyActivity into its fields and routes the form's clicks to its
 * on*Clicked/on*Selected handlers: gender, lease dates, the two ID card photos, the face photo (the
 * row that then shows "已登记"), the registration and change types, the room, and the submit button.
 */
public class YezhuFixApplyActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until unbind, and null marks the bindings as cleared.
   */
  public YezhuFixApplyActivity target;

  /** The views given a click listener, so unbind can take it off again. */
  public final List<View> clickViews = new ArrayList<>();

  /** One click target: the handler it calls with the view clicked. */
  interface Handler {
    /**
     * Each method reference to the activity's click methods fits this single-method interface.
     */
    void onClick(View v);
  }

  /**
   * Every listed id must exist in source, otherwise construction fails before any listener is set.
   */
  public YezhuFixApplyActivity_ViewBinding(final YezhuFixApplyActivity target, View source) {
    this.target = target;
    target.tvNextInfo = Utils.findRequiredViewAsType(source, R.id.tv_next_info, "field 'tvNextInfo'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.memberEtName = Utils.findRequiredViewAsType(source, R.id.member_et_name, "field 'memberEtName'", EditText.class);
    target.tvWomen = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'tvWomen'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvStar2 = Utils.findRequiredViewAsType(source, R.id.tv_star2, "field 'tvStar2'", TextView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.tvTitleHetong = Utils.findRequiredViewAsType(source, R.id.tv_title_hetong, "field 'tvTitleHetong'", TextView.class);
    // rlHetong is bound as a RecyclerView.
    target.rlHetong = Utils.findRequiredViewAsType(source, R.id.rl_hetong, "field 'rlHetong'", RecyclerView.class);
    target.ivAbove = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'ivAbove'", ImageView.class);
    target.ivBelow = Utils.findRequiredViewAsType(source, R.id.iv_below, "field 'ivBelow'", ImageView.class);
    target.llRenlian = Utils.findRequiredViewAsType(source, R.id.ll_renlian, "field 'llRenlian'", LinearLayout.class);
    target.tvOwnerType = Utils.findRequiredViewAsType(source, R.id.tv_owner_type, "field 'tvOwnerType'", TextView.class);
    target.llOwnerType = Utils.findRequiredViewAsType(source, R.id.ll_owner_type, "field 'llOwnerType'", LinearLayout.class);
    // viewOwnerType is bound as a plain View, without a type check.
    target.viewOwnerType = Utils.findRequiredView(source, R.id.view_owner_type, "field 'viewOwnerType'");
    target.llZuhu = Utils.findRequiredViewAsType(source, R.id.ll_zuhu, "field 'llZuhu'", LinearLayout.class);
    // tvIdType is bound as an EditText, like tvTelSelector below.
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", EditText.class);
    target.llSelectRoom = Utils.findRequiredViewAsType(source, R.id.ll_select_room, "field 'llSelectRoom'", LinearLayout.class);
    target.tvRoomSelect = Utils.findRequiredViewAsType(source, R.id.tv_room_select, "field 'tvRoomSelect'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llNationality = Utils.findRequiredViewAsType(source, R.id.ll_nationality, "field 'llNationality'", LinearLayout.class);
    target.tvNationalitySelect = Utils.findRequiredViewAsType(source, R.id.tv_nationality_select, "field 'tvNationalitySelect'", TextView.class);
    target.llRegisterType = Utils.findRequiredViewAsType(source, R.id.ll_register_type, "field 'llRegisterType'", LinearLayout.class);
    target.tvRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'tvRegisterType'", TextView.class);
    target.llChoseIdType = Utils.findRequiredViewAsType(source, R.id.ll_chose_id_type, "field 'llChoseIdType'", LinearLayout.class);
    target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
    target.tvTelSelector = Utils.findRequiredViewAsType(source, R.id.tv_tel_selector, "field 'tvTelSelector'", EditText.class);

    // Click handlers are attached only after every field is assigned, so a handler never sees an
    // unbound view.
    click(target.tvMan, target::onManSelected);
    click(target.tvWomen, target::onWoManSelected);
    click(target.tvStartTime, target::onStartTimeClicked);
    click(target.tvEndTime, target::onEndTimeClicked);
    click(target.ivAbove, target::onCardAboveClicked);
    click(target.ivBelow, target::onCardBelowClicked);
    // The nationality row calls onFaceRegisterClicked, the face-photo handler.
    click(target.llNationality, target::onFaceRegisterClicked);
    click(target.llRegisterType, target::onRegisterTypeClicked);
    // The owner-type row calls onChangeTypeClicked.
    click(target.llOwnerType, target::onChangeTypeClicked);
    // The room row calls onRoomNoSelected.
    click(target.llSelectRoom, target::onRoomNoSelected);
    // The next-info text calls onConfirmClicked, the submit handler.
    click(target.tvNextInfo, target::onConfirmClicked);
  }

  /**
   * click records the view for unbind, then wraps the handler in ButterKnife's debouncing
   * listener. That listener drops further clicks on any bound view until the current one has been
   * handled.
   */
  private void click(View view, final Handler handler) {
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the view that was clicked.
        handler.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable after the field is cleared, so its view fields can
    // still be nulled.
    YezhuFixApplyActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Detaching the listeners drops their references to the target.
    for (View view : clickViews) {
      // Removing each listener drops the lambda that calls into the activity.
      view.setOnClickListener(null);
    }
    // Clearing the list releases the views it held.
    clickViews.clear();
    // Nulling the view fields lets the views be collected even while the activity object lives on.
    target.tvNextInfo = null;
    target.tvRed = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.memberEtName = null;
    target.tvWomen = null;
    target.tvMan = null;
    target.tvStar2 = null;
    target.rlPhoto = null;
    target.tvTitleHetong = null;
    target.rlHetong = null;
    target.ivAbove = null;
    target.ivBelow = null;
    target.llRenlian = null;
    target.tvOwnerType = null;
    target.llOwnerType = null;
    target.viewOwnerType = null;
    target.llZuhu = null;
    target.tvIdType = null;
    target.llSelectRoom = null;
    target.tvRoomSelect = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.llNationality = null;
    target.tvNationalitySelect = null;
    target.llRegisterType = null;
    target.tvRegisterType = null;
    target.llChoseIdType = null;
    target.llTel = null;
    target.tvTelSelector = null;
  }
}
