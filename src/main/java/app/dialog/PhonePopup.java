/*
 * Lets the user pick a phone number from a popup list at the bottom of the screen. The constructor
 * first builds the popup and its views through initViews, then attaches a PhoneAdapter over the
 * given numbers. Tapping a number passes it to the listener and dismisses the popup. The activity
 * window is dimmed to 0.4 alpha from construction and restored on any dismissal, whether by a
 * pick, the cancel button or an outside touch.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;

import app.adapter.PhoneAdapter;
import app.util.KeyboardUtils;
import app.util.EmptyUtils;

import java.util.List;

public class PhonePopup implements View.OnClickListener {

    /**
     * Receives the number chosen by a tap in the list.
     */
    public interface PhoneSelectListener{
        public void onPhoneSelected(String phone);
    }

    public View rootView;
    public View contentView;
    public PopupWindow popupWindow;
    public View rlDialog;
    public TextView tvCancel;

    public RecyclerView recyclerView;

    public Activity activity;
    public PhonePopup(Activity activity, List<String> phones, PhoneSelectListener listener){
        // initViews has to run first, because it sets this.activity and the recycler view that the
        // next lines use.
        initViews(activity);
        PhoneAdapter adapter = new PhoneAdapter(R.layout.item_phone, phones);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnPhoneClickListener((phone) -> {
            // The listener is called only when EmptyUtils.isEmpty reports it as non-empty; the
            // popup is dismissed either way.
            if(!EmptyUtils.isEmpty(listener)){
                listener.onPhoneSelected(phone);
            }
            popupWindow.dismiss();
        });
    }

    public final void setListeners() {
        tvCancel.setOnClickListener(this);
    }

    public final void initViews(Activity activity) {
        this.activity = activity;
        rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_show_phone, null);
        this.rlDialog = contentView.findViewById(R.id.rl_dialog);
        recyclerView = contentView.findViewById(R.id.list_phone);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        // The popup spans the full width but is only as tall as its content, so it sits as a sheet
        // at the bottom.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.dialogWindowAnim);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        setListeners();
        // Dimming happens while the popup is built, before show; the dismiss listener registered
        // next restores full opacity.
        setWindowAlpha(activity, 0.4f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1.0f);

            }
        });
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 50);
        valueAnimator.setDuration(500);
        valueAnimator.setTarget(rlDialog);
        valueAnimator.start();
    }


    public final void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void show(View view) {
        KeyboardUtils.hideKeyboard(rootView);
        // The keyboard is hidden through the activity's content view, while the popup is anchored
        // on the window of the passed view.
        popupWindow.showAtLocation(view,Gravity.BOTTOM,0,0);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button is wired to this listener, so any click here simply dismisses.
        popupWindow.dismiss();
        view.getId();
    }
}
