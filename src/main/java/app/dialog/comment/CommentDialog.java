/*
 * A dialog for writing a comment, with a text field, a live character count and Cancel and Submit
 * actions. The views exist only after onCreate, which runs when the dialog is first shown, so
 * reset checks for a null inputView. Cancel calls reset to close the dialog and clear the text.
 * Submit rejects empty text with a hint toast; otherwise it passes the text to the
 * OnSubmitListener without closing the dialog.
 */
package app.dialog.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.util.EmptyUtils;
import app.util.ToastUtils;

public class CommentDialog extends Dialog implements View.OnClickListener {
    public TextView cancelView;
    public TextView submitView;
    public TextView countView;
    public EditText inputView;
    public OnSubmitListener listener;

    public CommentDialog(Context context) {
        super(context, R.style.dialogTheme);
    }

    public void reset() {
        if (isShowing()) {
            dismiss();
        }
        if (inputView != null) {
            // Clearing the text also fires the watcher, which sets the count back to 0.
            inputView.setText("");
        }
    }

    public void setSubmitListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    /**
     * This relies on onCreate having assigned inputView. With no listener set, a non-empty comment
     * leads to no action.
     */
    public final void submit() {
        String text = inputView.getText().toString();
        if (EmptyUtils.isEmpty(text)) {
            ToastUtils.show(getContext().getString(R.string.comment_hint));
            return;
        }
        if (listener != null) {
            listener.onSubmit(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        // Touches outside the dialog do not cancel it, so a stray tap does not discard a typed
        // comment.
        setCanceledOnTouchOutside(false);
        cancelView = findViewById(R.id.tv_comment_cancel);
        submitView = findViewById(R.id.tv_comment_submit);
        countView = findViewById(R.id.dialog_comment_count);
        inputView = findViewById(R.id.et_comment);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                countView.setText(editable.toString().length() + "");
            }
        });
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_cancel:
                reset();
                break;
            case R.id.tv_comment_submit:
                submit();
                break;
            default:
        }

    }

    /**
     * Receives the non-empty comment text. Closing or clearing the dialog is left to the
     * implementation, for example by calling reset.
     */
    public interface OnSubmitListener {
        void onSubmit(String comment);
    }
}
