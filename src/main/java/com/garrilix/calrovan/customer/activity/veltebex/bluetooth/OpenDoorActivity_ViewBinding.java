/*
 * Binds OpenDoorActivity's rvOpenDoor by id from the root view. Construction fails if the id is
 * missing or is not a RecyclerView, and unbind clears the field.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.Utils;

public class OpenDoorActivity_ViewBinding implements Unbinder {
  public OpenDoorActivity target;

  public OpenDoorActivity_ViewBinding(OpenDoorActivity target, View source) {
    this.target = target;

    target.rvOpenDoor = Utils.findRequiredViewAsType(source, R.id.rv_open_door, "field 'rvOpenDoor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenDoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind throw instead of repeating.
    this.target = null;

    target.rvOpenDoor = null;
  }
}
