/*
 * Shows a dialog with a message and one button. onCreate inflates the layout, stores the message
 * and button views in the public fields, and wires the button to dismiss the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

/**
 * 单个按钮的弹窗
 */
public class SingleButtonDialog extends Dialog {

    public TextView contentText;
    public TextView okButton;

    public SingleButtonDialog(Context context) {
        this(context, R.style.dialogTheme);
    }

    public SingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Has effect only after onCreate has set contentText. Called earlier, for example right after
     * construction, it drops the text without error.
     */
    public void setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_single_button);

        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.tv_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
