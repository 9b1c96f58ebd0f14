/*
 * Shows a key and value per row and puts the row's icon at the end of the value text.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.KeyValueBean;

/**
 * Label and value rows; a row's icon, when it has one, shows after its value.
 */
public class KeyValueAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {

    public KeyValueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_key, item.getKey());
        helper.setText(R.id.tv_value, item.getValue());
        // The arguments are start, top, end, bottom. An icon resource of 0 clears the drawable, so
        // a recycled row never keeps the previous row's icon.
        helper.<TextView>getView(R.id.tv_value).setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getIconRes(), 0);
    }
}
