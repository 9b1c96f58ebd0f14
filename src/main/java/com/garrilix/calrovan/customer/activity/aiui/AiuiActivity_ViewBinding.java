/*
 * Connects AiuiActivity's text, image, layout and result-list fields to views under a source view.
 * It also routes taps on seven views to its click methods through debouncing listeners. Each
 * clickable view is also kept in a field of this class, so unbind can later detach its listener.
 * unbind sets every activity field to null, then clears the listeners, and it may run only once.
 */
package com.garrilix.calrovan.customer.activity.aiui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.MaxHeightRecyclerView;

public class AiuiActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which makes a repeated unbind throw.
   */
  public AiuiActivity target;

  /**
   * These seven view fields exist only so unbind can clear click listeners; the activity keeps its
   * own references separately, except for the dismiss view.
   */
  public View chips1View;

  public View chips2View;

  public View chips3View;

  public View speakContinueView;

  public View continueChips1View;

  public View continueChips2View;

  public View dismissView;

  public AiuiActivity_ViewBinding(final AiuiActivity target, View source) {
    this.target = target;

    // Throws if tv_tips is missing from source or is not a TextView.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // One lookup both fills tvChips1 and gets the click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_chips1, "field 'tvChips1' and method 'clickChips1'");
    target.tvChips1 = Utils.castView(view, R.id.tv_chips1, "field 'tvChips1'", TextView.class);
    chips1View = view;
    // The debouncing listener drops rapid repeat taps, so clickChips1 is not called several times
    // by one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChips1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chips2, "field 'tvChips2' and method 'clickChips2'");
    target.tvChips2 = Utils.castView(view, R.id.tv_chips2, "field 'tvChips2'", TextView.class);
    chips2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChips2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chips3, "field 'tvChips3' and method 'clickChips3'");
    target.tvChips3 = Utils.castView(view, R.id.tv_chips3, "field 'tvChips3'", TextView.class);
    chips3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChips3();
      }
    });
    target.llChips = Utils.findRequiredViewAsType(source, R.id.ll_chips, "field 'llChips'", LinearLayout.class);
    // The result list must be a MaxHeightRecyclerView in the layout; any other view class makes
    // this lookup throw.
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", MaxHeightRecyclerView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    target.tvSpeakContent = Utils.findRequiredViewAsType(source, R.id.tv_speak_content, "field 'tvSpeakContent'", TextView.class);
    target.llSpeak = Utils.findRequiredViewAsType(source, R.id.ll_speak, "field 'llSpeak'", LinearLayout.class);
    target.llSpeakResult = Utils.findRequiredViewAsType(source, R.id.ll_speak_result, "field 'llSpeakResult'", LinearLayout.class);
    target.tvSpeakContentResult = Utils.findRequiredViewAsType(source, R.id.tv_speak_content_result, "field 'tvSpeakContentResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_speak_continue, "field 'ivSpeakContinue' and method 'clickSpeak'");
    target.ivSpeakContinue = Utils.castView(view, R.id.iv_speak_continue, "field 'ivSpeakContinue'", ImageView.class);
    speakContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeak();
      }
    });
    // The two continue chips call clickChips4 and clickChips5, not the handlers of the first three
    // chips.
    view = Utils.findRequiredView(source, R.id.tv_continue_chips1, "field 'tvContinueChips1' and method 'clickChips4'");
    target.tvContinueChips1 = Utils.castView(view, R.id.tv_continue_chips1, "field 'tvContinueChips1'", TextView.class);
    continueChips1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChips4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_chips2, "field 'tvContinueChips2' and method 'clickChips5'");
    target.tvContinueChips2 = Utils.castView(view, R.id.tv_continue_chips2, "field 'tvContinueChips2'", TextView.class);
    continueChips2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChips5();
      }
    });
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.llAiui = Utils.findRequiredViewAsType(source, R.id.ll_aiui, "field 'llAiui'", LinearLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    // ll_dismiss is bound for its click only; the activity gets no field for it, so unbind clears
    // its listener but has no activity field to set to null.
    view = Utils.findRequiredView(source, R.id.ll_dismiss, "method 'clickDismiss'");
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    AiuiActivity target = this.target;
    // Calling unbind twice throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call hits the guard.
    this.target = null;

    target.tvTips = null;
    target.tvChips1 = null;
    target.tvChips2 = null;
    target.tvChips3 = null;
    target.llChips = null;
    target.rlResult = null;
    target.ivSpeak = null;
    target.tvSpeakContent = null;
    target.llSpeak = null;
    target.llSpeakResult = null;
    target.tvSpeakContentResult = null;
    target.ivSpeakContinue = null;
    target.tvContinueChips1 = null;
    target.tvContinueChips2 = null;
    target.llResult = null;
    target.llAiui = null;
    target.rlMain = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which captures
    // the activity.
    chips1View.setOnClickListener(null);
    chips1View = null;
    chips2View.setOnClickListener(null);
    chips2View = null;
    chips3View.setOnClickListener(null);
    chips3View = null;
    speakContinueView.setOnClickListener(null);
    speakContinueView = null;
    continueChips1View.setOnClickListener(null);
    continueChips1View = null;
    continueChips2View.setOnClickListener(null);
    continueChips2View = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
