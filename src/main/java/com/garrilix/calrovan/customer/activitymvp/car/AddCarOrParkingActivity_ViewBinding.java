/*
 * Connects the chooser screen's two layout items to its handlers. Each item is looked up as a
 * required view, kept in a field, and given a debouncing click listener that calls the matching
 * method on the target activity. unbind may run only once: it drops the target and detaches both
 * listeners so the views stop holding the activity.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class AddCarOrParkingActivity_ViewBinding implements Unbinder {
    public AddCarOrParkingActivity target;

    public View viewAddCar;
    public View viewAddParking;

    public AddCarOrParkingActivity_ViewBinding(final AddCarOrParkingActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ll_add_car, "method 'onAddCarClicked'");
        viewAddCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCarClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add_parking, "method 'onAddParkingClicked'");
        viewAddParking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddParkingClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AddCarOrParkingActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewAddCar.setOnClickListener(null);
        viewAddCar = null;
        viewAddParking.setOnClickListener(null);
        viewAddParking = null;
    }
}
