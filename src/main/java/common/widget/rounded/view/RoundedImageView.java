package common.widget.rounded.view;

import android.content.Context;

import com.prisato.framework.widget.RoundImageView;

/**
 * An image view with 8dp rounded corners, made in code.
 */
public class RoundedImageView extends RoundImageView {

    public RoundedImageView(Context context) {
        super(context, null);
        roundRadius = 8 * context.getResources().getDisplayMetrics().density;
    }
}
