package app.res;

import com.garrilix.calrovan.customer.R;

/**
 * View ids that framework widgets look up in their own layouts.
 */
public class ResId {

    public static final int iv_image = R.id.iv_image;
    public static final int rcv = R.id.rcv;
    public static final int smart_refresh_layout = R.id.smart_refresh_layout;
}
