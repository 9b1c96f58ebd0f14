/*
 * Binds the views of a DailyParticularsActivity layout to that activity's fields and routes clicks
 * on five of them to its handler methods, then undoes all of it on request. The constructor looks
 * up each id under the given source view, casts it to the field's widget type and writes it
 * straight into the target's fields. The five clickable views are also kept in this class so their
 * listeners can be detached later. unbind may run once after construction: it nulls every bound
 * field and listener, and it throws if called again.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DailyParticularsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  public DailyParticularsActivity target;

  /**
   * Raw references to the clickable views, this and the next four fields, kept so unbind can
   * detach their listeners after the target's own fields are cleared.
   */
  public View finishBtnView;

  public View yesUpdateView;

  public View yesSubmitView;

  public View ivImagView;

  public View tvCancelView;

  /**
   * source is the root whose subtree holds every id below. With ButterKnife's Utils, a missing id
   * or a view of the wrong class throws IllegalStateException carrying the quoted description.
   * Construction therefore succeeds only if the layout has all these ids with matching widget
   * types.
   */
  public DailyParticularsActivity_ViewBinding(final DailyParticularsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is looked up untyped first so the same reference can be
    // cast into the target field and also stored here for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onFinishBtnClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it. ButterKnife's DebouncingOnClickListener ignores further clicks from any
    // such listener until a re-enable posted by the first click runs, so a fast double tap reaches
    // only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_update, "field 'yesUpdate' and method 'onYesUpdateClicked'");
    target.yesUpdate = Utils.castView(view, R.id.yes_update, "field 'yesUpdate'", TextView.class);
    yesUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesUpdateClicked();
      }
    });
    // Plain fields are looked up and cast in one step. They get no listener, so no reference to
    // them is kept in this class.
    target.tvIsName = Utils.findRequiredViewAsType(source, R.id.tv_is_name, "field 'tvIsName'", EditText.class);
    target.tName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'tName'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_idType, "field 'tvIdType'", TextView.class);
    target.llIdType = Utils.findRequiredViewAsType(source, R.id.ll_idType, "field 'llIdType'", LinearLayout.class);
    target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", EditText.class);
    target.tvDailyPolitics = Utils.findRequiredViewAsType(source, R.id.tv_daily_politics, "field 'tvDailyPolitics'", TextView.class);
    target.llPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.ll_politics_status, "field 'llPoliticsStatus'", LinearLayout.class);
    target.tvAssociation = Utils.findRequiredViewAsType(source, R.id.tv_association, "field 'tvAssociation'", EditText.class);
    target.tvAnimalHeat = Utils.findRequiredViewAsType(source, R.id.tv_animal_heat, "field 'tvAnimalHeat'", EditText.class);
    // Each button and RadioGroup lookup stands alone, so their order here does not matter; each id
    // only has to exist somewhere under source.
    target.rbHealth = Utils.findRequiredViewAsType(source, R.id.rb_health, "field 'rbHealth'", RadioButton.class);
    target.rbHaveFever = Utils.findRequiredViewAsType(source, R.id.rb_have_fever, "field 'rbHaveFever'", RadioButton.class);
    target.rbElse = Utils.findRequiredViewAsType(source, R.id.rb_else, "field 'rbElse'", RadioButton.class);
    target.rbSuspected = Utils.findRequiredViewAsType(source, R.id.rb_suspected, "field 'rbSuspected'", RadioButton.class);
    target.rgHealthCondition = Utils.findRequiredViewAsType(source, R.id.rg_health_condition, "field 'rgHealthCondition'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgYesOrNot = Utils.findRequiredViewAsType(source, R.id.rg_yes_or_not, "field 'rgYesOrNot'", RadioGroup.class);
    target.rgYesNot = Utils.findRequiredViewAsType(source, R.id.rg_yes_not, "field 'rgYesNot'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.yes_submit, "field 'yesSubmit' and method 'onYesSubmitClicked'");
    target.yesSubmit = Utils.castView(view, R.id.yes_submit, "field 'yesSubmit'", TextView.class);
    yesSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesSubmitClicked();
      }
    });
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.ivParticulars = Utils.findRequiredViewAsType(source, R.id.iv_particulars, "field 'ivParticulars'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // R.id.rbYes and R.id.rbNo are different ids from R.id.rb_yes and R.id.rb_no, so mRbYes and
    // mRbNo refer to different buttons than rbYes and rbNo.
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'mRbNo'", RadioButton.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.rlGone = Utils.findRequiredViewAsType(source, R.id.rl_gone, "field 'rlGone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_imag, "field 'ivImag' and method 'onIvImagClicked'");
    target.ivImag = Utils.castView(view, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    ivImagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvImagClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before anything else. A repeat call then stops
   * at the IllegalStateException instead of calling setOnClickListener on view references that
   * were already cleared.
   */
  @Override
  public void unbind() {
    DailyParticularsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so the activity no longer holds its
    // views once unbound.
    target.finishBtn = null;
    target.yesUpdate = null;
    target.tvIsName = null;
    target.tName = null;
    target.tvIdType = null;
    target.llIdType = null;
    target.tvCertificateNumber = null;
    target.tvPhone = null;
    target.tvUnitName = null;
    target.tvDailyPolitics = null;
    target.llPoliticsStatus = null;
    target.tvAssociation = null;
    target.tvAnimalHeat = null;
    target.rbHealth = null;
    target.rbHaveFever = null;
    target.rbElse = null;
    target.rbSuspected = null;
    target.rgHealthCondition = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgYesOrNot = null;
    target.rgYesNot = null;
    target.yesSubmit = null;
    target.svContent = null;
    target.ivParticulars = null;
    target.tvText = null;
    target.text = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.tvDate = null;
    target.ivDel = null;
    target.llDel = null;
    target.rlGone = null;
    target.ivImag = null;
    target.tvCancel = null;

    // Detaching each listener drops the view's hold on the captured target. The view fields are
    // nulled afterwards, and a second pass never reaches them because of the guard above.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    yesUpdateView.setOnClickListener(null);
    yesUpdateView = null;
    yesSubmitView.setOnClickListener(null);
    yesSubmitView = null;
    ivImagView.setOnClickListener(null);
    ivImagView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
