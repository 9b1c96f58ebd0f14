/*
 * Lets the user pick one of two payment options and reports the choice as an int: 1 after
 * onAliClick, 2 after onWxClick. The constructor inflates the layout, binds through ButterKnife
 * and selects option 1.
 */
package com.garrilix.calrovan.customer.views.park;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;

public class PayTypeView extends LinearLayout {
    public ImageView mImAliSelelct;
    public ImageView mImWxSelelct;
    public int payType = 1;

    public PayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View payTypeView = LayoutInflater.from(context).inflate(R.layout.view_pay_type, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(payTypeView, params);
        // Binding must follow addView, because the bound ids live in the layout just added.
        ButterKnife.bind(this);
        // Runs after binding so the image fields are set, which makes 1 the default choice.
        onAliClick();
    }

    public int getPayType() {
        return payType;
    }

    public void onAliClick() {
        payType = 1;
        // The chosen option's image is enabled and the other's disabled, so only one shows as
        // selected.
        this.mImAliSelelct.setEnabled(true);
        this.mImWxSelelct.setEnabled(false);
    }

    public void onWxClick() {
        payType = 2;
        this.mImAliSelelct.setEnabled(false);
        this.mImWxSelelct.setEnabled(true);
    }
}
