/*
 * Butter Knife view binding for ShowActivity: the constructor copies eleven views from the
 * inflated layout into the activity's fields and makes four tab containers call the activity's
 * navigation methods, and unbind() undoes both. The constructor must run once before unbind(), and
 * unbind() may be called only once.
 */
package com.garrilix.calrovan.customer.activity.show.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShowActivity_ViewBinding implements Unbinder {
    public ShowActivity target;

    /**
     * The four clickable containers are kept here only so unbind() can remove their listeners;
     * they are the parents found by R.id.show and the like, not the icon or label views.
     */
    public View viewShow;
    public View viewLife;
    public View viewDiscover;
    public View viewMy;

    public ShowActivity_ViewBinding(final ShowActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent from source,
        // naming the field from this description string, so the layout must contain every id bound
        // below.
        target.showIv = Utils.findRequiredViewAsType(source, R.id.show_iv, "field 'showIv'", ImageView.class);
        target.lifeIv = Utils.findRequiredViewAsType(source, R.id.life_iv, "field 'lifeIv'", ImageView.class);
        target.discoverIv = Utils.findRequiredViewAsType(source, R.id.discover_iv, "field 'discoverIv'", ImageView.class);
        target.myIv = Utils.findRequiredViewAsType(source, R.id.my_iv, "field 'myIv'", ImageView.class);
        target.FrameLayout = Utils.findRequiredViewAsType(source, R.id.FrameLayout, "field 'FrameLayout'", FrameLayout.class);
        target.showTv = Utils.findRequiredViewAsType(source, R.id.show_tv, "field 'showTv'", TextView.class);
        target.lifeTv = Utils.findRequiredViewAsType(source, R.id.life_tv, "field 'lifeTv'", TextView.class);
        target.discoverTv = Utils.findRequiredViewAsType(source, R.id.discover_tv, "field 'discoverTv'", TextView.class);
        target.myTv = Utils.findRequiredViewAsType(source, R.id.my_tv, "field 'myTv'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        // menuView is bound as a plain View, so no type cast is checked for it.
        target.menuView = Utils.findRequiredView(source, R.id.ll_menu, "field 'menuView'");
        view = Utils.findRequiredView(source, R.id.show, "method 'showHome'");
        viewShow = view;
        // The debouncing listener drops quick repeat clicks, so a double tap calls showHome only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showHome();
            }
        });
        view = Utils.findRequiredView(source, R.id.life, "method 'showLife'");
        viewLife = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showLife();
            }
        });
        view = Utils.findRequiredView(source, R.id.discover, "method 'showDiscover'");
        viewDiscover = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showDiscover();
            }
        });
        view = Utils.findRequiredView(source, R.id.my, "method 'showMine'");
        viewMy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showMine();
            }
        });
    }

    @Override
    public void unbind() {
        ShowActivity target = this.target;
        // Clearing target before anything else makes a second unbind() fail here instead of
        // running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.showIv = null;
        target.lifeIv = null;
        target.discoverIv = null;
        target.myIv = null;
        target.FrameLayout = null;
        target.showTv = null;
        target.lifeTv = null;
        target.discoverTv = null;
        target.myTv = null;
        target.llMain = null;
        target.menuView = null;

        // Each listener is an anonymous class that captures target, so removing it stops the view
        // from holding the activity after unbinding.
        viewShow.setOnClickListener(null);
        viewShow = null;
        viewLife.setOnClickListener(null);
        viewLife = null;
        viewDiscover.setOnClickListener(null);
        viewDiscover = null;
        viewMy.setOnClickListener(null);
        viewMy = null;
    }
}
