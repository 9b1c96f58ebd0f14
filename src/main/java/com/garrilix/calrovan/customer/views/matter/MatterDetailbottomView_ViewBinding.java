/*
 * Fills MatterDetailbottomView's fields from its inflated layout and wires the confirm and comment
 * labels to the view's confirmClick and startComment methods. ButterKnife.bind in the bottom view
 * creates this binding after the layout is added. The two clickable views are also kept in fields,
 * so that unbind can detach their listeners as well as clear the target's references. unbind may
 * run only once.
 */
package com.garrilix.calrovan.customer.views.matter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class MatterDetailbottomView_ViewBinding implements Unbinder {
  public MatterDetailbottomView target;

  /**
   * Kept apart from target.tvConfirm so that unbind can still reach the view after the target's
   * field is nulled.
   */
  public View confirmView;

  public View commentView;

  public MatterDetailbottomView_ViewBinding(final MatterDetailbottomView target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llJudge = Utils.findRequiredViewAsType(source, R.id.ll_judge, "field 'llJudge'", LinearLayout.class);
    target.tvCharCount = Utils.findRequiredViewAsType(source, R.id.tv_char_count, "field 'tvCharCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // Looked up untyped first because the same view receives both the field and the click
    // listener. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'confirmClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so confirmClick does not fire twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'startComment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startComment();
      }
    });
  }

  @Override
  public void unbind() {
    MatterDetailbottomView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.etContent = null;
    target.llJudge = null;
    target.tvCharCount = null;
    target.tvCount = null;
    target.tvConfirm = null;
    target.tvComment = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
