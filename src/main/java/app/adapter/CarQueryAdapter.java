/*
 * Lists cars by plate number, marks visitor cars and shows the latest entry or exit time. In
 * delete mode each row shows a delete area; otherwise it shows an entry/exit history link. Taps on
 * either are forwarded, with the row's item, to the registered CarQueryListener. setDeleteMode
 * stores the flag and rebinds every row so that convert re-applies it.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;

import app.util.ClickListener;

import java.util.List;

public class CarQueryAdapter extends BaseQuickAdapter<CarQueryBean.DataBean, BaseViewHolder> {

    /**
     * convert reads this on every bind. Assigning it directly, without setDeleteMode, leaves rows
     * that are already bound showing the old mode until they are rebound.
     */
    public boolean deleteMode = false;
    public CarQueryListener listener;

    public CarQueryAdapter(int resId, @Nullable List<CarQueryBean.DataBean> data) {
        super(resId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarQueryBean.DataBean item) {
        helper.setText(R.id.text, item.getPlateNumber());
        LinearLayout deleteLl = helper.getView(com.garrilix.calrovan.customer.R.id.ll_delete);
        final TextView deleteTv = helper.getView(com.garrilix.calrovan.customer.R.id.car_delete);
        // Click listeners are set again on every bind, so a recycled row forwards the item it
        // currently holds. If no listener is registered, taps do nothing.
        deleteLl.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener == null) return;
                listener.onDeleteClick(item);
            }
        });
        TextView inOutHistory = helper.getView(com.garrilix.calrovan.customer.R.id.tv_in_out_his);
        inOutHistory.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener == null) return;
                listener.onHistoryClick(item);
            }
        });
        // Both branches set both views so that a recycled row does not keep the visibility from an
        // earlier mode.
        if (isDeleteMode()) {
            deleteLl.setVisibility(View.VISIBLE);
            inOutHistory.setVisibility(View.GONE);
        } else {
            deleteLl.setVisibility(View.GONE);
            inOutHistory.setVisibility(View.VISIBLE);
        }

        TextView carOwnerState = helper.getView(com.garrilix.calrovan.customer.R.id.tv_car_owner_state);
        if (item.isVisitorCar()) {
            carOwnerState.setVisibility(View.VISIBLE);
        } else {
            carOwnerState.setVisibility(View.GONE);
        }
        TextView carInOrOut = helper.getView(com.garrilix.calrovan.customer.R.id.tv_car_in_or_out);
        TextView tvTime = helper.getView(com.garrilix.calrovan.customer.R.id.tv_time);
        // Visibility is reset first because the no-record branch below hides this badge, and a
        // recycled row would otherwise stay hidden.
        carInOrOut.setVisibility(View.VISIBLE);
        // A non-empty leave time wins. A car with both times shows "已出场" (left) and the leave
        // time. A car with only an enter time shows "已进场" (entered) and that time. A car with
        // neither shows "暂无记录" (no record) and hides the badge. TextUtils.isEmpty treats null and
        // "" alike.
        if (!TextUtils.isEmpty(item.getLeaveTime())) {//已出场
            carInOrOut.setText("已出场");
            carInOrOut.setTextColor(mContext.getResources().getColor(com.garrilix.calrovan.customer.R.color.text_97));
            carInOrOut.setBackground(mContext.getResources()
                    .getDrawable(com.garrilix.calrovan.customer.R.drawable.shape_979797_2dp));
            tvTime.setText("出场时间：" + item.getLeaveTime());
        } else {
            if (TextUtils.isEmpty(item.getEnterTime())) {
                tvTime.setText("暂无记录");
                carInOrOut.setVisibility(View.GONE);
            } else {
                carInOrOut.setText("已进场");
                carInOrOut.setTextColor(mContext.getResources().getColor(com.garrilix.calrovan.customer.R.color.main));
                carInOrOut.setBackground(mContext.getResources()
                        .getDrawable(com.garrilix.calrovan.customer.R.drawable.shape_f8a49_2dp));
                tvTime.setText("进场时间：" + item.getEnterTime());
            }
        }

    }

    public void setListener(CarQueryListener listener) {
        this.listener = listener;
    }

    /**
     * 设置删除模式
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        // notifyDataSetChanged rebinds every visible row, so each one runs convert again and
        // switches between the delete area and the history link.
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }


    public interface CarQueryListener {
        void onDeleteClick(CarQueryBean.DataBean item);

        void onHistoryClick(CarQueryBean.DataBean item);
    }

}
