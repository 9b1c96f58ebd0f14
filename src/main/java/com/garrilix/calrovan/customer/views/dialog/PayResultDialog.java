/*
 * Bottom, full-width dialog offering two choices for a pending payment: not paid and paid. Both
 * taps go to one View.OnClickListener supplied by the caller, which tells them apart by the
 * TextView it receives. With no listener set, taps do nothing and the dialog stays open.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.ClickUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

public class PayResultDialog extends BaseDialog {
    public View.OnClickListener clickListener;

    public TextView mTvNoPay;

    public TextView mTvPaySuccess;

    public PayResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_phone_fee_wait_dialog;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Uses the application context for the screen width, so sizing does not depend on the
        // context the dialog was built with.
        attributes.width = ClickUtils.getScreenWidth(BaseApplication.getInstance());
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

    public void onNoPay() {
        if (!EmptyUtils.isEmpty(this.clickListener)) {
            // Passes the bound text view as the click source, so the listener can compare it with
            // mTvNoPay or check its id.
            this.clickListener.onClick(this.mTvNoPay);
        }
    }

    public void onPaySuccess() {
        if (!EmptyUtils.isEmpty(this.clickListener)) {
            this.clickListener.onClick(this.mTvPaySuccess);
        }
    }
}
