/*
 * Shows each center push message with its text and time as a read-only row.
 */
package app.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.HomeCenterPushBean;

import java.util.List;

public class HomePushAdapter extends BaseQuickAdapter<HomeCenterPushBean, BaseViewHolder> {

    public HomePushAdapter(int layoutId, List<HomeCenterPushBean> pushMsgList) {
        super(layoutId, pushMsgList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCenterPushBean item) {
        helper.setText(R.id.tv_title, item.getMessage());
        helper.setText(R.id.tv_time, item.getTimeStr());
        // Disables the row view so the item does not show an enabled, pressable state.
        helper.itemView.setEnabled(false);
    }
}
