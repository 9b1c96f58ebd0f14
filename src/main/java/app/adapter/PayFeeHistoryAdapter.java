/*
 * Fills each phone recharge history row with the phone number, time, state name and price. No list
 * is given here, so rows come from data set on the base adapter later.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payphone.PayFeeHisBean;

public class PayFeeHistoryAdapter extends BaseQuickAdapter<PayFeeHisBean, BaseViewHolder> {

    public PayFeeHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, PayFeeHisBean item) {
        // An order state of 0 is shown in text_red and any other state in text_97. The price is
        // turned into text by string concatenation.
        helper.setText(R.id.tv_phone_num, item.getPhone()) //充值手机号
                .setText(R.id.tv_fee_date, item.getCreateTime()) //时间
                .setText(R.id.tv_pay_state, item.getOrderStateName()) //缴费状态
                .setTextColor(R.id.tv_pay_state, item.getOrderState() == 0 ? mContext.getResources().getColor(R.color.text_red) : mContext.getResources().getColor(R.color.text_97))
                .setText(R.id.tv_pay_face_fee, item.getPrice() + "");//充值金额

    }
}
