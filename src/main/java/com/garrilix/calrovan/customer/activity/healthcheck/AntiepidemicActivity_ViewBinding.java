/*
 * Wires the views of an activity's layout into the activity's fields and routes clicks to its
 * handlers, in the ButterKnife binding style. The constructor looks up each view by resource ID
 * inside the given root view, casts it to the field's widget type and assigns it on the target.
 * Four views forward clicks to the target's onViewClicked, and the yes button forwards them to
 * submit. Those clickable views are also kept in this object's own fields, so that unbind, which
 * may run only once after binding, can detach their listeners and null every view reference on the
 * target.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class AntiepidemicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  public AntiepidemicActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the four view fields
   * below.
   */
  public View idTypeView;

  public View politicsStatusView;

  public View imagView;

  public View delView;

  public View yesBtnView;

  /**
   * source is the root view that is searched. Any ID that is missing throws IllegalStateException
   * naming the field, so the layout must contain every ID listed here.
   */
  public AntiepidemicActivity_ViewBinding(final AntiepidemicActivity target, View source) {
    this.target = target;

    View view;
    target.tvIsName = Utils.findRequiredViewAsType(source, R.id.tv_is_name, "field 'tvIsName'", EditText.class);
    target.tName = Utils.findRequiredViewAsType(source, R.id.t_name, "field 'tName'", TextView.class);
    target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_idType, "field 'tvIdType'", TextView.class);
    target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tv_certificate_number, "field 'tvCertificateNumber'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tv_unit_name, "field 'tvUnitName'", EditText.class);
    target.tvAssociation = Utils.findRequiredViewAsType(source, R.id.tv_association, "field 'tvAssociation'", EditText.class);
    target.rgHealthCondition = Utils.findRequiredViewAsType(source, R.id.rg_health_condition, "field 'rgHealthCondition'", RadioGroup.class);
    target.rgYesOrNot = Utils.findRequiredViewAsType(source, R.id.rg_yes_or_not, "field 'rgYesOrNot'", RadioGroup.class);
    target.rgYesNot = Utils.findRequiredViewAsType(source, R.id.rg_yes_not, "field 'rgYesNot'", RadioGroup.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
    target.rlBtn = Utils.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    target.tvPolitics = Utils.findRequiredViewAsType(source, R.id.tv_politics, "field 'tvPolitics'", TextView.class);
    target.tvAnimalHeat = Utils.findRequiredViewAsType(source, R.id.tv_animal_heat, "field 'tvAnimalHeat'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same View can be both
    // assigned to the field and stored for listener removal; castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_idType, "field 'llIdType' and method 'onViewClicked'");
    target.llIdType = Utils.castView(view, R.id.ll_idType, "field 'llIdType'", LinearLayout.class);
    idTypeView = view;
    // The debouncing listener drops further clicks that arrive before a re-enable step it posts to
    // the main thread has run, so a quick double tap calls onViewClicked once. The handler
    // receives the clicked view and must tell the four sources apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_politics_status, "field 'llPoliticsStatus' and method 'onViewClicked'");
    target.llPoliticsStatus = Utils.castView(view, R.id.ll_politics_status, "field 'llPoliticsStatus'", LinearLayout.class);
    politicsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbHealth = Utils.findRequiredViewAsType(source, R.id.rb_health, "field 'rbHealth'", RadioButton.class);
    target.rbHaveFever = Utils.findRequiredViewAsType(source, R.id.rb_have_fever, "field 'rbHaveFever'", RadioButton.class);
    target.rbElse = Utils.findRequiredViewAsType(source, R.id.rb_else, "field 'rbElse'", RadioButton.class);
    target.rbSuspected = Utils.findRequiredViewAsType(source, R.id.rb_suspected, "field 'rbSuspected'", RadioButton.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rNo = Utils.findRequiredViewAsType(source, R.id.r_no, "field 'rNo'", RadioButton.class);
    target.rYes = Utils.findRequiredViewAsType(source, R.id.r_yes, "field 'rYes'", RadioButton.class);
    // iv_imag is clickable, while iv_image and iv_del on the following lines are only bound as
    // fields; taps in the delete area go through ll_del, not iv_del.
    view = Utils.findRequiredView(source, R.id.iv_imag, "field 'ivImag' and method 'onViewClicked'");
    target.ivImag = Utils.castView(view, R.id.iv_imag, "field 'ivImag'", ImageView.class);
    imagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
    target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.rlGone = Utils.findRequiredViewAsType(source, R.id.rl_gone, "field 'rlGone'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The yes button is bound to a method only, with no field on the target, so this object holds
    // the only reference to it here; submit takes no argument.
    view = Utils.findRequiredView(source, R.id.yes_btn, "method 'submit'");
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first makes unbind single-use: a second call
    // finds null and throws.
    AntiepidemicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any target code that
    // reads these fields after unbind gets null.
    target.tvIsName = null;
    target.tName = null;
    target.tvIdType = null;
    target.tvCertificateNumber = null;
    target.tvPhone = null;
    target.tvUnitName = null;
    target.tvAssociation = null;
    target.rgHealthCondition = null;
    target.rgYesOrNot = null;
    target.rgYesNot = null;
    target.svContent = null;
    target.rlBtn = null;
    target.tvPolitics = null;
    target.tvAnimalHeat = null;
    target.llIdType = null;
    target.llPoliticsStatus = null;
    target.rbHealth = null;
    target.rbHaveFever = null;
    target.rbElse = null;
    target.rbSuspected = null;
    target.rbYes = null;
    target.rbNo = null;
    target.tvDate = null;
    target.rNo = null;
    target.rYes = null;
    target.ivImag = null;
    target.ivImage = null;
    target.ivDel = null;
    target.llDel = null;
    target.tvDuration = null;
    target.rlGone = null;
    target.tvText = null;

    // Listeners are removed explicitly because each anonymous listener captures target, so leaving
    // them attached would keep the activity reachable from its views.
    idTypeView.setOnClickListener(null);
    idTypeView = null;
    politicsStatusView.setOnClickListener(null);
    politicsStatusView = null;
    imagView.setOnClickListener(null);
    imagView = null;
    delView.setOnClickListener(null);
    delView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
