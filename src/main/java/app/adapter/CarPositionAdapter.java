/*
 * Shows one row per parking space, titled with the place and number followed by "号车位" (parking
 * space).
 */
package app.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.CarPositionBean;

public class CarPositionAdapter extends BaseQuickAdapter<CarPositionBean.DataBean, BaseViewHolder> {
    public CarPositionAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CarPositionBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getParkingPlace() + item.getParkingNo() + "号车位");
    }
}
