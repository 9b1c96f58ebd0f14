/*
 * Dialog that shows one image from a SplashBean, with a close button. setSplashBean has to be
 * called before initData runs, because initData reads the bean's image URL and loads it into
 * mImAdv through ImageLoader.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.SplashBean;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.util.ImageLoader;
import app.util.LogUtils;

public class AdvDialog extends BaseDialog {


    public ImageView mImAdv;
    public SplashBean splashBean;

    public AdvDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_adv;
    }

    public void setSplashBean(SplashBean splashBean) {
        this.splashBean = splashBean;
    }

    @Override
    public void initData() {
        LogUtils.d(AdvDialog.class.getSimpleName(), "initData" + mImAdv);
        // A null splashBean throws here.
        ImageLoader.loadCircleUrl(getContext(), splashBean.getImageUrl(), mImAdv);
    }

    public void close() {
        dismiss();
    }
}
