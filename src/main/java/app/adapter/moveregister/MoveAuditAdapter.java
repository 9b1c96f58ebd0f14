/*
 * Shows the approval steps of a move registration as a timeline: each row gets stage, reviewer,
 * time, a bracketed state label, an optional refusal reason, a state icon and a divider to the
 * next step. Divider visibility depends on dataSize, taken from the list at construction, so
 * setDataSize must follow any change in the list's length. Dividers are grey for pending steps and
 * orange for approved or refused ones.
 */
package app.adapter.moveregister;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.moveregister.MoveAuditBean;

import java.util.List;

public class MoveAuditAdapter extends BaseQuickAdapter<MoveAuditBean, BaseViewHolder> {

    public int dataSize;

    public MoveAuditAdapter(int layoutId, List<MoveAuditBean> auditList) {
        super(layoutId, auditList);
        dataSize = auditList.size();
    }

    @Override
    public void convert(BaseViewHolder holder, MoveAuditBean bean) {

        holder.setText(R.id.tv_audit_stage, bean.getAuditStage());
        holder.setText(R.id.tv_audit_name, bean.getAuditName());
        holder.setText(R.id.tv_audit_time, bean.getAuditTime());
        holder.setText(R.id.tv_audit_state, getAuditStateText(bean.getAuditState()));
        // Time is shown by default; the rejected case below hides it again.
        holder.setGone(R.id.tv_audit_time, true);

        if (!TextUtils.isEmpty(bean.getRefuseReason())) {
            holder.setGone(R.id.tv_audit_reason, true);
            holder.setText(R.id.tv_audit_reason, bean.getRefuseReason());
        } else {
            holder.setGone(R.id.tv_audit_reason, false);
        }

        // Replaces the name set above with a dash placeholder when no reviewer is named.
        holder.setText(R.id.tv_audit_name, TextUtils.isEmpty(bean.getAuditName()) ? "--" : bean.getAuditName());
        // Divider shows on every row but the last: with dataSize 3, positions 0 and 1 show it and
        // position 2 hides it.
        holder.setGone(R.id.v_audit_split, holder.getPosition() + 1 != dataSize);
        int dominoColor;
        switch (bean.getAuditState()) {
            case 0:  //审核中
                holder.setBackgroundRes(R.id.iv_audit_state, R.mipmap.ic_under_review);
                dominoColor = mContext.getResources().getColor(R.color.text_cccccc);
                break;
            case 1:  //审核已通过
                holder.setBackgroundRes(R.id.iv_audit_state, R.mipmap.ic_review_completed);
                dominoColor = mContext.getResources().getColor(R.color.bg_FF8A49);
                break;
            case 2:  //审核已拒绝

                holder.setGone(R.id.tv_audit_time, false);
                holder.setBackgroundRes(R.id.iv_audit_state, R.mipmap.ic_rejected);
                dominoColor = mContext.getResources().getColor(R.color.bg_FF8A49);

                break;
            default:
                // State 5 at the director stage keeps the under-review icon and returns before the
                // divider colour is set; at other stages it shows the pending icon and clears the
                // state label. Any other unlisted state returns without setting icon or divider
                // colour.
                if (bean.getAuditState() == 5) {
                    if (bean.getAuditRealStage().equals("DIRECTOR")) {
                        holder.setBackgroundRes(R.id.iv_audit_state, R.mipmap.ic_under_review);
                        return;
                    } else {
                        holder.setBackgroundRes(R.id.iv_audit_state, R.mipmap.ic_pending_review);
                        holder.setText(R.id.tv_audit_state, "");
                    }
                    dominoColor = mContext.getResources().getColor(R.color.text_cccccc);
                } else {
                    return;
                }
                break;

        }
        holder.setBackgroundColor(R.id.v_audit_split, dominoColor);


    }


    /**
     * 根据后台返回的state类型匹配审核状态文字
     *
     * @return 带全角括号的状态文字，其他状态返回空串
     */
    public final String getAuditStateText(int state) {
        //审核状态
        if (state == 0) {
            return ("（" + mContext.getResources().getString(R.string.audit_ing) + "）");
        } else if (state == 1) {
            return ("（" + mContext.getResources().getString(R.string.audit_agree) + "）");
        } else if (state == 2) {
            return ("（" + mContext.getResources().getString(R.string.audit_refuse) + "）");
        }
        // State 5, for example, lands here and leaves the label blank.
        return "";
    }

    /**
     * Call whenever the list length changes, since the divider check reads this value instead of
     * the list.
     */
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
    }
}
