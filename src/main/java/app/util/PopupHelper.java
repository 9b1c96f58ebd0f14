/*
 * Builds and shows one PopupWindow at a time. The window, its content view, the dimmed activity
 * window and the builder live in static fields shared by every caller. PopupBuilder collects the
 * options. Its show(Context) inflates the layout, creates and configures the window, optionally
 * dims the activity and notifies a listener. The returned PopupHelper's show(View) then displays
 * the popup. Every dismissal goes through dismissPopup, which restores the activity window's
 * alpha. Building another popup overwrites the statics of the previous one.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupHelper {

    public static PopupWindow popupWindow;
    public static Window window;
    public static PopupBuilder builder;
    public static View contentView;

    public PopupHelper() {
        // Every new PopupHelper replaces the shared builder, so later getBuilder calls start from
        // a blank builder.
        builder = new PopupBuilder();
    }

    public static Window getWindow() {
        return window;
    }

    public static void setWindow(Window win) {
        window = win;
    }

    public static View getContentView2() {
        return contentView;
    }

    public static void setContentView(View contentViewO) {
        contentView = contentViewO;
    }

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public static void setPopupWindow(PopupWindow popupWin) {
        popupWindow = popupWin;
    }


    public static PopupBuilder getBuilder() {
        // Lazily creates the shared builder. Callers chain its setters and then call
        // show(Context).
        if (builder == null) {
            builder = new PopupBuilder();
        }
        return builder;
    }

    public static void dismissPopup() {
        if(window!=null)
        {
            // Undoes the dimming from createPopup by restoring full opacity.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = 1f;
            window.setAttributes(lp);
        }
        // The isShowing check lets this run from onDismiss, after the window has already closed,
        // without dismissing a second time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupHelper show(View parent) {

        KeyboardUtils.hideKeyboard(parent);

        // When the parent is gone, the popup appears at the top-left of the window. Otherwise it
        // sits at the bottom.
        if (parent.getVisibility() == View.GONE) {
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        } else {
            int [] location = new int[2];
            parent.getLocationOnScreen(location);
            if (popupWindow != null) {
                popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            }
        }
        return this;
    }

    public static class PopupBuilder implements PopupWindow.OnDismissListener {
        public Context context;
        public int width;
        public int height;
        public boolean touchable = true;
        public boolean focusable = true;
        public boolean outsideTouchable = true;
        public int layoutResId;

        public OnPopupShowListener listener;
        /**
         * -1 keeps the platform's default animation.
         */
        public int animationStyle = -1;

        public Drawable backgroundDrawable;

        public boolean dimBackground = false;
        /**
         * Alpha given to the activity window while the popup shows. 1 leaves the window undimmed.
         */
        public float dimAmount = 1f;

        public PopupBuilder() {
        }

        public PopupBuilder setDimAmount(float amount) {
            dimAmount = amount;
            return this;
        }

        public PopupBuilder setLayoutResId(int resId) {
            // Clears any earlier content view so that createPopup inflates this layout instead.
            setContentView(null);
            layoutResId = resId;
            return this;
        }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }


        public PopupBuilder setBackground(Drawable drawable) {
            this.backgroundDrawable = drawable;
            return this;
        }

        public PopupBuilder setListener(OnPopupShowListener listener) {
            this.listener = listener;
            return this;
        }

        public PopupBuilder setDimBackground(boolean dim) {
            dimBackground = dim;
            return this;
        }

        public PopupHelper show(Context context) {

            this.context = context;

            // Constructing this replaces the shared builder, but createPopup still runs on this
            // builder with its own settings.
            PopupHelper popupHelper = new PopupHelper();

            createPopup();

            // The listener fires only for layouts inflated from a resource id. It runs after the
            // window exists and before it is shown.
            if (listener != null && layoutResId != 0) {
                listener.onShow(getPopupWindow(), getContentView2(), layoutResId);
            }

            return popupHelper;
        }

        public final void createPopup() {
            if (layoutResId != 0) {
                setContentView(LayoutInflater.from(context).inflate(layoutResId, null));
            }

            // A fixed size is used only when both dimensions are set. Otherwise the window wraps
            // its content.
            if (width != 0 && height != 0) {
                setPopupWindow(new PopupWindow(getContentView2(), width, height));
            } else {
                setPopupWindow(new PopupWindow(getContentView2(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            getPopupWindow().setTouchable(touchable);
            getPopupWindow().setFocusable(focusable);
            getPopupWindow().setOutsideTouchable(outsideTouchable);


            if (backgroundDrawable != null) {
                getPopupWindow().setBackgroundDrawable(backgroundDrawable);
            } else {
                getPopupWindow().setBackgroundDrawable(new ColorDrawable());
            }

            if(animationStyle != -1){
                getPopupWindow().setAnimationStyle(animationStyle);
            }

            // Writes the measured size back into the builder, so a later reuse of this builder
            // takes the fixed-size branch above with that size.
            if (width == 0 || height == 0) {
                measureContentView(getContentView2());
                width = getPopupWindow().getContentView().getMeasuredWidth();
                height = getPopupWindow().getContentView().getMeasuredHeight();
            }

            // The context must be an Activity or null. A null context skips the dimming step.
            Activity activity = (Activity) context;
            if (activity != null && dimBackground) {
                // Out-of-range amounts fall back to 0.7. For example, 1.5 becomes 0.7, while 0.4
                // is kept.
                float realDimAmount = (dimAmount >= 0 && dimAmount <= 1) ? dimAmount : (float) 0.7;
                setWindow(activity.getWindow());
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = realDimAmount;
                getWindow().setAttributes(lp);
            }

            // The builder is the dismiss listener, so closing by an outside touch or the back key
            // also restores the window alpha.
            getPopupWindow().setOnDismissListener(this);
            getPopupWindow().update();
        }

        public final void measureContentView(View view) {
            // (1 << 30) - 1 = 1073741823 is the largest size a MeasureSpec holds in its 30 size
            // bits, so AT_MOST with it lets the view take its natural size.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void onDismiss() {
            dismissPopup();
        }
    }

    public static interface OnPopupShowListener {
        void onShow(PopupWindow popup, View contentView, int layoutResId);
    }

}
