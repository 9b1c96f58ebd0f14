/*
 * Shows each matter history entry with the first line of its description, its creation time and a
 * coloured state label. The integer state is mapped through MatterEnum.getState to one of six
 * cases, and each case sets a string resource and a text colour. The callback passed to the
 * constructor is not kept.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.MatterHistoryListBean;
import com.garrilix.calrovan.customer.constant.MatterEnum;

import java.util.List;

public class MatterHistoryAdapter extends BaseQuickAdapter<MatterHistoryListBean.MatterHistoryBean, BaseViewHolder> {


    public interface MatterCallback {

    }

    public MatterHistoryAdapter(int layoutResId, List<MatterHistoryListBean.MatterHistoryBean> data, MatterCallback callback) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MatterHistoryListBean.MatterHistoryBean item) {
        // Only the text before the first newline is shown, so "Leak\nin kitchen" shows "Leak". A
        // description with no newline is shown whole.
        helper.setText(R.id.tv_problem_description, item.getDescription().split("\n")[0]);
        helper.setText(R.id.tv_matter_time, item.getCreateTime());
        int matterState = item.getState();
        TextView tvState = helper.getView(R.id.tv_state);
        // TO_HAND and EVALUATE share color_FF9C11, HANDING uses new_energy, and FINISH, CLOSE and
        // CANCEL share text_97.
        switch (MatterEnum.getState(matterState)) {
            case TO_HAND:
                tvState.setText(this.mContext.getString(R.string.matter_type_to_hand));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.color_FF9C11));
                break;
            case HANDING:
                tvState.setText(this.mContext.getString(R.string.matter_type_handing));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.new_energy));
                break;
            case EVALUATE:
                tvState.setText(this.mContext.getString(R.string.matter_type_evaluate));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.color_FF9C11));
                break;
            case FINISH:
                tvState.setText(this.mContext.getString(R.string.matter_type_finish));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.text_97));
                break;
            case CLOSE:
                tvState.setText(this.mContext.getString(R.string.matter_type_close));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.text_97));
                break;
            case CANCEL:
                tvState.setText(this.mContext.getString(R.string.matter_type_cancel));
                tvState.setTextColor(this.mContext.getResources().getColor(R.color.text_97));
                break;
            // Any other state changes nothing, so the label keeps whatever text and colour it had
            // from its last bind.
            default:
                break;
        }
    }
}
