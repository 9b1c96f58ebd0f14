/*
 * Full-width dialog that lists parking cost rules. When its window is set up, it reads the stored
 * rule list, hands it to the bound ParkTableView and hides the table's bottom tip.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.util.ScreenUtils;
import app.util.AppPrefs;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;
import com.garrilix.calrovan.customer.views.park.ParkTableView;

import java.util.List;

public class MoreRuleDialog extends BaseDialog {

    public ParkTableView mParkTableView;

    public MoreRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_park_more_rule;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width comes from the screen, and height keeps whatever value the window already had.
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
        // mParkTableView must already be bound when initWindow runs, or these calls throw a
        // NullPointerException.
        List<ParkCostRoleBean> list = AppPrefs.getCostRoles();
        this.mParkTableView.setData(list);
        this.mParkTableView.hideBottomTip();
    }

    public void dismissDialog() {
        dismiss();
    }
}
