package com.garrilix.calrovan.customer.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;

/**
 * A dialog with its own layout: onCreate sets getLayoutId(), binds the views of the subclass's
 * _ViewBinding, then runs initWindow(), initView() and initData() in that order.
 */
public abstract class BaseDialog extends Dialog {
    public String tag = getClass().getSimpleName();
    public Unbinder unbinder;

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initWindow();
        initView();
        initData();
    }

    public void initWindow() {
    }

    public void initView() {
    }

    public void initData() {
    }
}
