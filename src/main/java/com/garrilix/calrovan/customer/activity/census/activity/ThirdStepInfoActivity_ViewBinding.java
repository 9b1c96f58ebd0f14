/*
 * Connects the views of ThirdStepInfoActivity's layout to the activity's fields and routes their
 * taps to its handlers. The constructor looks each view up by resource id under the given root and
 * casts it where a typed field is needed. It stores the result on the activity and, for clickable
 * views, attaches a debouncing listener that calls onViewClick(v), deleteChild(), addChild() or
 * preStep(). Every view that gets a listener is also kept in a field of this object, so that
 * unbind() can detach that listener later. unbind() is single-use: it nulls the activity's view
 * fields, detaches every listener and clears its own references, and a second call throws.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

/**
 * Holds the bound activity plus one reference per view that received a click listener. The
 * activity's own fields hold the views it reads; these fields exist so unbind() can reach every
 * listened view, including iv_back and btn_pre_info, which the activity never stores.
 */
public class ThirdStepInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set at the start of the constructor and cleared
   * first in unbind(), so null here means the bindings are gone and any further unbind() call
   * throws.
   */
  public ThirdStepInfoActivity target;

  /**
   * Same view object as target.tvMaritalStatusSelect, kept separately because unbind() nulls the
   * activity fields before it detaches listeners, so listener removal needs references of its own.
   */
  public View viewMaritalStatusSelect;

  public View viewMarriageChangeSelect;

  public View viewPregnancyStatusSelect;

  public View viewLastMenstruationSelector;

  public View viewBirthControlStatusSelect;

  public View viewContraceptiveMethodsSelect;

  public View viewFertilityStatusSelector;

  public View viewMan1Child;

  public View viewWomen1Child;

  /**
   * Child slot 1 has man, women and birth views but no delete view. Slots 2 to 5 each add a delete
   * view, so the fields run delete, man, women, birth for every later slot.
   */
  public View view1Birth;

  /**
   * The delete views for slots 2 to 5 all call target.deleteChild() with no argument, so nothing
   * passed from here tells the activity which slot's delete was tapped.
   */
  public View view2Delete;

  public View viewMan2Child;

  public View viewWomen2Child;

  public View view2Birth;

  public View view3Delete;

  public View viewMan3Child;

  public View viewWomen3Child;

  public View view3Birth;

  public View view4Delete;

  public View viewMan4Child;

  public View viewWomen4Child;

  public View view4Birth;

  public View view5Delete;

  public View viewMan5Child;

  public View viewWomen5Child;

  public View view5Birth;

  /**
   * The add-child view calls target.addChild() instead of the shared onViewClick handler.
   */
  public View viewAddChild;

  public View viewNextInfo;

  /**
   * The back image is bound only for its click. No activity field receives it, so this is the sole
   * reference unbind() has to it.
   */
  public View viewBack;

  /**
   * Like viewBack, the previous-step button is held only here, and its tap goes to preStep().
   */
  public View viewPreInfo;

  /**
   * source must contain every id named below. Utils.findRequiredView throws IllegalStateException
   * naming the field when an id is missing, and castView throws when the view has the wrong class.
   * A layout that lacks or retypes any of these views therefore fails here, not later with a null.
   */
  public ThirdStepInfoActivity_ViewBinding(ThirdStepInfoActivity target, View source) {
    // target is assigned before any lookup. If a lookup throws partway, the fields and listeners
    // set up to that point stay on the activity.
    this.target = target;

    // One scratch variable is reused for every clickable view. Each one is looked up untyped, cast
    // into the activity field, remembered in this object's field, and then given its listener, in
    // that order.
    View view;
    // The description string names both the field and the handler. It is only used in the
    // exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_marital_status_select, "field 'tvMaritalStatusSelect' and method 'onViewClick'");
    target.tvMaritalStatusSelect = Utils.castView(view, R.id.tv_marital_status_select, "field 'tvMaritalStatusSelect'", TextView.class);
    // After these steps the marital-status view is reachable through target.tvMaritalStatusSelect
    // and viewMaritalStatusSelect, and its listener will hold a link back to target.
    viewMaritalStatusSelect = view;
    // DebouncingOnClickListener forwards to doClick only if no other such click has been accepted
    // since the main thread last ran its posted work. A fast double tap, even across two different
    // bound views, therefore yields one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, so onViewClick receives the same call for every view
        // bound to it and has only v to tell them apart.
        target.onViewClick(v);
      }
    });
    // Containers and underline views are fetched with findRequiredViewAsType or findRequiredView
    // and get no listener, so they need no field in this class.
    target.llMaritalStatus = Utils.findRequiredViewAsType(source, R.id.ll_marital_status, "field 'llMaritalStatus'", LinearLayout.class);
    target.underlineName = Utils.findRequiredView(source, R.id.underline_name, "field 'underlineName'");
    view = Utils.findRequiredView(source, R.id.tv_marriage_change_select, "field 'tvMarriageChangeSelect' and method 'onViewClick'");
    target.tvMarriageChangeSelect = Utils.castView(view, R.id.tv_marriage_change_select, "field 'tvMarriageChangeSelect'", TextView.class);
    viewMarriageChangeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llMarriageChange = Utils.findRequiredViewAsType(source, R.id.ll_marriage_change, "field 'llMarriageChange'", LinearLayout.class);
    target.underlineMarriageChange = Utils.findRequiredView(source, R.id.underline_marriage_change, "field 'underlineMarriageChange'");
    view = Utils.findRequiredView(source, R.id.tv_pregnancy_status_select, "field 'tvPregnancyStatusSelect' and method 'onViewClick'");
    target.tvPregnancyStatusSelect = Utils.castView(view, R.id.tv_pregnancy_status_select, "field 'tvPregnancyStatusSelect'", TextView.class);
    viewPregnancyStatusSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llPregnancyStatus = Utils.findRequiredViewAsType(source, R.id.ll_pregnancy_status, "field 'llPregnancyStatus'", LinearLayout.class);
    target.underlinePregnancyStatus = Utils.findRequiredView(source, R.id.underline_pregnancy_status, "field 'underlinePregnancyStatus'");
    // The resource id and the activity field are spelled "selctor", while this class's own field
    // is viewLastMenstruationSelector. The id and the activity field must keep exactly the
    // spelling used here.
    view = Utils.findRequiredView(source, R.id.tv_last_menstruation_selctor, "field 'tvLastMenstruationSelctor' and method 'onViewClick'");
    target.tvLastMenstruationSelctor = Utils.castView(view, R.id.tv_last_menstruation_selctor, "field 'tvLastMenstruationSelctor'", TextView.class);
    viewLastMenstruationSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llLastMenstruation = Utils.findRequiredViewAsType(source, R.id.ll_last_menstruation, "field 'llLastMenstruation'", LinearLayout.class);
    target.underlineLastMenstruation = Utils.findRequiredView(source, R.id.underline_last_menstruation, "field 'underlineLastMenstruation'");
    view = Utils.findRequiredView(source, R.id.tv_birth_control_status_select, "field 'tvBirthControlStatusSelect' and method 'onViewClick'");
    target.tvBirthControlStatusSelect = Utils.castView(view, R.id.tv_birth_control_status_select, "field 'tvBirthControlStatusSelect'", TextView.class);
    viewBirthControlStatusSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llBirthControlStatus = Utils.findRequiredViewAsType(source, R.id.ll_birth_control_status, "field 'llBirthControlStatus'", LinearLayout.class);
    target.underlineBirthControlStatus = Utils.findRequiredView(source, R.id.underline_birth_control_status, "field 'underlineBirthControlStatus'");
    view = Utils.findRequiredView(source, R.id.tv_contraceptive_methods_select, "field 'tvContraceptiveMethodsSelect' and method 'onViewClick'");
    target.tvContraceptiveMethodsSelect = Utils.castView(view, R.id.tv_contraceptive_methods_select, "field 'tvContraceptiveMethodsSelect'", TextView.class);
    viewContraceptiveMethodsSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llContraceptiveMethods = Utils.findRequiredViewAsType(source, R.id.ll_contraceptive_methods, "field 'llContraceptiveMethods'", LinearLayout.class);
    target.underlineContraceptiveMethods = Utils.findRequiredView(source, R.id.underline_contraceptive_methods, "field 'underlineContraceptiveMethods'");
    view = Utils.findRequiredView(source, R.id.tv_fertility_status_selector, "field 'tvFertilityStatusSelector' and method 'onViewClick'");
    target.tvFertilityStatusSelector = Utils.castView(view, R.id.tv_fertility_status_selector, "field 'tvFertilityStatusSelector'", TextView.class);
    viewFertilityStatusSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llFertilityStatus = Utils.findRequiredViewAsType(source, R.id.ll_fertility_status, "field 'llFertilityStatus'", LinearLayout.class);
    target.underlineFertilityStatus = Utils.findRequiredView(source, R.id.underline_fertility_status, "field 'underlineFertilityStatus'");
    // The man and women views of each slot are bound and listened to separately, and both lead to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_man_1_child, "field 'tvMan1Child' and method 'onViewClick'");
    target.tvMan1Child = Utils.castView(view, R.id.tv_man_1_child, "field 'tvMan1Child'", TextView.class);
    viewMan1Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_1_child, "field 'tvWomen1Child' and method 'onViewClick'");
    target.tvWomen1Child = Utils.castView(view, R.id.tv_women_1_child, "field 'tvWomen1Child'", TextView.class);
    viewWomen1Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The child and birth containers are RelativeLayouts, unlike the LinearLayout rows above, so a
    // layout that changes their type makes this lookup throw.
    target.rl1Child = Utils.findRequiredViewAsType(source, R.id.rl_1_child, "field 'rl1Child'", RelativeLayout.class);
    target.underline1Child = Utils.findRequiredView(source, R.id.underline_1_child, "field 'underline1Child'");
    view = Utils.findRequiredView(source, R.id.tv_1_birth, "field 'tv1Birth' and method 'onViewClick'");
    target.tv1Birth = Utils.castView(view, R.id.tv_1_birth, "field 'tv1Birth'", TextView.class);
    view1Birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl1Birth = Utils.findRequiredViewAsType(source, R.id.rl_1_birth, "field 'rl1Birth'", RelativeLayout.class);
    target.underline1Birth = Utils.findRequiredView(source, R.id.underline_1_birth, "field 'underline1Birth'");
    // The id here is tv_2delete, while the underline id below is underline_2_delete. Ids must
    // match the layout exactly, underscores included.
    view = Utils.findRequiredView(source, R.id.tv_2delete, "field 'tv2delete' and method 'deleteChild'");
    target.tv2delete = Utils.castView(view, R.id.tv_2delete, "field 'tv2delete'", TextView.class);
    view2Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // deleteChild takes no view, so this listener ignores v.
        target.deleteChild();
      }
    });
    // Each delete entry has an underline view but no container field, unlike the child and birth
    // entries.
    target.underline2Delete = Utils.findRequiredView(source, R.id.underline_2_delete, "field 'underline2Delete'");
    view = Utils.findRequiredView(source, R.id.tv_man_2_child, "field 'tvMan2Child' and method 'onViewClick'");
    target.tvMan2Child = Utils.castView(view, R.id.tv_man_2_child, "field 'tvMan2Child'", TextView.class);
    viewMan2Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_2_child, "field 'tvWomen2Child' and method 'onViewClick'");
    target.tvWomen2Child = Utils.castView(view, R.id.tv_women_2_child, "field 'tvWomen2Child'", TextView.class);
    viewWomen2Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl2Child = Utils.findRequiredViewAsType(source, R.id.rl_2_child, "field 'rl2Child'", RelativeLayout.class);
    target.underline2Child = Utils.findRequiredView(source, R.id.underline_2_child, "field 'underline2Child'");
    view = Utils.findRequiredView(source, R.id.tv_2_birth, "field 'tv2Birth' and method 'onViewClick'");
    target.tv2Birth = Utils.castView(view, R.id.tv_2_birth, "field 'tv2Birth'", TextView.class);
    view2Birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl2Birth = Utils.findRequiredViewAsType(source, R.id.rl_2_birth, "field 'rl2Birth'", RelativeLayout.class);
    target.underline2Birth = Utils.findRequiredView(source, R.id.underline_2_birth, "field 'underline2Birth'");
    view = Utils.findRequiredView(source, R.id.tv_3delete, "field 'tv3delete' and method 'deleteChild'");
    target.tv3delete = Utils.castView(view, R.id.tv_3delete, "field 'tv3delete'", TextView.class);
    view3Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteChild();
      }
    });
    target.underline3Delete = Utils.findRequiredView(source, R.id.underline_3_delete, "field 'underline3Delete'");
    view = Utils.findRequiredView(source, R.id.tv_man_3_child, "field 'tvMan3Child' and method 'onViewClick'");
    target.tvMan3Child = Utils.castView(view, R.id.tv_man_3_child, "field 'tvMan3Child'", TextView.class);
    viewMan3Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_3_child, "field 'tvWomen3Child' and method 'onViewClick'");
    target.tvWomen3Child = Utils.castView(view, R.id.tv_women_3_child, "field 'tvWomen3Child'", TextView.class);
    viewWomen3Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl3Child = Utils.findRequiredViewAsType(source, R.id.rl_3_child, "field 'rl3Child'", RelativeLayout.class);
    target.underline3Child = Utils.findRequiredView(source, R.id.underline_3_child, "field 'underline3Child'");
    view = Utils.findRequiredView(source, R.id.tv_3_birth, "field 'tv3Birth' and method 'onViewClick'");
    target.tv3Birth = Utils.castView(view, R.id.tv_3_birth, "field 'tv3Birth'", TextView.class);
    view3Birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl3Birth = Utils.findRequiredViewAsType(source, R.id.rl_3_birth, "field 'rl3Birth'", RelativeLayout.class);
    target.underline3Birth = Utils.findRequiredView(source, R.id.underline_3_birth, "field 'underline3Birth'");
    view = Utils.findRequiredView(source, R.id.tv_4delete, "field 'tv4delete' and method 'deleteChild'");
    target.tv4delete = Utils.castView(view, R.id.tv_4delete, "field 'tv4delete'", TextView.class);
    view4Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteChild();
      }
    });
    target.underline4Delete = Utils.findRequiredView(source, R.id.underline_4_delete, "field 'underline4Delete'");
    view = Utils.findRequiredView(source, R.id.tv_man_4_child, "field 'tvMan4Child' and method 'onViewClick'");
    target.tvMan4Child = Utils.castView(view, R.id.tv_man_4_child, "field 'tvMan4Child'", TextView.class);
    viewMan4Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_4_child, "field 'tvWomen4Child' and method 'onViewClick'");
    target.tvWomen4Child = Utils.castView(view, R.id.tv_women_4_child, "field 'tvWomen4Child'", TextView.class);
    viewWomen4Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl4Child = Utils.findRequiredViewAsType(source, R.id.rl_4_child, "field 'rl4Child'", RelativeLayout.class);
    target.underline4Child = Utils.findRequiredView(source, R.id.underline_4_child, "field 'underline4Child'");
    view = Utils.findRequiredView(source, R.id.tv_4_birth, "field 'tv4Birth' and method 'onViewClick'");
    target.tv4Birth = Utils.castView(view, R.id.tv_4_birth, "field 'tv4Birth'", TextView.class);
    view4Birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl4Birth = Utils.findRequiredViewAsType(source, R.id.rl_4_birth, "field 'rl4Birth'", RelativeLayout.class);
    target.underline4Birth = Utils.findRequiredView(source, R.id.underline_4_birth, "field 'underline4Birth'");
    view = Utils.findRequiredView(source, R.id.tv_5delete, "field 'tv5delete' and method 'deleteChild'");
    target.tv5delete = Utils.castView(view, R.id.tv_5delete, "field 'tv5delete'", TextView.class);
    view5Delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteChild();
      }
    });
    target.underline5Delete = Utils.findRequiredView(source, R.id.underline_5_delete, "field 'underline5Delete'");
    view = Utils.findRequiredView(source, R.id.tv_man_5_child, "field 'tvMan5Child' and method 'onViewClick'");
    target.tvMan5Child = Utils.castView(view, R.id.tv_man_5_child, "field 'tvMan5Child'", TextView.class);
    viewMan5Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_women_5_child, "field 'tvWomen5Child' and method 'onViewClick'");
    target.tvWomen5Child = Utils.castView(view, R.id.tv_women_5_child, "field 'tvWomen5Child'", TextView.class);
    viewWomen5Child = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl5Child = Utils.findRequiredViewAsType(source, R.id.rl_5_child, "field 'rl5Child'", RelativeLayout.class);
    target.underline5Child = Utils.findRequiredView(source, R.id.underline_5_child, "field 'underline5Child'");
    view = Utils.findRequiredView(source, R.id.tv_5_birth, "field 'tv5Birth' and method 'onViewClick'");
    target.tv5Birth = Utils.castView(view, R.id.tv_5_birth, "field 'tv5Birth'", TextView.class);
    view5Birth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl5Birth = Utils.findRequiredViewAsType(source, R.id.rl_5_birth, "field 'rl5Birth'", RelativeLayout.class);
    target.underline5Birth = Utils.findRequiredView(source, R.id.underline_5_birth, "field 'underline5Birth'");
    // The add-child view is stored on the activity as tvAddChild and in viewAddChild, but its taps
    // bypass onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_add_child, "field 'tvAddChild' and method 'addChild'");
    target.tvAddChild = Utils.castView(view, R.id.tv_add_child, "field 'tvAddChild'", TextView.class);
    viewAddChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addChild takes no view, so the tapped view is dropped here.
        target.addChild();
      }
    });
    // llChildren is fetched after all five slots and gets no listener.
    target.llChildren = Utils.findRequiredViewAsType(source, R.id.ll_children, "field 'llChildren'", LinearLayout.class);
    // btn_next_info is cast to Button rather than TextView, so the layout must declare a Button or
    // a subclass there.
    view = Utils.findRequiredView(source, R.id.btn_next_info, "field 'btnNextInfo' and method 'onViewClick'");
    target.btnNextInfo = Utils.castView(view, R.id.btn_next_info, "field 'btnNextInfo'", Button.class);
    viewNextInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // flTimer is a FrameLayout bound without a listener.
    target.flTimer = Utils.findRequiredViewAsType(source, R.id.fl_timer, "field 'flTimer'", FrameLayout.class);
    // This description names only a method, not a field, so the activity never receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The previous-step button goes to preStep() rather than onViewClick, so previous-step
    // handling does not pass through the shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_pre_info, "method 'preStep'");
    viewPreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preStep();
      }
    });
  }

  /**
   * Releases the activity's views and listeners. It may run at most once for a binding whose
   * constructor returned.
   */
  @Override
  public void unbind() {
    // The local copy lets this.target be cleared at once while the activity's fields are still
    // reached through it below.
    ThirdStepInfoActivity target = this.target;
    // A second call finds target null and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the remaining steps means that, even if a later step throws,
    // the binding already counts as cleared.
    this.target = null;

    // Nulls every view field the constructor set on the activity, in the same order. After this,
    // reading any of them from the activity gives null.
    target.tvMaritalStatusSelect = null;
    target.llMaritalStatus = null;
    target.underlineName = null;
    target.tvMarriageChangeSelect = null;
    target.llMarriageChange = null;
    target.underlineMarriageChange = null;
    target.tvPregnancyStatusSelect = null;
    target.llPregnancyStatus = null;
    target.underlinePregnancyStatus = null;
    target.tvLastMenstruationSelctor = null;
    target.llLastMenstruation = null;
    target.underlineLastMenstruation = null;
    target.tvBirthControlStatusSelect = null;
    target.llBirthControlStatus = null;
    target.underlineBirthControlStatus = null;
    target.tvContraceptiveMethodsSelect = null;
    target.llContraceptiveMethods = null;
    target.underlineContraceptiveMethods = null;
    target.tvFertilityStatusSelector = null;
    target.llFertilityStatus = null;
    target.underlineFertilityStatus = null;
    // The five slots are cleared field by field. Adding or removing a slot means editing the
    // constructor, this list and the listener list below together.
    target.tvMan1Child = null;
    target.tvWomen1Child = null;
    target.rl1Child = null;
    target.underline1Child = null;
    target.tv1Birth = null;
    target.rl1Birth = null;
    target.underline1Birth = null;
    target.tv2delete = null;
    target.underline2Delete = null;
    target.tvMan2Child = null;
    target.tvWomen2Child = null;
    target.rl2Child = null;
    target.underline2Child = null;
    target.tv2Birth = null;
    target.rl2Birth = null;
    target.underline2Birth = null;
    target.tv3delete = null;
    target.underline3Delete = null;
    target.tvMan3Child = null;
    target.tvWomen3Child = null;
    target.rl3Child = null;
    target.underline3Child = null;
    target.tv3Birth = null;
    target.rl3Birth = null;
    target.underline3Birth = null;
    target.tv4delete = null;
    target.underline4Delete = null;
    target.tvMan4Child = null;
    target.tvWomen4Child = null;
    target.rl4Child = null;
    target.underline4Child = null;
    target.tv4Birth = null;
    target.rl4Birth = null;
    target.underline4Birth = null;
    target.tv5delete = null;
    target.underline5Delete = null;
    target.tvMan5Child = null;
    target.tvWomen5Child = null;
    target.rl5Child = null;
    target.underline5Child = null;
    target.tv5Birth = null;
    target.rl5Birth = null;
    target.underline5Birth = null;
    // tvAddChild, llChildren, btnNextInfo and flTimer are the last activity fields the constructor
    // set. The back and previous-step views have no activity field to clear.
    target.tvAddChild = null;
    target.llChildren = null;
    target.btnNextInfo = null;
    target.flTimer = null;

    // Detaching the listener drops the anonymous object that captured target, so after unbind the
    // view no longer refers to the activity through it.
    viewMaritalStatusSelect.setOnClickListener(null);
    // Nulling the field drops this object's own hold on the view.
    viewMaritalStatusSelect = null;
    viewMarriageChangeSelect.setOnClickListener(null);
    viewMarriageChangeSelect = null;
    viewPregnancyStatusSelect.setOnClickListener(null);
    viewPregnancyStatusSelect = null;
    viewLastMenstruationSelector.setOnClickListener(null);
    viewLastMenstruationSelector = null;
    viewBirthControlStatusSelect.setOnClickListener(null);
    viewBirthControlStatusSelect = null;
    viewContraceptiveMethodsSelect.setOnClickListener(null);
    viewContraceptiveMethodsSelect = null;
    viewFertilityStatusSelector.setOnClickListener(null);
    viewFertilityStatusSelector = null;
    viewMan1Child.setOnClickListener(null);
    viewMan1Child = null;
    viewWomen1Child.setOnClickListener(null);
    viewWomen1Child = null;
    view1Birth.setOnClickListener(null);
    view1Birth = null;
    // Delete views are detached like the others, even though their listener calls deleteChild
    // instead of onViewClick.
    view2Delete.setOnClickListener(null);
    view2Delete = null;
    viewMan2Child.setOnClickListener(null);
    viewMan2Child = null;
    viewWomen2Child.setOnClickListener(null);
    viewWomen2Child = null;
    view2Birth.setOnClickListener(null);
    view2Birth = null;
    view3Delete.setOnClickListener(null);
    view3Delete = null;
    viewMan3Child.setOnClickListener(null);
    viewMan3Child = null;
    viewWomen3Child.setOnClickListener(null);
    viewWomen3Child = null;
    view3Birth.setOnClickListener(null);
    view3Birth = null;
    view4Delete.setOnClickListener(null);
    view4Delete = null;
    viewMan4Child.setOnClickListener(null);
    viewMan4Child = null;
    viewWomen4Child.setOnClickListener(null);
    viewWomen4Child = null;
    view4Birth.setOnClickListener(null);
    view4Birth = null;
    view5Delete.setOnClickListener(null);
    view5Delete = null;
    viewMan5Child.setOnClickListener(null);
    viewMan5Child = null;
    viewWomen5Child.setOnClickListener(null);
    viewWomen5Child = null;
    view5Birth.setOnClickListener(null);
    view5Birth = null;
    viewAddChild.setOnClickListener(null);
    viewAddChild = null;
    viewNextInfo.setOnClickListener(null);
    viewNextInfo = null;
    // viewBack and viewPreInfo are the only references this code kept to these two views, so their
    // listeners can only be removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
    // After this step every field of this object is null, and the check at the top rejects any
    // later call.
    viewPreInfo.setOnClickListener(null);
    viewPreInfo = null;
  }
}
