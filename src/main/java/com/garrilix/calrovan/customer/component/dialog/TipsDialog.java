/*
 * Shows a fixed message with a cancel and a confirm button; the views are looked up in initView,
 * which BaseDialog runs from onCreate.
 */
package com.garrilix.calrovan.customer.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.util.ClickListener;

/**
 * A message with Cancel and Confirm. Cancel closes the dialog; Confirm only calls the listener, which
 * dismisses it itself. The setters are called after show().
 */
public class TipsDialog extends BaseDialog {
    public String message;
    public TextView mTvMessage;
    public TextView mTvCancel;
    public TextView mTvConfirm;

    public TipsDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    public void initView() {
        mTvMessage = findViewById(R.id.tv_message);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvMessage.setText(message);
        // Only cancel gets a listener here, so confirm does nothing until setConfirmListener is
        // called.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * mTvConfirm is set only once initView has run inside onCreate, which Dialog calls during the
     * first show(); before that it is null.
     */
    public void setConfirmText(String text) {
        mTvConfirm.setText(text);
    }

    public void setConfirmListener(ClickListener listener) {
        mTvConfirm.setOnClickListener(listener);
    }
}
