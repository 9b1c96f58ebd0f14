/*
 * Lists houses by name and draws a bottom divider under every row except the last.
 */
package app.house2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.CallHouseBean;

import app.util.ListUtils;

import java.util.List;

public class HouseListAdapter extends BaseQuickAdapter<CallHouseBean, BaseViewHolder> {

    public HouseListAdapter(int layoutResId, List<CallHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallHouseBean item) {
        helper.setText(R.id.tv_name, item.getHouseName());
        // Finds the item's index in the adapter data on each bind; when it equals size - 1,
        // setGone(id, false) hides the divider for the last row.
        if (ListUtils.indexOf(mData, item) == ListUtils.size(mData) - 1) {
            helper.setGone(R.id.view_bottom, false);
        } else {
            helper.setGone(R.id.view_bottom, true);
        }
    }
}
