/*
 * Builds a two-button prompt whose views are looked up in initView; the setters write straight to
 * those views, so they need the dialog shown first. The left button's default dismiss is installed
 * in initView and is lost once setLeftClickListener replaces it.
 */
package com.garrilix.calrovan.customer.component.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

/**
 * A title, an optional message and two choices. The left choice closes the dialog unless a listener
 * replaces it; the right one (OK) only calls its listener. The setters are called after show().
 */
public class TwoChooseDialog extends BaseDialog {
    public TextView mTvTitle;
    public TextView mTvMessage;
    public TextView mTvLeft;
    public TextView mTvRight;

    public TwoChooseDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_choose;
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_message);
        mTvLeft = findViewById(R.id.tv_left);
        mTvRight = findViewById(R.id.tv_right);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Hands out the view itself so callers set the title text and style directly; it is null
     * before the first show().
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * An empty or null message hides the line entirely, so the layout closes up instead of keeping
     * a blank row.
     */
    public void setMessage(String message) {
        mTvMessage.setText(message);
        mTvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    /**
     * Replaces the default dismiss, so a listener that should close the dialog must call dismiss()
     * itself.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }
}
