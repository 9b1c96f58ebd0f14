package com.garrilix.calrovan.customer.activitymvp.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

/**
 * Binds rcv_menu into HomeMenuActivity. There are no click handlers, so unbind only clears fields.
 */
public class HomeMenuActivity_ViewBinding implements Unbinder {
  protected HomeMenuActivity target;


  /**
   * Initializes ViewBinding for the given source {@link View}.
   *
   * @param target the object containing the views to bind.
   */
  public HomeMenuActivity_ViewBinding(final HomeMenuActivity target, View source) {
    this.target = target;


    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
  }

  /**
   * Clear references to the Activity these bindings have injected views into.
   */
  @Override
  public void unbind() {
    HomeMenuActivity toTarget = target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (toTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Remove all references from Activity.
    toTarget.mRcvMenu = null;

    target = null;
  }
}
