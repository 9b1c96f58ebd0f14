/*
 * Shows one community name per row and passes the tapped row's position to an OnItemClickListener.
 * Taps do nothing until a listener is set.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;

import java.util.List;

/**
 * The communities of a city, one name per row; a tap reports the row's position.
 */
public class CityListAdapter extends BaseQuickAdapter<CommunityBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener listener;

    public CityListAdapter(int layoutResId, List<CommunityBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CommunityBean item) {
        helper.setText(R.id.tv_city_name, item.getCommunityName());
        helper.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so it
                // follows the row after items are inserted or moved. RecyclerView gives
                // NO_POSITION (-1) for a row that is no longer bound.
                listener.onItemClick(helper.getAdapterPosition());
            }
        });
    }
}
