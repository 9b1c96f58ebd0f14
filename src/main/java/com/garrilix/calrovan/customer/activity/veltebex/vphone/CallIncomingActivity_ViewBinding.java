package com.garrilix.calrovan.customer.activity.veltebex.vphone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class CallIncomingActivity_ViewBinding implements Unbinder {
  public CallIncomingActivity target;

  public View declineView;
  public View openDoorView;
  public View acceptView;

  public CallIncomingActivity_ViewBinding(final CallIncomingActivity target, View source) {
    this.target = target;

    View view;
    target.contactPicture = Utils.findRequiredViewAsType(source, R.id.contact_picture, "field 'contactPicture'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_decline, "field 'ivDecline' and method 'onDeclineClicked'");
    target.ivDecline = Utils.castView(view, R.id.iv_decline, "field 'ivDecline'", ImageView.class);
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View view) {
        target.onDeclineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opendoor, "field 'ivOpendoor' and method 'onOpenDoorClicked'");
    target.ivOpendoor = Utils.castView(view, R.id.iv_opendoor, "field 'ivOpendoor'", ImageView.class);
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View view) {
        target.onOpenDoorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_accept, "field 'ivAccept' and method 'onAcceptClicked'");
    target.ivAccept = Utils.castView(view, R.id.iv_accept, "field 'ivAccept'", ImageView.class);
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View view) {
        target.onAcceptClicked();
      }
    });
    target.tvDispalayName = Utils.findRequiredViewAsType(source, R.id.tv_dispalay_name, "field 'tvDispalayName'", TextView.class);
  }

  @Override
  public void unbind() {
    CallIncomingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactPicture = null;
    target.ivDecline = null;
    target.ivOpendoor = null;
    target.ivAccept = null;
    target.tvDispalayName = null;

    declineView.setOnClickListener(null);
    declineView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
