/*
 * Binds only the RecyclerView field of a ParkFloorDialog and sets no click listeners. unbind
 * therefore just clears that field and the target, and calling it twice throws
 * IllegalStateException.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class ParkFloorDialog_ViewBinding implements Unbinder {
    public ParkFloorDialog target;

    public ParkFloorDialog_ViewBinding(ParkFloorDialog parkFloorDialog, View view) {
        this.target = parkFloorDialog;
        // Throws if the layout lacks the rcv id or that view is not a RecyclerView.
        parkFloorDialog.mRcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ParkFloorDialog parkFloorDialog = this.target;
        if (parkFloorDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        parkFloorDialog.mRcv = null;
    }
}
