/*
 * Connects an IdentityCardPicActivity to its views. It fills the four view fields, casting each
 * found view to its declared type. Three of those views become debounced click targets that call
 * onAbovePicClicked, onBelowPicClicked and onConfirmClicked. Required lookups fail in the
 * constructor when an id is absent from the layout, and unbind may be called once to null the
 * fields and detach the three listeners.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class IdentityCardPicActivity_ViewBinding implements Unbinder {
  public IdentityCardPicActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener after the
   * activity's own field is nulled.
   */
  public View viewAbove;

  public View viewBelow;

  public View viewYesBtn;

  public IdentityCardPicActivity_ViewBinding(final IdentityCardPicActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
    // One lookup serves both the field and the click handler, so the same view ends up in ivAbove
    // and viewAbove.
    view = Utils.findRequiredView(source, R.id.iv_above, "field 'ivAbove' and method 'onAbovePicClicked'");
    target.ivAbove = Utils.castView(view, R.id.iv_above, "field 'ivAbove'", ImageView.class);
    viewAbove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbovePicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_below, "field 'ivBelow' and method 'onBelowPicClicked'");
    target.ivBelow = Utils.castView(view, R.id.iv_below, "field 'ivBelow'", ImageView.class);
    viewBelow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelowPicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onConfirmClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", TextView.class);
    viewYesBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityCardPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopPic = null;
    target.ivAbove = null;
    target.ivBelow = null;
    target.yesBtn = null;

    viewAbove.setOnClickListener(null);
    viewAbove = null;
    viewBelow.setOnClickListener(null);
    viewBelow = null;
    viewYesBtn.setOnClickListener(null);
    viewYesBtn = null;
  }
}
