/*
 * Shows a full-screen popup announcing a new version, with cancel and confirm buttons. The
 * constructor inflates the layout, finds the views, wires the clicks, starts a fade of the
 * backdrop and fills in the version name and description. A forced update hides the cancel button.
 * The caller registers a confirm listener and then calls show; a confirm tap dismisses the popup
 * before handing control back through that listener.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.VersionBean;

import app.util.KeyboardUtils;

public class DownloadDialog implements View.OnClickListener {

    public View contentView;
    public PopupWindow popupWindow;
    public View rlDialog;


    public TextView tvNewVersionName;
    public TextView tvDesc;
    public TextView tvCancel;
    public TextView tvConfirm;

    public DialogInterface.OnClickListener confirmListener;

    public DownloadDialog(Activity activity, VersionBean versionBean) {
        activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_download, null);
        rlDialog = contentView.findViewById(R.id.rl_dialog);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // findViews must run before setListeners and before the texts are filled in, since both
        // use the view fields it assigns.
        findViews();
        setListeners();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 50);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Fades the backdrop from transparent black to alpha 200 over 500 ms. For example,
                // an animated value of 25 gives alpha 200 * 25 / 50 = 100.
                rlDialog.setBackgroundColor(Color.argb((int) (200 * value / 50), 0, 0, 0));
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.setTarget(rlDialog);
        valueAnimator.start();

        // Concatenating with an empty string turns a null version name into the text "null"
        // instead of passing null to setText.
        tvNewVersionName.setText("" + versionBean.getVersionName());
        tvDesc.setText(versionBean.getVersionDesc());

        // With a forced update the cancel button is gone and focus is turned off, which leaves
        // confirm as the only visible action.
        if(versionBean.isForcedUpdate()){
            tvCancel.setVisibility(View.GONE);
            popupWindow.setFocusable(false);
        }


    }

    public final void setListeners() {
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }

    public void setOnConfirmListener(DialogInterface.OnClickListener listener) {
        confirmListener = listener;
    }


    public void show(View view) {
        KeyboardUtils.hideKeyboard(view);
        // The passed view supplies the window the popup attaches to. The keyboard is hidden first
        // so it does not cover the centered popup.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public final void findViews() {

        tvNewVersionName = contentView.findViewById(R.id.tv_new_version_name);
        tvDesc = contentView.findViewById(R.id.tv_desc);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // The listener receives a null dialog and which = 1. It is called without a null
                // check, so setOnConfirmListener must be called before the popup is shown.
                confirmListener.onClick(null, 1);
                break;
        }
    }
}
