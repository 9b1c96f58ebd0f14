/*
 * Binds each parking rental record to a row showing the plate, space, booking time, booked hours,
 * entry time and fee. The order status then decides which of these stay visible and how the status
 * label reads and is coloured. Tapping the row's container opens the order detail screen, with the
 * whole record passed as a Parcelable. The stored context supplies strings, colours and the
 * activity start.
 */
package park.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.park.ParkRentOrderDetailActivity;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.constantenum.ParkOrderStatusEnum;
import com.garrilix.calrovan.customer.views.park.PriceView;

import app.util.ActivityNavigator;

import java.util.List;

/**
 * 租用记录
 */

public class ParkRentRecordAdapter extends BaseQuickAdapter<ParkRentRecordBean.RecordInfo, BaseViewHolder> {

    public Context context;

    public ParkRentRecordAdapter(Context context, int layout, List<ParkRentRecordBean.RecordInfo> data) {
        super(layout, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ParkRentRecordBean.RecordInfo item) {
        holder.setText(R.id.mTv_history_title, item.getPlateNumber());
        holder.setText(R.id.tv_park_location, "租用车位: " + item.getParkingName());
        holder.setText(R.id.tv_rent_time, "预约时间: " + item.getSubscribeTime());
        // The booked hours are joined with the hour unit from resources, so a use time of 2 shows
        // the label, then 2, then that unit.
        holder.setText(R.id.tv_rent_during, "租用时长: " + item.getSubscribeUseTime() + context.getString(R.string.hour));
        holder.setText(R.id.tv_entryTime, "进场时间: " + item.getEnterTime());
        PriceView priceView = holder. getView(R.id.tv_cost);
        // The fee view is set up on every bind, even for statuses that then hide it.
        priceView.hideUnitLeft();
        priceView.setPrice(item.getParkingFee());
        ParkOrderStatusEnum statusEnum = ParkOrderStatusEnum.getStatusEnum(item.getStatus());
        // In this library setVisible switches between VISIBLE and INVISIBLE, so the fee view keeps
        // its space. setGone switches between VISIBLE and GONE, so hiding the entry time removes
        // its row height.
        switch (statusEnum) {
            // Before entry there is no entry time, so that line is removed and the fee is hidden.
            case NO_ENTRY:
                holder.setVisible(R.id.tv_cost, false);
                holder.setGone(R.id.tv_entryTime, false);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_no_entry));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.text_6689C1));
                break;
            case ALREADY_ENTRY:
                holder.setVisible(R.id.tv_cost, false);
                holder.setGone(R.id.tv_entryTime, true);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_already_entry));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.text_44D7B6));
                break;
            case WAITPAY_ARTIFICIAL:
                holder.setVisible(R.id.tv_cost, false);
                holder.setGone(R.id.tv_entryTime, true);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_pay));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.main));
                break;
            case WAITPAY_GATE:
                holder.setVisible(R.id.tv_cost, false);
                holder.setGone(R.id.tv_entryTime, true);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_pay_noLeave));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.main));
                break;
            // Only a completed order shows its fee, and the entry time is shown too.
            case COMPLETE:
                holder.setVisible(R.id.tv_entryTime,true);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_complete));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.text_66));
                holder.setVisible(R.id.tv_cost, true);
                break;
            // Timeout (overstay after entry) shows the entry time.
            case TIMEOUT:
                holder.setVisible(R.id.tv_cost, false);
                holder.setGone(R.id.tv_entryTime, true);
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_timeout));
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(com.veltebex.vphone.R.color.red));
                break;
            // Both cancel statuses fall through to the same grey cancelled label, with the entry
            // time and fee hidden.
            case TIMEOUT_CANCEL:
            case CANCEL:
                holder.setText(R.id.tv_status, context.getString(R.string.park_state_cancel));
                holder.setGone(R.id.tv_entryTime, false);
                holder.setTextColor(R.id.tv_status, context.getResources().getColor(R.color.black_25));
                holder.setVisible(R.id.tv_cost, false);
                break;
            // Any other status keeps whatever visibility and label the recycled row last had.
            default:
                break;
        }

        // The listener is set on each bind and captures this row's item, so a recycled row opens
        // the record it currently shows.
        holder.setOnClickListener(R.id.contain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The record goes in under the key "detail", and whatever reads these extras must
                // use the same key.
                bundle.putParcelable("detail",item);
                ActivityNavigator.getInstance().startActivityWithExtras(context, ParkRentOrderDetailActivity.class, bundle);
            }
        });

    }
}
