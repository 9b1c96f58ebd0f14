/*
 * Shows a full-screen confirmation popup with a title, a message and OK and Cancel buttons over a
 * background that fades to dim black. The constructor inflates the layout, finds the views, wires
 * both buttons to onClick and starts the fade. The setters then change the texts, and show anchors
 * the popup at the bottom of the activity's content view. Any button click closes the popup before
 * the matching listener, if one is set, is called.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.util.KeyboardUtils;
import app.util.EmptyUtils;

public class TwoButtonDialog implements View.OnClickListener {
    public PopupWindow popupWindow;
    public View contentView;
    public View decorView;
    public View containerView;

    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView okButton;

    public DialogInterface.OnClickListener okListener;
    public DialogInterface.OnClickListener cancelListener;

    public TwoButtonDialog(Activity activity){
        decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_two_button, null);
        containerView = contentView.findViewById(R.id.rl_dialog);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        initViews();
        bindClickListeners();

        // The alpha is 200*v/50 for v running from 0 to 50 over 500 ms, so the dim reaches alpha
        // 200; v = 10 gives an alpha of 40. The fade starts at construction, not when show is
        // called.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 50);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float sdf = (float)valueAnimator.getAnimatedValue();
                containerView.setBackgroundColor(Color.argb((int)(200 * sdf/50),0,0,0));
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.setTarget(containerView);
        valueAnimator.start();
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public void setOkListener(DialogInterface.OnClickListener listener){
        okListener = listener;
    }

    public void setCancelText(String title){
        cancelButton.setText(title);
    }

    /**
     * This only hides the title; a later setTitle makes it visible again. Call it after the title
     * text is final.
     */
    public void hideTitleIfEmpty(){
        if(TextUtils.isEmpty(titleView.getText())){
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Setting the text also forces the view visible, whatever visibility the layout gave it.
     */
    public void setMessage(String msg){
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * This must follow initViews, which assigns both buttons.
     */
    public final void bindClickListeners(){
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setOkText(String text){
        okButton.setText(text);
    }

    public final void initViews(){
        titleView = contentView.findViewById(R.id.tv_title);
        messageView = contentView.findViewById(R.id.tv_msg);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        okButton = contentView.findViewById(R.id.btn_ok);

        TextView tv = contentView.findViewById(R.id.tv_channel_address);
    }

    public void setTitle(String title){
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void show(){
        KeyboardUtils.hideKeyboard(decorView);
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0,0);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means both buttons close the popup whether or not a listener is set.
        popupWindow.dismiss();
        switch (view.getId()){
            // Cancel reports which = 0 and OK reports which = 1, both with a null dialog.
            // cancelListener has no setter here and is assigned directly.
            case R.id.btn_cancel:
                if (cancelListener == null){
                    return;
                }
                cancelListener.onClick(null, 0);
                break;
            case R.id.btn_ok:
                if (okListener == null){
                    return;
                }
                okListener.onClick(null, 1);
                break;
            default:
                break;
        }
    }
}
