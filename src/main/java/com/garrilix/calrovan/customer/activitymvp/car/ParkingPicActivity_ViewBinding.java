/*
 * Binds the parking picture screen's header image, list and confirm button from a source view into
 * ParkingPicActivity's fields, and routes confirm clicks to onConfirmClicked. unbind reverses
 * this: it clears the fields, detaches the listener and drops the target, and a second unbind call
 * throws because target is then null.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ParkingPicActivity_ViewBinding implements Unbinder {
  protected ParkingPicActivity target;

  private View yesBtnView;

  /**
   * Initializes ViewBinding for the given source {@link View}.
   *
   * @param target the object containing the views to bind.
   */
  public ParkingPicActivity_ViewBinding(final ParkingPicActivity target, View source) {
    this.target = target;


    // findRequiredViewAsType fails with the quoted field description if the id is missing or has
    // another view type, so the layout must contain each of these ids.
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.iv_top_pic, "field 'ivTopPic'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    yesBtnView = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onConfirmClicked'");
    target.yesBtn = Utils.castView(yesBtnView, R.id.yes_btn, "field 'yesBtn'", TextView.class);
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first,
    // so a quick double tap gives one onConfirmClicked call.
    yesBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirmClicked();
      }
    });
  }

  /**
   * Clear references to the Activity these bindings have injected views into.
   */
  @Override
  public void unbind() {
    ParkingPicActivity toTarget = target;
    if (toTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Remove all references from Activity.
    toTarget.ivTopPic = null;
    toTarget.mRecyclerView = null;
    toTarget.yesBtn = null;

    // Removing the listener releases the anonymous class that holds the activity, so the view no
    // longer keeps it reachable.
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;

    target = null;
  }
}
