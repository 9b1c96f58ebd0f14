/*
 * Assigns the RecyclerView with id rv_favorite to FavoriteFragment.recyclerView, and clears it
 * again on unbind.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class FavoriteFragment_ViewBinding implements Unbinder {
  public FavoriteFragment target;

  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_favorite, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
