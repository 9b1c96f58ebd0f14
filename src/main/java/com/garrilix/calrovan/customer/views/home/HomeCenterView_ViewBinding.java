/*
 * Binds HomeCenterView's views from an inflated layout, wires six clickable rows to the view's
 * handler methods, and releases all of it again on unbind. The constructor looks up each required
 * id in source and stores the typed view in the target's fields. It also keeps its own reference
 * to each clickable row so unbind can detach that row's listener later. Unbind may run only once:
 * a second call finds target null and throws IllegalStateException.
 */
package com.garrilix.calrovan.customer.views.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.AutoHeightViewPager;
import com.garrilix.calrovan.customer.views.park.PriceView;
import com.prisato.framework.widget.CricleView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeCenterView_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, then null; the null value is what marks the binding as
     * already cleared.
     */
    public HomeCenterView target;

    /**
     * Each of these six fields keeps a row whose listener this binding installed, so unbind can
     * remove it. Only the notice row is also stored on the target, as mRlNotice.
     */
    public View rlNoticeView;
    public View rlEarnPointsView;
    public View rlMenthIncomeView;
    public View rlDeliveredOrderView;
    public View rlServedOrderView;
    public View rlAfterSalesOrderView;

    public HomeCenterView_ViewBinding(HomeCenterView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AutoHeightViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_favorite, "field 'mTabLayout'", HomeTabLayout.class);
        // The notice row is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'mRlNotice' and method 'gotoPush'");
        target.mRlNotice = Utils.castView(view, R.id.rl_notice, "field 'mRlNotice'", RelativeLayout.class);
        rlNoticeView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself, so a quick
        // double tap calls gotoPush once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoPush() ;
            }
        });

        target.mCricleView = Utils.findRequiredViewAsType(source, R.id.cricleView, "field 'mCricleView'", CricleView.class);
        target.mRcvNotice = Utils.findRequiredViewAsType(source, R.id.rcv_notice, "field 'mRcvNotice'", RecyclerView.class);
        target.mTvDeliveredOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_delivered_orderNum, "field 'mTvDeliveredOrderNum'", TextView.class);
        target.mTvServedOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_served_orderNum, "field 'mTvServedOrderNum'", TextView.class);
        target.mTvAfterSalesOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_afterSales_orderNum, "field 'mTvAfterSalesOrderNum'", TextView.class);
        target.mTvCurrentPoints = Utils.findRequiredViewAsType(source, R.id.tv_current_point, "field 'mTvCurrentPoints'", TextView.class);
        target.mTvDistributionAmount = Utils.findRequiredViewAsType(source, R.id.tv_distributionAmount, "field 'mTvDistributionAmount'", PriceView.class);
        target.mTvMenthIncome = Utils.findRequiredViewAsType(source, R.id.tv_menth_income, "field 'mTvMenthIncome'", TextView.class);

        // These rows have no field on the target; they are looked up only to attach a click
        // handler, and the binding keeps the view for unbind.
        view = Utils.findRequiredView(source, R.id.rl_earn_points, "method 'earnPoints'");
        rlEarnPointsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.earnPoints() ;
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_menth_income, "method 'gotoDistribution'");
        rlMenthIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoDistribution() ;
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_delivered_order, "method 'toMyOrder'");
        rlDeliveredOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toMyOrder() ;
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_served_order, "method 'clickServedOrder'");
        rlServedOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickServedOrder() ;
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_afterSales_order, "method 'clickAfterSales'");
        rlAfterSalesOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickAfterSales() ;
            }
        });
    }

    @Override
    public void unbind() {
        HomeCenterView target = this.target;
        // Guards against a second unbind, because the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        // After this, HomeCenterView sees null in these fields, so its code must not use them
        // after unbind.
        target.viewPager = null;
        target.mTabLayout = null;
        target.mRlNotice = null;
        target.mCricleView = null;
        target.mRcvNotice = null;
        target.mTvDeliveredOrderNum = null;
        target.mTvServedOrderNum = null;
        target.mTvAfterSalesOrderNum = null;
        target.mTvCurrentPoints = null;
        target.mTvDistributionAmount = null;
        target.mTvMenthIncome = null;

        // Removing each listener detaches the anonymous class, which captures target, from the
        // row; the row reference is then dropped.
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;
        rlEarnPointsView.setOnClickListener(null);
        rlEarnPointsView = null;
        rlMenthIncomeView.setOnClickListener(null);
        rlMenthIncomeView = null;
        rlDeliveredOrderView.setOnClickListener(null);
        rlDeliveredOrderView = null;
        rlServedOrderView.setOnClickListener(null);
        rlServedOrderView = null;
        rlAfterSalesOrderView.setOnClickListener(null);
        rlAfterSalesOrderView = null;
    }
}
