/*
 * Shows one parking fee rule per row: the time slot, the formatted hourly price with its hour
 * unit, and the formatted cap with its currency unit. Both units come from string resources
 * through the stored context.
 */
package park.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;

import app.res.util.PriceFormatter;

import java.util.List;

/**
 * 收费规则
 */
public class ParkCostRoleAdapter extends BaseQuickAdapter<ParkCostRoleBean,BaseViewHolder>{

    public Context context;
    public ParkCostRoleAdapter(Context context,int layoutResId, List<ParkCostRoleBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ParkCostRoleBean item) {
        holder.setText(R.id.tv_time,item.getTimeSlot());
        // The unit string is appended after formatting, so the formatter only sees the bare price.
        holder.setText(R.id.tv_charge_rule,PriceFormatter.format(item.getPrice()) + context.getString(R.string.price_unit_hour));
        holder.setText(R.id.tv_roof,PriceFormatter.format(item.getMaxCost()) + context.getString(R.string.price_yuan));
    }
}
