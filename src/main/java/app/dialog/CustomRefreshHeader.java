package app.dialog;

import android.content.Context;

/**
 * The pull-to-refresh header of {@link RefreshHeader}, under the name some callers use.
 */
public class CustomRefreshHeader extends RefreshHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
    }
}
