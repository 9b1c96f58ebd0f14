/*
 * Binds ScanCodeActivity's toolbar and scanner view by id and makes the back icon call
 * onViewClicked, which finishes the activity. unbind clears the fields and the listener, and it
 * throws on a second call.
 */
package com.garrilix.calrovan.customer.activity.qrcode;

import android.view.View;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  public ScanCodeActivity target;

  /**
   * Held only so unbind can remove the listener; the activity has no field for the back icon.
   */
  public View backView;

  public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, though onViewClicked does not use it.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mZXingView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
