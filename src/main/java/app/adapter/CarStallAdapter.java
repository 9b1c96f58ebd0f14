/*
 * Binds parking stalls, showing each stall's place and number, a delete area, and a badge that
 * marks the stall as rented or owned. The delete area's visibility follows deleteVisible, which
 * convert reads on each bind. A delete tap passes the stall's parking id to StallDeleteListener.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.CarStallBean;

import java.util.List;

public class CarStallAdapter extends BaseQuickAdapter<CarStallBean.DataBean, BaseViewHolder> {
    /**
     * This is only read during binding, so changing it affects a row only when that row is next
     * bound.
     */
    public boolean deleteVisible;
    public StallDeleteListener listener;

    public CarStallAdapter(int layoutResId, @Nullable List<CarStallBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, CarStallBean.DataBean item) {
        helper.setText(R.id.tv_stall_text, item.getParkingPlace() + item.getParkingNo());
        final TextView deleteTv = helper.getView(R.id.car_stall_delete);
        LinearLayout deleteLl = helper.getView(R.id.ll_stall_delete);
        // INVISIBLE keeps the delete area's space in the layout, so the row's layout does not
        // shift when the flag changes.
        deleteLl.setVisibility(isDeleteVisible() ? View.VISIBLE : View.INVISIBLE);
        // A listener must be assigned before any delete tap, because it is called without a null
        // check.
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(item.getParkingId());
            }
        });
        TextView carOwnerState = helper.getView(R.id.tv_stall_owner_state);
        // Only the exact string "RENTAL" gets the rental badge ("租赁"). Any other value, including
        // null, which equals on the literal handles, shows "产权" (property right).
        if ("RENTAL".equals(item.getParkingType())) {
            carOwnerState.setText("租赁");
            carOwnerState.setTextColor(mContext.getResources().getColor(R.color.text_6689C1));
            carOwnerState.setBackground(mContext.getDrawable(R.drawable.shape_6689c1_2dp));
        } else {
            carOwnerState.setText("产权");
            carOwnerState.setTextColor(mContext.getResources().getColor(R.color.main));
            carOwnerState.setBackground(mContext.getDrawable(R.drawable.shape_f8a49_2dp));
        }
    }

    public boolean isDeleteVisible() {
        return deleteVisible;
    }


    public static interface StallDeleteListener {
        void onDelete(String parkingId);
    }
}
