/*
 * Attaches MatterDetailActivity's handler list, its bottom bar and three action texts, and routes
 * taps on cancel, urging and comment to onTvCancelClicked, UrgingClick and commentClick. Each
 * action view is looked up once, cast into its field and kept here as well, so that unbind can
 * detach its listener. unbind throws if the bindings are already cleared.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MatterDetailActivity_ViewBinding implements Unbinder {
  public MatterDetailActivity target;

  /**
   * The three View fields mirror mTvCancel, mTvUrging and mTvComment, but they stay in this object
   * until unbind removes their listeners.
   */
  public View cancelView;

  public View urgingView;

  public View commentView;

  public MatterDetailActivity_ViewBinding(final MatterDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRcvHandler = Utils.findRequiredViewAsType(source, R.id.rcv_handler, "field 'mRcvHandler'", RecyclerView.class);
    // Throws if tv_cancel is missing. castView then throws if it is not a TextView, naming the
    // field in the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onTvCancelClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // Debounced, so a quick double tap runs onTvCancelClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urging, "field 'mTvUrging' and method 'UrgingClick'");
    target.mTvUrging = Utils.castView(view, R.id.tv_urging, "field 'mTvUrging'", TextView.class);
    urgingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.UrgingClick();
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'commentClick'");
    target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commentClick();
      }
    });
  }

  @Override
  public void unbind() {
    MatterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mRcvHandler = null;
    target.mTvCancel = null;
    target.mTvUrging = null;
    target.mLlBottom = null;
    target.mTvComment = null;

    // The listeners are reached through the saved references, because the activity's fields were
    // already nulled above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    urgingView.setOnClickListener(null);
    urgingView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
