/*
 * Fills one row per record with the entry and leave times of a car.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;

/**
 * A car's entry and exit records; "--" for a time not yet recorded.
 */
public class CarInOutHisAdapter extends BaseQuickAdapter<CarQueryBean.DataBean, BaseViewHolder> {

    public CarInOutHisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarQueryBean.DataBean item) {
        // TextUtils.isEmpty is true for both null and "", so a missing entry or leave time shows
        // "--" instead of a blank.
        helper.setText(R.id.tv_in_time, TextUtils.isEmpty(item.getEnterTime()) ? "--" : item.getEnterTime());
        helper.setText(R.id.tv_out_time, TextUtils.isEmpty(item.getLeaveTime()) ? "--" : item.getLeaveTime());
    }
}
