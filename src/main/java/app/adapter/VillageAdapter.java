/*
 * Shows one row per community, with each row's text set to that community's name.
 */
package app.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.VillageBean;

import java.util.List;

public class VillageAdapter extends BaseQuickAdapter<VillageBean.DataBean, BaseViewHolder> {
    public VillageAdapter(int layoutResId, @Nullable List<VillageBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VillageBean.DataBean item) {
        helper.setText(R.id.tv_village_item, item.getCommunityName());
    }
}
