package com.garrilix.calrovan.customer.component.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garrilix.calrovan.customer.R;

import app.base2.BaseApplication;
import app.util.ClickUtils;

/**
 * Asked on returning from the payment app: "not paid" or "paid". Either choice goes to the one
 * listener (the caller then looks the state up); the dialog does not dismiss itself.
 */
public class PayPhoneFeeWaitDialog extends BaseDialog {
    public View.OnClickListener listener;

    public PayPhoneFeeWaitDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_phone_fee_wait_dialog;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ClickUtils.getScreenWidth(BaseApplication.getInstance());
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        findViewById(R.id.tv_not_pay).setOnClickListener(click);
        findViewById(R.id.tv_pay_success).setOnClickListener(click);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
