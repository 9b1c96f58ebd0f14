/*
 * Binds CheckOutActivity's fields to the views in an inflated layout and routes clicks to its
 * methods, as ButterKnife's generated bindings do. The constructor looks up each required view by
 * id, and the lookup fails if a view is missing or of the wrong type. Views that carry a click
 * method are also kept in fields, so unbind can remove their listeners and clear every reference.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;

public class CheckOutActivity_ViewBinding implements Unbinder {
    public CheckOutActivity target;

    /**
     * Each of these holds a view that has a listener, so unbind can detach it; a view with only a
     * field binding needs no entry here.
     */
    public View viewRbJifen;
    public View viewTvConfirmPay;
    public View viewTvTitle;
    public View viewIvRule;
    public View viewRlFen;

    public CheckOutActivity_ViewBinding(final CheckOutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvTitle'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
        target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
        target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
        target.sn_num = Utils.findRequiredViewAsType(source, R.id.sn_num, "field 'sn_num'", Spinner.class);
        // For views with click methods, the raw view is found first and cast separately, so it can
        // be kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.rb_jifen, "field 'rb_jifen' and method 'setSelect'");
        target.rb_jifen = Utils.castView(view, R.id.rb_jifen, "field 'rb_jifen'", CheckBox.class);
        viewRbJifen = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // pay starts only one order.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSelect();
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.tv_total_jifen = Utils.findRequiredViewAsType(source, R.id.tv_total_jifen, "field 'tv_total_jifen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'order'");
        target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
        viewTvConfirmPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.order();
            }
        });
        // Both tv_title and iv_rule call moneyRule, so either one opens the points rule dialog.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'moneyRule'");
        target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewTvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moneyRule();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rule, "field 'iv_rule' and method 'moneyRule'");
        target.iv_rule = Utils.castView(view, R.id.iv_rule, "field 'iv_rule'", ImageView.class);
        viewIvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.moneyRule();
            }
        });
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fen_, "field 'rl_fen_' and method 'setToast'");
        target.rl_fen_ = Utils.castView(view, R.id.rl_fen_, "field 'rl_fen_'", RelativeLayout.class);
        viewRlFen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setToast();
            }
        });
    }

    @Override
    public void unbind() {
        CheckOutActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMoney = null;
        target.rbZfb = null;
        target.rbWechat = null;
        target.rgPay = null;
        target.sn_num = null;
        target.rb_jifen = null;
        target.tv_num = null;
        target.tv_total_jifen = null;
        target.tv_confirm_pay = null;
        target.tv_title = null;
        target.iv_rule = null;
        target.tv_2 = null;
        target.rl_fen_ = null;

        // Listeners are cleared as well as fields, so the views no longer call back into the
        // activity.
        viewRbJifen.setOnClickListener(null);
        viewRbJifen = null;
        viewTvConfirmPay.setOnClickListener(null);
        viewTvConfirmPay = null;
        viewTvTitle.setOnClickListener(null);
        viewTvTitle = null;
        viewIvRule.setOnClickListener(null);
        viewIvRule = null;
        viewRlFen.setOnClickListener(null);
        viewRlFen = null;
    }
}
