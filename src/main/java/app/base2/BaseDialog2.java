package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A dialog with its own layout: onCreate sets getLayoutId(), then initView(), then initData()
 * (initData reads the views initView found).
 */
public abstract class BaseDialog2 extends Dialog {

    public BaseDialog2(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
    }
}
