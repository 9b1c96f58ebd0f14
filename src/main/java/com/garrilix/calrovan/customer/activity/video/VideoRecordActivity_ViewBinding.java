/*
 * Finds VideoRecordActivity's recorder view, progress view, title bar, camera-switch image,
 * confirm/cancel bar and bottom bar in the source view and stores them in the activity's fields.
 * It also routes the cancel and confirm buttons to onCancelCamera and onConfirmCamera through
 * debounced listeners. All lookups happen in the constructor and fail when a required id is
 * absent. unbind clears the fields and listeners, and can be called only once.
 */
package com.garrilix.calrovan.customer.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.image.RecordProgressView;

public class VideoRecordActivity_ViewBinding implements Unbinder {
    public VideoRecordActivity target;

    /**
     * The two buttons are kept here rather than on the activity, so unbind can remove their
     * listeners.
     */
    public View viewImCancel;
    public View viewImConfirm;

    public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
        this.target = target;

        View view;
        target.mRecorderView = Utils.findRequiredViewAsType(source, R.id.movieRecorderView, "field 'mRecorderView'", MovieRecorderView.class);
        target.mRecordProgressView = Utils.findRequiredViewAsType(source, R.id.recordProgressView, "field 'mRecordProgressView'", RecordProgressView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.mImPreCamera = Utils.findRequiredViewAsType(source, R.id.iv_pre_camera, "field 'mImPreCamera'", ImageView.class);
        target.mRlOkCancel = Utils.findRequiredViewAsType(source, R.id.rl_confirm_cancel, "field 'mRlOkCancel'", RelativeLayout.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        // The reassigned local view only carries each button into its matching field and listener
        // setup.
        view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onCancelCamera'");
        viewImCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelCamera();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_confirm, "method 'onConfirmCamera'");
        viewImConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirmCamera();
            }
        });
    }

    @Override
    public void unbind() {
        VideoRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first turns a second unbind call into an IllegalStateException.
        this.target = null;

        target.mRecorderView = null;
        target.mRecordProgressView = null;
        target.rlTitle = null;
        target.mImPreCamera = null;
        target.mRlOkCancel = null;
        target.mLlBottom = null;

        // Detaching the listeners drops their references to the activity after unbinding.
        viewImCancel.setOnClickListener(null);
        viewImCancel = null;
        viewImConfirm.setOnClickListener(null);
        viewImConfirm = null;
    }
}
