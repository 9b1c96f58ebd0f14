/*
 * Connects an OwnershipCertificationsActivity to its views. It fills the top image, grid and
 * confirm-button fields from required lookups and makes the confirm button a debounced click
 * target calling onConfirmClicked. The grid is only found here; the activity sets up its adapter
 * in initData. unbind, allowed once, nulls the fields and removes the listener.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class OwnershipCertificationsActivity_ViewBinding implements Unbinder {
  public OwnershipCertificationsActivity target;

  /**
   * Held so unbind can detach the listener after yesBtn is nulled.
   */
  public View viewYesBtn;

  public OwnershipCertificationsActivity_ViewBinding(final OwnershipCertificationsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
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
    OwnershipCertificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopPic = null;
    target.mRecyclerView = null;
    target.yesBtn = null;

    viewYesBtn.setOnClickListener(null);
    viewYesBtn = null;
  }
}
