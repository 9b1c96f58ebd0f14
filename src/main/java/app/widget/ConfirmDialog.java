package app.widget;

import android.app.Activity;

import app.dialog.TwoButtonDialog;

/**
 * A yes/no question: the message and cancel/OK buttons of {@link TwoButtonDialog}, reporting
 * only the OK tap.
 */
public class ConfirmDialog extends TwoButtonDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Activity activity) {
        super(activity);
    }

    public void setListener(final ConfirmListener listener) {
        setOkListener((dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }
}
