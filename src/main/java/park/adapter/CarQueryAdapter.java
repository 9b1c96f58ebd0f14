/*
 * Binds each vehicle query result to a list row built from the layout given to the constructor,
 * showing only the plate number in the car number text view.
 */
package park.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.CarQueryBean;

import java.util.List;

/**
 * 车辆查询
 */
public class CarQueryAdapter extends BaseQuickAdapter<CarQueryBean.DataBean, BaseViewHolder> {
    public CarQueryAdapter(int layoutResId, List<CarQueryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CarQueryBean.DataBean item) {
        holder.setText(R.id.tv_carNo,item.getPlateNumber());
    }
}
