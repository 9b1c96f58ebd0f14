/*
 * Ties a CallPhoneDialog to its layout: list_phone becomes mListPhone, and a click on tv_cancel
 * calls cancel(), which dismisses. unbind nulls the field, removes the listener and throws
 * IllegalStateException on a second call.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  public CallPhoneDialog target;

  public View view641;

  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.mListPhone = Utils.findRequiredViewAsType(source, R.id.list_phone, "field 'mListPhone'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view641 = view;
    // The debouncing listener ignores a tap that closely follows another on the cancel button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    CallPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListPhone = null;

    view641.setOnClickListener(null);
    view641 = null;
  }
}
