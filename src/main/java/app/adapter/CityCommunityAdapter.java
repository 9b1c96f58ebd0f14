/*
 * Shows a list of city names. A tap on a name is reported to ItemClickListener as the row's
 * adapter position, and the caller maps that position back to the item.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.CityCommunityBean;

import java.util.List;

public class CityCommunityAdapter extends BaseQuickAdapter<CityCommunityBean, BaseViewHolder> {
    public ItemClickListener listener;

    public CityCommunityAdapter(int layoutResId, @Nullable List<CityCommunityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityCommunityBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getCityName());
        textView.setOnClickListener(v -> {
            // The position is read at tap time, so it reflects the row's current place after
            // inserts or removals. A listener must be set first, because it is called without a
            // null check.
            listener.onItemClick(helper.getAdapterPosition());
        });
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
