/*
 * Binds each building or room record to a list row, showing its type label, community name, unit
 * and room text, and a status area. BaseQuickAdapter calls convert once for each row it binds and
 * passes that row's item. The status area shows either a head count or a state label, depending on
 * the record's numeric state. The type label's text color and background are chosen from the
 * record's type string.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.BuildingBean;

public class BuildingAdapter extends BaseQuickAdapter<BuildingBean.DataBean, BaseViewHolder> {
    public BuildingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, BuildingBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_typeName);
        textView.setText(item.getTypeName());
        helper.setText(R.id.tv_communityName, item.getCommunityName());
        // The unit and room values are joined with + and nothing placed between them.
        helper.setText(R.id.tv_buildNo, item.getUnitNo() + item.getRoomNo());
        // The state decides which of the two views is visible. For -1, 0 and 2, tv_status shows a
        // label ("待上传" pending upload, "审核中" under review, "已拒绝" rejected) and tv_number is
        // hidden. For 1, tv_number shows the count, so 3 becomes "3人", and tv_status is hidden.
        // Any other state changes neither view, so a recycled row keeps what the previous item
        // left.
        if (item.getState() == -1) {
            helper.setText(R.id.tv_status, "待上传");
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        } else if (item.getState() == 1) {
            helper.setText(R.id.tv_number, item.getNumber() + "人");
            helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        } else if (item.getState() == 0) {
            helper.setText(R.id.tv_status, "审核中");
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        } else if (item.getState() == 2) {
            helper.setText(R.id.tv_status, "已拒绝");
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        }
        // getType() must not return null, because switching on a null String throws
        // NullPointerException. Unmatched types leave the recycled label's color and background as
        // they were. The colors are ARGB ints with full alpha.
        switch (item.getType()) {
            case "OWNER"://业主
                textView.setTextColor(0xff6689c1);
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_6689c1_2dp));
                break;
            case "TENANT"://租客
                textView.setTextColor(0xffff8a49);
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_f8a49_2dp));
                break;
            case "FAMILY"://家属
                textView.setTextColor(0xffff3b30);
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ff3b30_2dp));
                break;
            default:
                break;
        }
    }
}
