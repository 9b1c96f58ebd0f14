/*
 * Shows one row per house, with a title built from the building, the unit and the room.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.HouseBean;

import app.util.EmptyUtils;

public class HouseAdapter extends BaseQuickAdapter<HouseBean.DataBean, BaseViewHolder> {
    public HouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, HouseBean.DataBean item) {
        String building = item.getBuilding();
        String unit = item.getUnit();
        // Uses unitNo when EmptyUtils reports unit as empty. Because building is a String and
        // comes first, every part is concatenated as text. For example, "1" + "A" + "301" gives
        // "1A301室".
        helper.setText(R.id.tv_title, building + (EmptyUtils.isEmpty(unit) ? item.getUnitNo() : unit) + item.getRoomNo() + "室");
    }
}
