package app.util;

import android.view.View;

/**
 * A click listener that drops a click coming too soon after the previous one. Subclasses override
 * onViewClick or onSingleClick; overriding onClick itself skips the debounce.
 */
public abstract class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        onViewClick(v);
    }

    public void onViewClick(View v) {
        onSingleClick(v);
    }

    public void onSingleClick(View v) {
    }
}
