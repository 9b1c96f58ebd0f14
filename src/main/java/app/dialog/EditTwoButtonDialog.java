/*
 * Shows a full-screen popup with a text field, a live character count and OK and Cancel buttons
 * over a background that fades to dim black. The constructor inflates the layout, finds the views
 * in initViews, wires both buttons to onClick and starts the fade. show anchors the popup to the
 * activity's content view. The OK listener can read the typed text with getInputText. Cancel
 * closes the popup itself, while OK leaves closing to the caller through dismiss.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.util.KeyboardUtils;

public class EditTwoButtonDialog implements View.OnClickListener {
    public PopupWindow popupWindow;
    public View contentView;
    public View decorView;
    public View containerView;

    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView okButton;
    public TextView countView;
    public EditText inputView;

    public DialogInterface.OnClickListener okListener;
    public DialogInterface.OnClickListener cancelListener;

    public EditTwoButtonDialog(Activity activity){
        // The activity's content frame, which show later uses both as the keyboard target and as
        // the popup anchor.
        decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_two_button, null);
        containerView = contentView.findViewById(R.id.rl_dialog);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        initViews();
        bindClickListeners();

        // The animator runs v from 0 to 50 over 500 ms, and the alpha is 200*v/50, so black fades
        // in up to alpha 200; at v = 25 the alpha is 100. The fade starts at construction, so a
        // popup shown more than 500 ms later appears already dimmed.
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

    public void setMessage(String msg){
        messageView.setText(msg);
        messageView.setVisibility(View.VISIBLE);
    }

    public String getInputText(){
        return inputView.getText().toString();
    }

    public void setTitle(String title){
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    /**
     * This must follow initViews, which assigns both buttons.
     */
    public final void bindClickListeners(){
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
    public final void initViews(){
        titleView = contentView.findViewById(R.id.tv_title);
        messageView = contentView.findViewById(R.id.tv_msg);
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        okButton = contentView.findViewById(R.id.btn_ok);
        inputView = contentView.findViewById(R.id.et_content);
        countView = contentView.findViewById(R.id.tv_count);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length after every edit, for example "3" after three
                // characters are typed.
                countView.setText(editable.length() + "");

            }
        });
    }

    public void show(){
        KeyboardUtils.hideKeyboard(decorView);
        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0,0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Cancel always dismisses, even when no cancelListener is assigned; that field has no
            // setter here and is set directly. The listener receives which = 0 and a null dialog.
            case R.id.btn_cancel:
                popupWindow.dismiss();
                if (cancelListener == null){
                    return;
                }
                cancelListener.onClick(null, 0);
                break;
            // OK does not dismiss, so the listener can check getInputText and call dismiss only
            // when it accepts the input. The listener receives which = 1.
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
