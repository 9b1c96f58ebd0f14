/*
 * Connects a FindGoodProductFragment to its product grid and its "more" text. The constructor
 * assigns both fields by id and wires the text's click to the fragment's more method. unbind
 * clears the fields, detaches the listener, and may run only once.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class FindGoodProductFragment_ViewBinding implements Unbinder {
  public FindGoodProductFragment target;

  /**
   * The clickable view is kept here so that unbind can detach its listener after target is
   * cleared.
   */
  public View moreView;

  public FindGoodProductFragment_ViewBinding(final FindGoodProductFragment target, View source) {
    this.target = target;

    target.mRcvGoods = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcvGoods'", RecyclerView.class);
    // A single lookup supplies both the mTvMore field and the click target, so they are always the
    // same view.
    View view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'more'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    moreView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to more.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.more();
      }
    });
  }

  @Override
  public void unbind() {
    FindGoodProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvGoods = null;
    target.mTvMore = null;

    // Clearing the listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
