/*
 * A ProgressDialog that swaps in the app's loading layout and the CustomDialog style. The layout
 * is set in onCreate, so it takes effect the first time the dialog is shown.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.garrilix.calrovan.customer.R;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context,int id) {
        super(context,id);
    }

    public LoadingDialog(Context context) {
        // Without an explicit style the dialog uses R.style.CustomDialog.
        this(context, R.style.CustomDialog);
    }

    /**
     * Back press cancels the dialog but a touch outside does not; the window is sized to wrap the
     * loading layout.
     */
    public final void initView(Context context) {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.loading);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that setContentView replaces the layout ProgressDialog
        // built for itself.
        this.initView(this.getContext());
    }

    @Override
    public void show() {
        super.show();
    }
}
