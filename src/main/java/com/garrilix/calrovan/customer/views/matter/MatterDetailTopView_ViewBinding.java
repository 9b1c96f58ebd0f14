/*
 * Fills MatterDetailTopView's fields with the views found in its inflated layout, one view ID per
 * field, and clears them again on unbind. ButterKnife.bind in the top view creates this binding.
 * The constructor must run after the layout has been added, because every lookup searches inside
 * the source view. unbind may run only once.
 */
package com.garrilix.calrovan.customer.views.matter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.image.VideoShowView;
import com.garrilix.calrovan.customer.views.progress.MatterProgress;

public class MatterDetailTopView_ViewBinding implements Unbinder {
  public MatterDetailTopView target;

  public MatterDetailTopView_ViewBinding(MatterDetailTopView target, View source) {
    this.target = target;

    // Each lookup is required. A missing ID or a view of a different type makes ButterKnife throw,
    // and the message names the field.
    target.mMatterProgress = Utils.findRequiredViewAsType(source, R.id.matterProgress, "field 'mMatterProgress'", MatterProgress.class);
    target.mTvMatterDesc = Utils.findRequiredViewAsType(source, R.id.tv_matter_desc, "field 'mTvMatterDesc'", TextView.class);
    target.mRcvImage = Utils.findRequiredViewAsType(source, R.id.rcv_image, "field 'mRcvImage'", RecyclerView.class);
    target.mLlImageAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_imageVideo, "field 'mLlImageAndVideo'", LinearLayout.class);
    target.mVideoShowView = Utils.findRequiredViewAsType(source, R.id.videoShowView, "field 'mVideoShowView'", VideoShowView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLlComments = Utils.findRequiredViewAsType(source, R.id.ll_comments_layout, "field 'mLlComments'", LinearLayout.class);
    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MatterDetailTopView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the top view drop its references to the inflated children.
    target.mMatterProgress = null;
    target.mTvMatterDesc = null;
    target.mRcvImage = null;
    target.mLlImageAndVideo = null;
    target.mVideoShowView = null;
    target.mTvCount = null;
    target.mLlComments = null;
    target.mRvComments = null;
  }
}
