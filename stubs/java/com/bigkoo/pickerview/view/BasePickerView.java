// Stand-in for Android-PickerView (com.bigkoo.pickerview): the picker's dialog, a title bar with cancel and
// submit over a row of wheels. Submit hands the choice to the subclass, then both buttons close the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Builds, from mPickerOptions, a dialog whose title bar holds cancel, an empty title and submit
 * above a row where subclasses add equal-width wheels through addWheel(). mPickerOptions must be
 * set before initViews(), and initViews() must run before addWheel(), show() or dismiss(). Submit
 * runs returnData() before closing.
 */
public abstract class BasePickerView {
    protected PickerOptions mPickerOptions;
    protected Context context;
    protected LinearLayout wheelsLayout;
    private Dialog mDialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the dialog; the subclass then adds its wheels to wheelsLayout. */
    protected void initViews() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(mPickerOptions.bgColorTitle);
        TextView cancel = titleButton(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(mPickerOptions.textSizeTitle);
        TextView submit = titleButton(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setBackgroundColor(mPickerOptions.bgColorWheel);
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both branches show the picker in a Dialog, whereas the library adds a non-dialog
            // picker to the activity's decor view.
            if (mPickerOptions.isDialog) {
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Not a dialog: a sheet across the bottom of the screen.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** A wheel styled from the options, added to the row; hidden wheels keep their place in the code only. */
    protected WheelView addWheel(boolean visible) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView titleButton(String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(mPickerOptions.textSizeSubmitCancel);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(15), 0, dp(15), 0);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Tells the listener what is selected. */
    protected abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
