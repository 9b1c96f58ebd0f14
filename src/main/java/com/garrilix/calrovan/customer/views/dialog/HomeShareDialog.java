/*
 * Shows a dialog with a close action and a share action, and leaves the window settings as they
 * are.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

public class HomeShareDialog extends BaseDialog {
    public Context context;

    public HomeShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void close() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download_qrcode;
    }

    @Override
    public void initWindow() {
    }

    /**
     * Passes itself to the ShareDialog and does not dismiss, so this dialog stays showing beneath
     * it.
     */
    public void share() {
        new ShareDialog(this.context, this).show();
    }
}
