package com.garrilix.calrovan.customer.activity.veltebex.vphone;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltebex.vphone.view.GL2JNIView;
import com.garrilix.calrovan.customer.R;

public class CallingActivity_ViewBinding implements Unbinder {
  public CallingActivity target;

  public View vedioView;
  public View openDoorView;
  public View overView;

  public CallingActivity_ViewBinding(final CallingActivity target, View source) {
    this.target = target;

    View view;
    target.videoSurface = Utils.findRequiredViewAsType(source, R.id.videoSurface, "field 'videoSurface'", GL2JNIView.class);
    target.videoCaptureSurface = Utils.findRequiredViewAsType(source, R.id.videoCaptureSurface, "field 'videoCaptureSurface'", SurfaceView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RelativeLayout.class);
    target.tvDispalayName = Utils.findRequiredViewAsType(source, R.id.tv_dispalay_name, "field 'tvDispalayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vedio, "field 'ivVedio' and method 'onVedioClicked'");
    target.ivVedio = Utils.castView(view, R.id.iv_vedio, "field 'ivVedio'", ImageView.class);
    vedioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View view) {
        target.onVedioClicked();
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
    view = Utils.findRequiredView(source, R.id.iv_over, "field 'ivOver' and method 'onDeclineClicked'");
    target.ivOver = Utils.castView(view, R.id.iv_over, "field 'ivOver'", ImageView.class);
    overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override  public void doClick(View view) {
        target.onDeclineClicked();
      }
    });
    target.ivVedioClose = Utils.findRequiredViewAsType(source, R.id.iv_vedio_close, "field 'ivVedioClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CallingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoSurface = null;
    target.videoCaptureSurface = null;
    target.rvVideo = null;
    target.tvDispalayName = null;
    target.ivVedio = null;
    target.ivOpendoor = null;
    target.ivOver = null;
    target.ivVedioClose = null;

    vedioView.setOnClickListener(null);
    vedioView = null;
    openDoorView.setOnClickListener(null);
    openDoorView = null;
    overView.setOnClickListener(null);
    overView = null;
  }
}
