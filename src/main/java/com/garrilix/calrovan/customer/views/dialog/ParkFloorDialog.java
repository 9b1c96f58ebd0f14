/*
 * Bottom-anchored dialog that holds a RecyclerView. It sets only the window's placement and width;
 * the list's adapter and data are not set in this class and are left to users of the bound mRcv
 * field.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ClickUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

public class ParkFloorDialog extends BaseDialog {

    /**
     * Filled by the view binding, and null after unbind.
     */
    public RecyclerView mRcv;
    /**
     * Stored by the constructor because initWindow needs a Context to measure the screen width.
     */
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_park_floor;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Combined with the screen width, this makes a full-width bottom sheet.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ClickUtils.getScreenWidth(this.context);
        window.setAttributes(attributes);
    }

    /**
     * Only subclasses and this package can construct it.
     */
    protected ParkFloorDialog(Context context) {
        super(context);
        this.context = context;
    }
}
