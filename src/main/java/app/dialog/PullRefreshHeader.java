package app.dialog;

import android.content.Context;

/**
 * The pull-to-refresh header of {@link RefreshHeader}, under the name some callers use.
 */
public class PullRefreshHeader extends RefreshHeader {

    public PullRefreshHeader(Context context) {
        super(context);
    }
}
