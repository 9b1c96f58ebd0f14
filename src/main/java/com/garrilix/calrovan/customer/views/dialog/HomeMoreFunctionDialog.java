/*
 * Shows a small menu dialog that drops down at the top right, below an anchor view, and offers
 * four actions: contact, scan, announcements and share. Each action method is reached through the
 * view binding's click listeners, runs its effect and then dismisses the menu. The contact action
 * is delegated to an optional listener that the caller sets.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.EmptyUtils;
import app.util.ActivityNavigator;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.qrcode.ScanCodeActivity;
import com.garrilix.calrovan.customer.activity.show.home.AnnouncementActivity;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

public class HomeMoreFunctionDialog extends BaseDialog {
    public Context context;
    public View anchorView;

    public LinearLayout mShadowLayout;
    public HousekeeperListener housekeeperListener;

    public interface HousekeeperListener {
        void onContact();
    }

    public HomeMoreFunctionDialog(Context context, View anchorView) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_more_function;
    }

    public void setHousekeeperListener(HousekeeperListener housekeeperListener) {
        this.housekeeperListener = housekeeperListener;
    }

    @Override
    public void initWindow() {
        Window window = getWindow();
        // A zero dim amount leaves the screen behind the menu fully visible.
        window.setDimAmount(0.0f);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.TOP | Gravity.RIGHT;
        // Offsetting by the anchor's height puts the menu just below the anchor. The anchor must
        // already be laid out, because before layout getHeight returns 0 and the menu would sit at
        // the top edge.
        attributes.y = this.anchorView.getHeight();
        attributes.width = this.context.getResources().getDimensionPixelOffset(R.dimen.dime_134dp);
        attributes.height = this.context.getResources().getDimensionPixelOffset(R.dimen.dime_193dp);
        window.setAttributes(attributes);
    }

    public void contactHousekeeper() {
        // With no listener set, the tap only closes the menu.
        if (!EmptyUtils.isEmpty(this.housekeeperListener)) {
            this.housekeeperListener.onContact();
        }
        dismiss();
    }

    public void goScaner() {
        ActivityNavigator.getInstance().startActivity(this.context, ScanCodeActivity.class);
        dismiss();
    }

    public void news() {
        ActivityNavigator.getInstance().startActivity(this.context, AnnouncementActivity.class);
        dismiss();
    }

    public void share() {
        new HomeShareDialog(this.context).show();
        dismiss();
    }
}
