/*
 * Shows a single-button message popup at the bottom of the activity's content view while dimming
 * the activity window. The constructor builds the popup and dims the window right away, and the
 * popup's dismiss listener brings the alpha back to full. Callers set the message and an optional
 * confirm listener, then call show. Any click dismisses the popup, and the OK button also notifies
 * the listener.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.util.KeyboardUtils;

public class OneButtonDialog implements View.OnClickListener {

    public View rootView;
    public View contentView;
    public PopupWindow popupWindow;
    public View rlDialog;


    public TextView btnOk;
    public TextView msgText;

    public DialogInterface.OnClickListener confirmListener;

    public OneButtonDialog(Activity activity) {
        // The content view is kept as the anchor for show and as the view used to hide the
        // keyboard.
        rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_one_button, null);
        rlDialog = contentView.findViewById(R.id.rl_dialog);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Restores full window opacity on every dismissal, whether from the button or from an
        // outside touch, since the popup is outside-touchable.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);
            }
        });
        findViews();
        setListeners();
        // Dimming starts at construction, not in show, so a dialog that is built but never shown
        // leaves the window at 0.4 alpha.
        setWindowAlpha(activity, 0.4f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 50);
        valueAnimator.setDuration(500);
        valueAnimator.setTarget(rlDialog);
        valueAnimator.start();
    }

    public final void setListeners() {
        btnOk.setOnClickListener(this);

    }


    /**
     * The alpha is written back through setAttributes, because changing the returned params alone
     * does not update the window.
     */
    public final void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        confirmListener = listener;
    }

    public void setMessage(String message){
        msgText.setText(message);
    }

    public final void findViews() {
        TextView title = contentView.findViewById(R.id.tv_title);
        msgText = contentView.findViewById(R.id.tv_msg);
        btnOk = contentView.findViewById(R.id.btn_ok);
    }

    public void show() {
        KeyboardUtils.hideKeyboard(rootView);

        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes first, so the dimming is lifted before the listener runs. The listener
        // gets a null dialog and which = 1.
        popupWindow.dismiss();
        switch (view.getId()) {
            case R.id.btn_ok:
                if (confirmListener != null) {
                    confirmListener.onClick(null, 1);
                }
                break;

        }
    }
}
