/*
 * Shows a bottom-anchored, full-screen-width dialog with a non-cyclic wheel over a list of strings
 * and reports the picked index through PickListener. The companion binding class fills mWheelView
 * and routes the cancel and confirm buttons here, so mWheelView must be bound before initView
 * runs.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.view.WheelView;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.util.ClickUtils;
import app.util.ListUtils;
import app.base2.BaseApplication;
import app.util.EmptyUtils;



import java.util.ArrayList;
import java.util.List;

public class SelectPickDailog extends BaseDialog {
    /**
     * Replaced by the constructor argument; the wheel adapter reads this field on every call, so
     * it always sees the current list.
     */
    public List<String> items = new ArrayList<>();
    public WheelView mWheelView;
    public SelectPickDailog.PickListener listener;

    public SelectPickDailog(Context context, List<String> items) {
        super(context);
        this.items=items;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pick;
    }

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ClickUtils.getScreenWidth(BaseApplication.getInstance());
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        mWheelView.setCyclic(false);
        mWheelView.setAdapter(new WheelAdapter());
    }

    @Override
    public void cancel() {
        this.dismiss();
    }

    /**
     * Reports the wheel's current index, not the string, so the caller maps it back into its own
     * list; the dialog closes whether or not a listener is set.
     */
    public void confirm() {
        if(!EmptyUtils.isEmpty(listener)){
            listener.onPick(mWheelView.getCurrentItem());
        }
        dismiss();
    }

    public interface PickListener {
        void onPick(int index);
    }

    /**
     * Inner class so it can read the dialog's items; count and lookup go through ListUtils rather
     * than the list directly.
     */
    public class WheelAdapter implements com.contrarywind.adapter.WheelAdapter {

        // 条目数量
        @Override
        public int getItemsCount() {
            return ListUtils.size(items);
        }

        @Override
        public Object getItem(int position) {
            return ListUtils.get(items,position);
        }
    }
}
