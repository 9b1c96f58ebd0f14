/*
 * Constants that expose two of the app's layout resource ids under fixed names for inflation.
 */
package app.res;

import com.garrilix.calrovan.customer.R;

/**
 * Layouts that framework widgets inflate.
 */
public class ResLayout {

    public static final int view_large_image = R.layout.view_large_image;
    public static final int layout_pull_down = R.layout.layout_pull_down;
}
