/*
 * Connects a CommunityLifeFragment to its inflated views. The constructor fills each view field by
 * id and wires the promotion panel's click to the fragment's promotio method. unbind reverses both
 * steps, clearing the fields and detaching the listener, and may run only once.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.enjoytoday.shadow.ShadowLayout;

import com.garrilix.calrovan.customer.R;

public class CommunityLifeFragment_ViewBinding implements Unbinder {
  public CommunityLifeFragment target;

  /**
   * The clickable view is kept here so that unbind can remove its listener after target has been
   * cleared.
   */
  public View promotionView;

  public CommunityLifeFragment_ViewBinding(final CommunityLifeFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvTitle'", TextView.class);
    target.mImActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity_image, "field 'mImActivity'", ImageView.class);
    target.mImEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'mImEnd'", ImageView.class);
    target.mImMeng = Utils.findRequiredViewAsType(source, R.id.iv_meng, "field 'mImMeng'", ImageView.class);
    target.mTvEnrollCount = Utils.findRequiredViewAsType(source, R.id.tv_enrollCount, "field 'mTvEnrollCount'", TextView.class);
    target.mTvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'mTvLimitTime'", TextView.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'mShadowLayout'", ShadowLayout.class);
    // A single lookup feeds both the mLlPromotion field and the click wiring, so the field and the
    // click target are always the same view.
    View view = Utils.findRequiredView(source, R.id.ll_promotion, "field 'mLlPromotion' and method 'promotio'");
    target.mLlPromotion = Utils.castView(view, R.id.ll_promotion, "field 'mLlPromotion'", LinearLayout.class);
    promotionView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap calls
    // promotio once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.promotio();
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityLifeFragment target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImActivity = null;
    target.mImEnd = null;
    target.mImMeng = null;
    target.mTvEnrollCount = null;
    target.mTvLimitTime = null;
    target.mShadowLayout = null;
    target.mLlPromotion = null;
    target.mRlTop = null;
    target.mTvStatus = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // view.
    promotionView.setOnClickListener(null);
    promotionView = null;
  }
}
