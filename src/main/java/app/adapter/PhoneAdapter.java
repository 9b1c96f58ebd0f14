/*
 * Shows one phone number per row and reports the tapped number to an OnPhoneClickListener.
 * ManagerBean items show their name and number. Any other item is shown and reported as its
 * String.valueOf text.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ManagerBean;

import java.util.List;

/**
 * Phone numbers to choose from, given as plain strings or as managers (shown with their name).
 * A tap reports the number.
 */
public class PhoneAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface OnPhoneClickListener {
        void onPhoneClick(String phone);
    }

    private OnPhoneClickListener listener;

    public PhoneAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        final String phone;
        String text;
        // A manager with name A and phone 123 shows "A  123". When the name is empty, it shows
        // just "123". Either way the listener receives only the number.
        if (item instanceof ManagerBean) {
            ManagerBean manager = (ManagerBean) item;
            phone = manager.getPhone();
            text = TextUtils.isEmpty(manager.getName()) ? phone : manager.getName() + "  " + phone;
        } else {
            // A String item shows as itself; a null item shows and reports "null".
            phone = String.valueOf(item);
            text = phone;
        }
        helper.setText(R.id.tv_phone, text);
        // The phone is captured at bind time, and each bind replaces the listener of the recycled
        // row.
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhoneClick(phone);
            }
        });
    }
}
