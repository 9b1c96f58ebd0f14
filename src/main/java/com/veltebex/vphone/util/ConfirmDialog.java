/*
 * Builds the whole dialog layout in code: a white vertical column with the title, an optional name
 * row, an optional snapshot and a row of two buttons. Both buttons share one click handler, which
 * tells the listener whether the yes button was tapped and passes it the dialog. onClick itself
 * never dismisses the dialog, so closing it is up to the listener.
 */
package com.veltebex.vphone.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the user to confirm (open the door for a calling device): title, device name, snapshot and
 * two buttons; the answer goes to the CallForwardData listener.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public final CallForwardData listener;
    public final TextView titleView;
    public final Button noButton;
    public final Button yesButton;

    public ConfirmDialog(Context context, int themeResId, String deviceName, Bitmap snapshot, CallForwardData listener) {
        super(context, themeResId);
        this.listener = listener;
        // With cancel turned off, the back key and taps outside do not close the dialog, so the
        // two buttons are the only way out.
        setCancelable(false);
        // Converts 16 dp to pixels. For example, a density of 2.0 gives 32 px of padding around
        // the column and 16 px above and below the name row.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        // A null or empty name adds no row at all, so the snapshot sits directly under the title.
        if (deviceName != null && deviceName.length() > 0) {
            TextView nameView = new TextView(context);
            nameView.setText(deviceName);
            nameView.setGravity(Gravity.CENTER);
            nameView.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(nameView);
        }
        if (snapshot != null) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(snapshot);
            root.addView(imageView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        noButton = new Button(context);
        noButton.setText(android.R.string.cancel);
        noButton.setOnClickListener(this);
        yesButton = new Button(context);
        yesButton.setText(android.R.string.ok);
        yesButton.setOnClickListener(this);
        // A width of 0 with weight 1 on each button splits the row evenly, whatever the label
        // lengths.
        buttons.addView(noButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(yesButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }

    /**
     * This overload takes a String and sets the title text view inside the layout, not the window
     * title. It returns the dialog so calls can be chained.
     */
    public ConfirmDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // confirmed is true only for yesButton, so the cancel button reports false. With a
            // null listener, clicks are ignored.
            listener.onConfirm(this, view == yesButton);
        }
    }
}
