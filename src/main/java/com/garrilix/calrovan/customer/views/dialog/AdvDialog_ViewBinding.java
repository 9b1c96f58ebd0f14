/*
 * Links an AdvDialog to its view tree: it finds iv_adv for mImAdv and sends clicks on iv_close to
 * close(). findRequiredView throws when an id is missing, so the layout must contain both views.
 * unbind clears the field and the listener, and throws if called twice.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class AdvDialog_ViewBinding implements Unbinder {
  public AdvDialog target;

  public View view641;

  public AdvDialog_ViewBinding(final AdvDialog target, View source) {
    this.target = target;

    View view;
    target.mImAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'mImAdv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    // Held only so unbind can remove the close listener.
    view641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    AdvDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImAdv = null;

    view641.setOnClickListener(null);
    view641 = null;
  }
}
