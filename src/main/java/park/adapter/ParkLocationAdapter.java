/*
 * Binds the parking space list, styling the first row differently from the rest and showing each
 * space's name, available time and availability. The row's position is looked up in the adapter's
 * data to choose the background and divider margins. The availability flag sets both the state
 * text and the enabled state of its view.
 */
package park.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkLocationBean;

import java.util.List;

/**
 * 车位列表
 */
public class ParkLocationAdapter extends BaseQuickAdapter<ParkLocationBean.ParkLocationInfo, BaseViewHolder>{
    public Context context;
    public ParkLocationAdapter (Context context, int layoutResId, List<ParkLocationBean.ParkLocationInfo> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ParkLocationBean.ParkLocationInfo item) {
        // indexOf compares with equals, so an item equal to an earlier one gets that earlier
        // index.
        int position=mData.indexOf(item);
        View lineView = holder.getView(R.id.line);
        // The cast needs the divider to sit inside a RelativeLayout. The params are edited and
        // then set back so the new margins take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
        // Both branches set the margins because rows are recycled and would otherwise keep the
        // previous item's values.
        if(position !=0){
            holder.setBackgroundRes(R.id.contain, R.drawable.shape_white_corner_4_bottom);
            params.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.dime_16dp);
            params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.dime_16dp);
        }else{
            holder. setBackgroundRes(R.id.contain, com.luck.picture.lib.R.color.white);
            params.leftMargin = 0;
            params.rightMargin = 0;
        }
        lineView.setLayoutParams(params);


        holder.setText(R.id.tv_park_location,item.getParkingName());
        holder.setText(R.id.tv_park_time,item.getAvailableTime());
        if(item.getAvailable()) {
            holder.setText(R.id.tv_park_state,context.getString(R.string.enable));
        } else {
            holder.setText(R.id.tv_park_state,context.getString(R.string.unable));
        }
        holder.getView(R.id.tv_park_state).setEnabled(item.getAvailable());
    }
}
