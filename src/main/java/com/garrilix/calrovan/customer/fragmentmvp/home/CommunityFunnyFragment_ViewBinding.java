/*
 * Connects a CommunityFunnyFragment to the views of an inflated layout and later disconnects them.
 * The constructor looks up each view by id and assigns it to the matching public field. unbind
 * clears those fields and may run only once per instance.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.enjoytoday.shadow.ShadowLayout;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.RoundImageView;

public class CommunityFunnyFragment_ViewBinding implements Unbinder {
  public CommunityFunnyFragment target;

  public CommunityFunnyFragment_ViewBinding(CommunityFunnyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is of
    // another type, so binding fails early instead of leaving a null field.
    target.mImBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImBg'", RoundImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mImAvatar'", RoundImageView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFunnyFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImBg = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mImAvatar = null;
    target.mShadowLayout = null;
  }
}
